/*
 * Declares a ContentFragment whose setLayout returns null and whose onBindView is empty, so it
 * sets up no views of its own.
 */
package com.zenrera.wwww.main.index_main.sp_detail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelviren.hh.fragments.ContentFragment;

public class fenxi extends ContentFragment {
    @Override
    public Object setLayout() {
        return null;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

    }
}
