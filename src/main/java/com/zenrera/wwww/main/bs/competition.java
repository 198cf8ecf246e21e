/*
 * Hosts the competition bottom tab: a fixed tab strip over a ViewPager with football, basketball
 * and score pages, built each time the view is bound. Each page is given getParentFragments(), so
 * detail screens opened from the lists start through that fragment. Tab titles come from
 * bsadapter3 through setupWithViewPager, so the page order here must match its title order.
 */
package com.zenrera.wwww.main.bs;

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
import com.zenrera.wwww.main.bs.bs_bast.bs_basktball;
import com.zenrera.wwww.main.bs.bs_football.bs_football;
import com.zenrera.wwww.main.bs.bs_score.bs_score;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;

import java.util.ArrayList;

public class competition extends BottomItemFragment {
    private ViewPager mViewPager = null;
    private TabLayout mTabLayout = null;
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();

    @Override
    public Object setLayout() {
        return R.layout.bs;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initTabLayout();
    }

    /**
     * The list is cleared before adding so rebinding does not stack duplicate pages, and the
     * indicator color is set only when a context is attached. The pages are child fragments of
     * this one via getChildFragmentManager.
     */
    private void initTabLayout()
    {
        mViewPager = $(R.id.bs_view_pager);
        mTabLayout = $(R.id.bs_tab_layout);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        Context context = getContext();
        if (context != null)
        {
            mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.app_main));
        }
        mTabLayout.setTabTextColors(ColorStateList.valueOf(Color.WHITE));
        mTabLayout.setBackgroundColor(Color.BLACK);
        ITEM_FRAGMENTS.clear();
        ITEM_FRAGMENTS.add(new bs_football(getParentFragments()));
        ITEM_FRAGMENTS.add(new bs_basktball(getParentFragments()));
        ITEM_FRAGMENTS.add(new bs_score(getParentFragments()));
        final bsadapter3 vpAdapter3 = new bsadapter3(getChildFragmentManager(), ITEM_FRAGMENTS, getProxyActivity());
        mViewPager.setAdapter(vpAdapter3);
        mTabLayout.setupWithViewPager(mViewPager);
        //设置当前Item为第一项
        mViewPager.setCurrentItem(0);
    }
}
