package com.zenrera.wwww.main.personal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.FxFragment.FxFragment;
import com.zenrera.wwww.main.ms.news_caijing;
import com.zenrera.wwww.main.personal.list.ListAdapter;
import com.zenrera.wwww.main.personal.list.ListBean;
import com.zenrera.wwww.main.personal.settings.NameFragment;
import com.zenrera.wwww.main.personal.settings.SettingsFragment;
import com.zenrera.wwww.main.personal.settings.UserText;
import com.zenrera.wwww.main.team.AllTeam1;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The 我的 tab: one row per screen; a tap starts the row's fragment on the parent fragment, so it
 * covers the whole main screen.
 */
public class PersonalFragment extends BottomItemFragment {
    @Override
    public Object setLayout() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        final RecyclerView RV_PERSONAL = $(R.id.rv_personal_setting);

        final List<ListBean> LIST = new ArrayList<>();
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(1)
                .setText("设置")
                .setFragment(new SettingsFragment())
                .build());
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(2)
                .setText("设置姓名")
                .setFragment(new NameFragment())
                .build());
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(3)
                .setText("意见反馈")
                .setFragment(new UserText())
                .build());
        LIST.add(new ListBean.Builder().setItemType(20).setId(102).setText("快讯").setFragment(new FxFragment()).build());
        LIST.add(new ListBean.Builder().setItemType(20).setId(103).setText("情报").setFragment(new news_caijing()).build());
        LIST.add(new ListBean.Builder().setItemType(20).setId(104).setText("东西部赛区").setFragment(new AllTeam1()).build());

        RV_PERSONAL.setLayoutManager(new LinearLayoutManager(getContext()));
        RV_PERSONAL.setAdapter(new ListAdapter(LIST));
        RV_PERSONAL.addOnItemTouchListener(new PersonalClickListener(getParentFragments()));
    }
}
