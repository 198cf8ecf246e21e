/*
 * Hosts a two-tab segment bar above a ViewPager, pairing the tab titles with two content
 * fragments: a news list that is given the parent fragment so its item clicks can open detail
 * pages, and a flash-news list. Binding the view runs initTabLayout, which builds the pages,
 * attaches the adapter and links tab bar and pager both ways: picking a tab moves the pager, and
 * swiping the pager highlights the matching tab.
 */
package com.zenrera.wwww.peizi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zenrera.wwww.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;

import java.util.ArrayList;

/**
 *资讯碎片
 */
public class p_zixun extends BottomItemFragment{

    private SegmentTabLayout mTabLayout;
    private ViewPager mViewPager;

    /**
     * Page order here must match the order of title, since tab position N selects pager page N.
     */
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS =new ArrayList<>();
    private String[] title={"资讯","快讯"};

    @Override
    public Object setLayout() {
        return R.layout.p_zixun;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initTabLayout();
    }

    private void initTabLayout() {
        mViewPager=$(R.id.p_pager);
        mTabLayout=$(R.id.p_zixun_table);

        // The first page receives the result of getParentFragments; its click listener later
        // starts detail pages from that fragment.
        ITEM_FRAGMENTS.add(new p_zixun_itme1(getParentFragments()));
        ITEM_FRAGMENTS.add(new p_zixun_itme2());
        mTabLayout.setTabData(title);
        // The child fragment manager is used because these pages live inside this fragment.
        p_zixun_adapter adapter=new p_zixun_adapter(getChildFragmentManager(),ITEM_FRAGMENTS,getProxyActivity());
        mViewPager.setAdapter(adapter);
        //设置ViewPager当前位置
        mViewPager.setCurrentItem(0);
        // A limit of one keeps the neighbour of the current page built; with only two pages both
        // stay loaded.
        mViewPager.setOffscreenPageLimit(1);
        //设置某个Item被选中时的时间监听
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
                // Mirrors swipes back onto the tab bar so the highlighted tab matches the visible
                // page.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
