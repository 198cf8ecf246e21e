/*
 * Hosts four list fragments under a sliding tab strip with a black background. On each view
 * binding it rebuilds the page list and hands it to bendiadapter through this fragment's child
 * fragment manager. It then links the tab strip to the pager, so the tab titles come from the
 * adapter.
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

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class bendisp_1 extends ContentFragment {
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    private ContentFragment mcontentFragment;


    public bendisp_1(ContentFragment contentFragment) {
        this.mcontentFragment = contentFragment;
    }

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
        mTabLayout.setBackgroundColor(Color.BLACK);
        // Cleared first so that a repeated view binding cannot push the list past the four titles
        // bendiadapter provides.
        ITEM_FRAGMENTS.clear();
        // The page order must match the adapter's title order. Each page receives
        // getParentFragments(), not mcontentFragment.
        ITEM_FRAGMENTS.add(new tuijian_bendi(getParentFragments()));
        ITEM_FRAGMENTS.add(new football_bendi2(getParentFragments()));
        ITEM_FRAGMENTS.add(new bast_bendi2(getParentFragments()));
        ITEM_FRAGMENTS.add(new zonhe_bendi2(getParentFragments()));
        final bendiadapter adapter = new bendiadapter(getChildFragmentManager(), ITEM_FRAGMENTS,getProxyActivity());
        mViewPager.setAdapter(adapter);
        // The tab strip reads its tabs from the pager's adapter, so setAdapter has to run before
        // this call.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);


    }

}
