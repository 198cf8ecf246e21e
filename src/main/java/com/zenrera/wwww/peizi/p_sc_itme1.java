/*
 * Content fragment that returns no layout from setLayout and does nothing when its view is bound.
 */
package com.zenrera.wwww.peizi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelviren.hh.fragments.ContentFragment;

public class p_sc_itme1 extends ContentFragment {
    @Override
    public Object setLayout() {
        // Returns null as the layout, so this fragment supplies no layout resource of its own.
        return null;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

    }
}
