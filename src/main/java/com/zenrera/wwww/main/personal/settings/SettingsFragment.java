/*
 * Builds the settings screen: it pads the toolbar below the status bar and builds two ListBean
 * rows. It shows them in a vertical RecyclerView through ListAdapter, and SettingsClickListener
 * reacts to taps on the rows.
 */
package com.zenrera.wwww.main.personal.settings;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.personal.list.ListAdapter;
import com.zenrera.wwww.main.personal.list.ListBean;
import com.blankj.utilcode.util.BarUtils;
import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class SettingsFragment extends ContentFragment {
    @Override
    public Object setLayout() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        final Toolbar TB_SETTINGS = $(R.id.tb_settings);

        final RecyclerView RV_SETTINGS = $(R.id.rv_settings);
        TB_SETTINGS.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);

        // Ids must match the cases in SettingsClickListener; id 1 has no case there, so tapping
        // this row opens nothing.
        final ListBean autoUpdateSwitchBean = new ListBean.Builder()
                .setItemType(22)
                .setId(1)
                .setText("自动更新开关")
                .build();
        // Id 2 is the case SettingsClickListener handles, so tapping this row starts the
        // AboutFragment instance attached here.
        final ListBean aboutUsBean = new ListBean.Builder()
                .setItemType(20)

                .setId(2)

                .setFragment(new AboutFragment())

                .setText("关于我们")

                .build();

        // List order sets row order: the switch row is position 0 and the about row is position 1.
        final List<ListBean> LIST = new ArrayList<>();
        LIST.add(autoUpdateSwitchBean);
        LIST.add(aboutUsBean);
        RV_SETTINGS.setLayoutManager(new LinearLayoutManager(getContext()));
        RV_SETTINGS.setAdapter(new ListAdapter(LIST));
        RV_SETTINGS.addOnItemTouchListener(new SettingsClickListener(this));
    }
}
