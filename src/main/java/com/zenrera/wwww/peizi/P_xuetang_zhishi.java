/*
 * A content page that binds six image buttons from the xuetang_zhishi layout and wires each one to
 * navigation. Five of them push a new page through the ContentFragment passed to the constructor,
 * and the add button opens the BookMain activity. The views are looked up and their listeners set
 * in initview, which onBindView calls.
 */
package com.zenrera.wwww.peizi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.zenrera.wwww.R;
import com.zenrera.wwww.notebook.ui.BookMain;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;

/**
 * Lint's ValidFragment warning is silenced because the only constructor takes an argument.
 */
@SuppressLint("ValidFragment")
public class P_xuetang_zhishi extends ContentFragment {
    private ImageView add, meiri;
    private ImageView zhishi1, zhishi2, zhishi3, zhishi4;
    /**
     * The host fragment whose start() opens the daily and knowledge pages; every listener except
     * add's dereferences it, so it must not be null.
     */
    private ContentFragment contentFragment;

    @SuppressLint("ValidFragment")
    public P_xuetang_zhishi(ContentFragment contentFragment) {
        this.contentFragment = contentFragment;
    }


    @Override
    public Object setLayout() {
        return R.layout.xuetang_zhishi;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }


    private void initview() {
        meiri = $(R.id.xue_index);
        add = $(R.id.xue_add);
        zhishi1 = $(R.id.xue_zhishi1);
        zhishi2 = $(R.id.xue_zhishi2);
        zhishi3 = $(R.id.xue_zhishi3);
        zhishi4 = $(R.id.xue_zhishi4);
        meiri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is started through the host fragment given in the constructor rather
                // than through this fragment.
                contentFragment.start(new p_meiri());
            }
        });
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Intent is built with Latte's application context, but it is launched through
                // this fragment's startActivity.
                Intent intent = new Intent(Latte.getApplicationContext(), BookMain.class);
                startActivity(intent);
            }
        });
        zhishi1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentFragment.start(new p_zhishi1());
            }
        });
        zhishi3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentFragment.start(new p_zhishi3());
            }
        });
        zhishi2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentFragment.start(new p_zhishi2());
            }
        });
        zhishi4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                contentFragment.start(new p_zhishi4());
            }
        });


    }


}
