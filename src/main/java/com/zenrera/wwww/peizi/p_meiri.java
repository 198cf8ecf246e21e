/*
 * A page that shows the p_meiri layout and closes itself when its back image is tapped.
 */
package com.zenrera.wwww.peizi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.zenrera.wwww.R;
import com.pelviren.hh.fragments.ContentFragment;

public class p_meiri extends ContentFragment {
    ImageView imageView;

    @Override
    public Object setLayout() {
        return R.layout.p_meiri;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        imageView=$(R.id.pmeiri_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pop removes this page from the support delegate's stack and returns to the page
                // that started it, such as the home tab or the knowledge page.
                getSupportDelegate().pop();
            }
        });
    }
}
