/*
 * Builds a two-tab screen: the team layout is inflated, the tab strip is styled, and a ViewPager
 * is filled with a team1 page and a team2 page through gupiaoadapter6. The fragment passed to the
 * constructor is kept and handed to team1. onBindView runs initTabLayout after the root view
 * exists, so the $ lookups can find the pager and the tab layout.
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

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class AllTeam extends ContentFragment {

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    private ContentFragment contentFragment;
    /**
     * The constructor takes an argument, which the ValidFragment lint check flags, so that check
     * is suppressed here and on the class.
     */
    @SuppressLint("ValidFragment")
    public AllTeam(ContentFragment contentFragment) {
        this.contentFragment=contentFragment;
    }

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
        // Fixed mode gives each of the two tabs an equal share of the strip's width.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        final Context context = getContext();
        // getContext can be null when the fragment is not attached, and then the indicator keeps
        // its default color.
        if (context != null) {
            //设置选中tab下方的横线
            mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.app_main));
        }
        //setTabTextColors,设置正常状态和选中状态tab的字体颜色；
        //setSelectedTabIndicatorColor,设置选中tab下方的横线；
        mTabLayout.setTabTextColors(ColorStateList.valueOf(Color.BLACK));
        mTabLayout.setBackgroundColor(Color.WHITE);

        // Clearing first means a second run of initTabLayout rebuilds two pages instead of adding
        // duplicates to the final list.
        ITEM_FRAGMENTS.clear();
        // List order sets page order, and the adapter pairs index 0 with its first title and index
        // 1 with its second.
        ITEM_FRAGMENTS.add(new team1(contentFragment));
        ITEM_FRAGMENTS.add(new team2());
        //设置适配器
        gupiaoadapter6 gupiaoadapter = new gupiaoadapter6(getChildFragmentManager(), ITEM_FRAGMENTS,getProxyActivity());
        mViewPager.setAdapter(gupiaoadapter);
        // This must follow setAdapter, because tabs are created from the adapter's pages and
        // labeled by getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        // A limit of 1 keeps the one neighbouring page alive, so with two pages both stay created.
        mViewPager.setOffscreenPageLimit(1);
    }
}
