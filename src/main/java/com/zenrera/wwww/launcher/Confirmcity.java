/*
 * A content fragment that only supplies the fragment_confirmcity layout; onBindView leaves the
 * inflated view as it is, so no views are looked up and no listeners are attached.
 */
package com.zenrera.wwww.launcher;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenrera.wwww.R;
import com.pelviren.hh.fragments.ContentFragment;

public class Confirmcity extends ContentFragment{
    @Override
    public Object setLayout() {
        return R.layout.fragment_confirmcity;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
    }
}
