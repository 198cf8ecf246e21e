/*
 * Bottom-tab fragment that pairs a segmented 知识/视频 tab bar with a two-page ViewPager in the
 * p_xuetang layout. Its pages are P_xuetang_zhishi, built with this fragment's parent fragments,
 * and the p_spdetail_xuet video list. A tab listener moves the pager and a page listener
 * highlights the matching tab, so either control keeps the other in step.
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

public class p_xuetang extends BottomItemFragment {
    private ViewPager mViewPager;
    private SegmentTabLayout mTabLayout;
    /**
     * Position i in this list is page i and uses title[i] as its tab label, so the two must stay
     * the same length and in the same order.
     */
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    private String[] title={"知识","视频"};
    @Override
    public Object setLayout() {
        return R.layout.p_xuetang;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initTabLayout();
    }
    private void initTabLayout(){
        mViewPager=$(R.id.p_xuetang_pager);
        mTabLayout=$(R.id.p_xuetang_table);
        // Clearing first means a repeated onBindView yields two pages rather than four.
        ITEM_FRAGMENTS.clear();
        //item1
        ITEM_FRAGMENTS.add(new P_xuetang_zhishi(getParentFragments()));
        //item2
        ITEM_FRAGMENTS.add(new p_spdetail_xuet());
        mTabLayout.setTabData(title);
        // The child fragment manager owns the pages, because they live inside this fragment.
        p_zixun_adapter adapter =new p_zixun_adapter(getChildFragmentManager(),ITEM_FRAGMENTS
        ,getProxyActivity());
        mViewPager.setAdapter(adapter);
        mViewPager.setCurrentItem(0);
        // A limit of 1 keeps the other page alive, so neither of the two pages is destroyed when
        // switching.
        mViewPager.setOffscreenPageLimit(1);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping tab n jumps the pager to page n.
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
                // A swipe to page n selects tab n on the bar.
                mTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
