/*
 * Displays a fixed about screen: onBindView looks up views in the layout from setLayout, pads the
 * toolbar and sets a notice that the feature is not yet available.
 */
package com.zenrera.wwww.main.personal.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zenrera.wwww.R;
import com.blankj.utilcode.util.BarUtils;
import com.pelviren.hh.fragments.ContentFragment;

public class AboutFragment extends ContentFragment {
    @Override
    public Object setLayout() {
        return R.layout.fragment_about;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        final AppCompatTextView TV_INFO = $(R.id.tv_info);
        final Toolbar TB_ABOUT = $(R.id.tb_about);
        // Top padding equal to the status bar height keeps the toolbar content below the system
        // bar.
        TB_ABOUT.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        TV_INFO.setText("功能暂未开放");
    }
}
