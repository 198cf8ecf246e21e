/*
 * Sets up a two-tab page. onBindView calls initTabLayout, which styles a fixed TabLayout and
 * creates two child page fragments. It hands them to gupiaoadapter3 on the child fragment manager
 * and links the tabs to the ViewPager. The adapter supplies the tab titles by position, so the
 * fragment list and the title list must line up.
 */
package com.zenrera.wwww.main.quanzi;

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
import com.zenrera.wwww.main.quanzi.qy.qianzo_itme4;
import com.zenrera.wwww.main.quanzi.qz.qianzo_itme2;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;

import java.util.ArrayList;

public class Quanzi  extends BottomItemFragment {
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    private ViewPager mViewPager = null;
    private TabLayout mTabLayout = null;
    @Override
    public Object setLayout() {
        return R.layout.quanzi;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
    initview();
    }


    private void initview() {
        initTabLayout();

    }
    private void initTabLayout() {

        mViewPager = $(R.id.base_view_pager);

        mTabLayout = $(R.id.base_tab_layout);


        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        final Context CONTEXT = getContext();

        // getContext returns null while the fragment is detached, so the indicator color is set
        // only when a context exists.
        if (CONTEXT!=null) {
            mTabLayout.setSelectedTabIndicatorColor( ContextCompat.getColor(CONTEXT, R.color.app_main));
        }
        mTabLayout.setTabTextColors(ColorStateList.valueOf(Color.BLACK));
        mTabLayout.setBackgroundColor(Color.WHITE);
        // Fragment order fixes tab order. The adapter holds exactly two titles, so a third page
        // added here would fail on its title lookup.
        ITEM_FRAGMENTS.add(new qianzo_itme2(getParentFragments()));
        ITEM_FRAGMENTS.add(new qianzo_itme4(getParentFragments()));




        final gupiaoadapter3 VP_ADAPTER = new gupiaoadapter3(getChildFragmentManager(),
                ITEM_FRAGMENTS,getProxyActivity());
        mViewPager.setAdapter(VP_ADAPTER);
        // Must come after setAdapter, because this call creates the tabs from the adapter's pages
        // and titles.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }
}
