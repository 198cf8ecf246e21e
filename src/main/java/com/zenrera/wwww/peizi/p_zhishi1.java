/*
 * Inflates the p_zhishi1 layout and wires its pzhishi1_back image to pop this fragment off the
 * support delegate's stack, which is its only behaviour.
 */
package com.zenrera.wwww.peizi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.zenrera.wwww.R;
import com.pelviren.hh.fragments.ContentFragment;

public class p_zhishi1 extends ContentFragment {
    ImageView imageView;
    @Override
    public Object setLayout() {
        return R.layout.p_zhishi1;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        imageView=$(R.id.pzhishi1_back);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Tapping back returns to the fragment below this one on the stack.
               getSupportDelegate().pop();
            }
        });
    }
}
