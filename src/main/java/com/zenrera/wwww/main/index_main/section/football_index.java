/*
 * Sets up a fragment that pages between two child fragments, a qianzo_itme and a qianzo_itme4,
 * beneath a tab bar. onBindView calls initTabLayout once the root view exists. initTabLayout
 * styles the TabLayout, refills ITEM_FRAGMENTS and hands the list to a gupiaoadapter3 built on the
 * child fragment manager. It then links the tabs to the ViewPager and opens on the first page.
 */
package com.zenrera.wwww.main.index_main.section;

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
import com.zenrera.wwww.main.quanzi.gupiaoadapter3;
import com.zenrera.wwww.main.quanzi.gz.qianzo_itme;
import com.zenrera.wwww.main.quanzi.qy.qianzo_itme4;
import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;

public class football_index extends ContentFragment {

    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    private ViewPager mViewPager = null;
    private TabLayout mTabLayout = null;


    @Override
    public Object setLayout() {
        return R.layout.football_index;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
        initTabLayout();
    }

    private void initview() {

    }

    private void initTabLayout() {
        mViewPager = $(R.id.football_view_pager);
        mTabLayout = $(R.id.football_tab_layout);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        final Context context = getContext();
        // getContext returns null while the fragment is not attached; the indicator then keeps its
        // default color.
        if (context != null) {
            mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.app_main));
        }
        // One color for every state, so selected and unselected tab labels both stay white on the
        // black bar.
        mTabLayout.setTabTextColors(ColorStateList.valueOf(Color.WHITE));
        mTabLayout.setBackgroundColor(Color.BLACK);
        // ITEM_FRAGMENTS is a field, so it is emptied before each call adds its two pages. The
        // order of the adds is the tab order.
        ITEM_FRAGMENTS.clear();
        ITEM_FRAGMENTS.add(new qianzo_itme());
        ITEM_FRAGMENTS.add(new qianzo_itme4(getParentFragments()));
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        final gupiaoadapter3 mPagerAdapter =
                new gupiaoadapter3(
                        (getChildFragmentManager()),
                        ITEM_FRAGMENTS,
                        getProxyActivity());
        // The adapter is set before setupWithViewPager, which creates one tab per page from it.
        mViewPager.setAdapter(mPagerAdapter);
        //关联ViewPager
        mTabLayout.setupWithViewPager(mViewPager);
        //设置默认选中哪一个
        mViewPager.setCurrentItem(0);
    }

}
