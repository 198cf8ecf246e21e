/*
 * Shows a static page from the p_zhishi3 layout with a back image; tapping it pops this fragment
 * off the support delegate's stack, returning to the screen that started it.
 */
package com.zenrera.wwww.peizi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.zenrera.wwww.R;
import com.pelviren.hh.fragments.ContentFragment;

public class p_zhishi3 extends ContentFragment{

    ImageView imageView;

    @Override
    public Object setLayout() {
        return R.layout.p_zhishi3;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // The back view is looked up in onBindView because the layout from setLayout has been
        // inflated by then.
        imageView=$(R.id.pzhishi3_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSupportDelegate().pop();
            }
        });
    }
}
