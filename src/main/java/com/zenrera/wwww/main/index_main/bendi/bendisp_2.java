/*
 * Works as a bottom-tab page that holds the same four list fragments under a sliding tab strip,
 * here with a white background. Unlike bendisp_1, it takes no constructor argument. On view
 * binding it rebuilds the page list, wraps it in bendiadapter through the child fragment manager
 * and attaches the tab strip to the pager.
 */
package com.zenrera.wwww.main.index_main.bendi;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenrera.wwww.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class bendisp_2 extends BottomItemFragment {
    private SlidingTabLayout mTabLayout;

    private ViewPager mViewPager;
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();


    @Override
    public Object setLayout() {
        return R.layout.bendi_sp;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initTabLayout();

    }

    private void initTabLayout() {
        mViewPager=$(R.id.bendi_viewpager);
        mTabLayout=$(R.id.bendi_tab);
        mTabLayout.setBackgroundColor(Color.WHITE);
        // Emptied before refilling so that a second binding still leaves exactly four pages,
        // matching the adapter's four titles.
        ITEM_FRAGMENTS.clear();
        // Pages are added in title order, and each is given getParentFragments() as its
        // constructor argument.
        ITEM_FRAGMENTS.add(new tuijian_bendi(getParentFragments()));
        ITEM_FRAGMENTS.add(new football_bendi2(getParentFragments()));
        ITEM_FRAGMENTS.add(new bast_bendi2(getParentFragments()));
        ITEM_FRAGMENTS.add(new zonhe_bendi2(getParentFragments()));
        final bendiadapter adapter = new bendiadapter(getChildFragmentManager(), ITEM_FRAGMENTS,getProxyActivity());
        mViewPager.setAdapter(adapter);
        // Must follow setAdapter, since the tab strip builds its tabs from the pager's adapter.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }
}
