/*
 * First guide page: inflates launcher_first and binds nothing, so its children move only through
 * the inherited parallax shift.
 */
package com.zenrera.wwww.launcher.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenrera.wwww.R;
import com.zenrera.wwww.launcher.animation.ParallaxFragment;

/**
 * 引导页的第一页
 */
public class first extends ParallaxFragment {

    @Override
    public Object setLayout() {
        // Child order in this layout sets each view's parallax speed.
        return R.layout.launcher_first;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
    }
}
