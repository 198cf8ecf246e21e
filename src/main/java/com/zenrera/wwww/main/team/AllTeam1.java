/*
 * Builds the same two-tab team screen as AllTeam, but as a bottom-navigation item with no
 * constructor argument. team1 receives getParentFragments() instead of a stored fragment.
 * onBindView calls initTabLayout, which styles the TabLayout, builds the team1 and team2 pages,
 * and binds them through gupiaoadapter6 to the ViewPager.
 */
package com.zenrera.wwww.main.team;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenrera.wwww.R;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class AllTeam1 extends BottomItemFragment {

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();

    @Override
    public Object setLayout() {
        return R.layout.team;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initTabLayout();
    }

    /**
     * 初始化TabLayout
     */
    private void initTabLayout() {
        mViewPager = $(R.id.team_view_pager);
        mTabLayout = $(R.id.team_tab_layout);
        // Fixed mode splits the strip's width evenly between the two tabs.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        final Context context = getContext();
        // If the fragment is not attached, the indicator color step is skipped and the default is
        // kept.
        if (context != null) {
            //设置选中tab下方的横线
            mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.app_main));
        }
        //setTabTextColors,设置正常状态和选中状态tab的字体颜色；
        //setSelectedTabIndicatorColor,设置选中tab下方的横线；
        mTabLayout.setTabTextColors(ColorStateList.valueOf(Color.BLACK));
        mTabLayout.setBackgroundColor(Color.WHITE);
        // Clearing stops a repeated initTabLayout call from appending a second pair of pages to
        // the list.
        ITEM_FRAGMENTS.clear();
        // The first page, team1, is built with the result of getParentFragments().
        ITEM_FRAGMENTS.add(new team1(getParentFragments()));
        ITEM_FRAGMENTS.add(new team2());
        //设置适配器
        gupiaoadapter6 gupiaoadapter = new gupiaoadapter6(getChildFragmentManager(), ITEM_FRAGMENTS,getProxyActivity());
        mViewPager.setAdapter(gupiaoadapter);
        // setupWithViewPager needs the adapter already set, so it reads page count and titles from
        // it.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mViewPager.setOffscreenPageLimit(1);
    }
}
