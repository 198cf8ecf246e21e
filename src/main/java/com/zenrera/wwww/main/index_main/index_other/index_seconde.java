/*
 * Builds the second bottom tab: a scrollable tab strip over a ViewPager of six list pages, plus an
 * add button that opens the channel screen. onBindView calls initTabLayout each time the view is
 * bound. initTabLayout looks up the views, styles the tab strip, refills ITEM_FRAGMENTS and hands
 * the list to a zixunadapter. The pages and the click handler both reach the parent fragment
 * through getParentFragments, so it must be available at bind time. setupWithViewPager builds the
 * tabs from the adapter's pages.
 */
package com.zenrera.wwww.main.index_main.index_other;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index_main.index_zixun.zixunadapter;
import com.zenrera.wwww.main.index_main.itemtouchhelperdemo.demochannel.ChannelActivity;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;

import java.util.ArrayList;

/**
 * 第二个Item
 */

public class index_seconde extends BottomItemFragment{
    /**
     * Pages for the pager adapter, in tab order. The list is final but its contents are rebuilt on
     * every bind.
     */
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private AppCompatImageView appCompatImageView;

    @Override
    public Object setLayout() {
        return R.layout.index_second;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initTabLayout();
    }

    private void initTabLayout() {
        mViewPager = $(R.id.index_zixun_pager);
        mTabLayout = $(R.id.index_zixun_layout);
        // The second setTabMode call overrides the first, so the strip scrolls sideways when the
        // tabs do not fit.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        appCompatImageView = $(R.id.zixun_add);
        appCompatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent is built from this fragment's activity but started from the parent
                // fragment's activity.
                Intent intent = new Intent(getProxyActivity(), ChannelActivity.class);
                getParentFragments().getProxyActivity().startActivity(intent);
            }
        });

        // getContext can be null when the fragment is not attached. In that case the indicator
        // keeps its default colour, while text and background colours are still set below.
        final Context context = getContext();
        if (context!=null){
            mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.app_main));
        }
        mTabLayout.setTabTextColors(ColorStateList.valueOf(Color.WHITE));
        mTabLayout.setBackgroundColor(Color.BLACK);

        // Six pages, each asking for list id 1 and holding the parent fragment for item clicks. A
        // rebuilt view starts from an empty list.
        ITEM_FRAGMENTS.clear();
        ITEM_FRAGMENTS.add(new second_itme(1, getParentFragments()));
        ITEM_FRAGMENTS.add(new second_itme(1, getParentFragments()));
        ITEM_FRAGMENTS.add(new second_itme(1, getParentFragments()));
        ITEM_FRAGMENTS.add(new second_itme(1, getParentFragments()));
        ITEM_FRAGMENTS.add(new second_itme(1, getParentFragments()));
        ITEM_FRAGMENTS.add(new second_itme(1, getParentFragments()));

        final zixunadapter zixunadapter = new zixunadapter(
                getChildFragmentManager(),
                ITEM_FRAGMENTS,getProxyActivity());
        // setupWithViewPager runs after setAdapter so the tabs are created from the adapter's
        // existing pages.
        mViewPager.setAdapter(zixunadapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // Keeps one page on each side of the current one alive. Pages further away may have their
        // views destroyed and bound again later.
        mViewPager.setOffscreenPageLimit(1);
    }

}
