/*
 * Hosts a tabbed news section: a ViewPager fed by zixunadapter with nine keyword pages, linked to
 * a SlidingTabLayout, plus a button that opens the channel screen. Every page gets the outer
 * fragment passed to this constructor, which the pages use to open tapped articles and this class
 * uses to launch the channel screen.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index_main.itemtouchhelperdemo.demochannel.ChannelActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class index_zixun extends ContentFragment {

    private ViewPager mViewPager;
    private SlidingTabLayout mTabLayout;
    private AppCompatImageView appCompatImageView;
    /**
     * Child pages in tab order; the list is cleared before it is filled, so binding the view again
     * does not double the tabs.
     */
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    /**
     * Outer fragment shared with every page and used to start the channel screen.
     */
    private ContentFragment mcontentFragment;

    public index_zixun(ContentFragment fragment) {
        mcontentFragment = fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.index_zixun;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

        initTabLayout();
    }

    private void initTabLayout() {
        mViewPager = $(R.id.index_zixun_pager);
        mTabLayout = $(R.id.index_zixun_layout);
        appCompatImageView = $(R.id.zixun_add);
        // The intent takes this fragment's activity as its context but is started through the
        // outer fragment's activity.
        appCompatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getProxyActivity(), ChannelActivity.class);

                mcontentFragment.getProxyActivity().startActivity(i);

            }
        });
        ITEM_FRAGMENTS.clear();
        ITEM_FRAGMENTS.add(new index_nba(mcontentFragment));
        ITEM_FRAGMENTS.add(new index_yinchao(mcontentFragment));
        ITEM_FRAGMENTS.add(new index_xijia(mcontentFragment));
        ITEM_FRAGMENTS.add(new index_dejia(mcontentFragment));
        ITEM_FRAGMENTS.add(new index_fajia(mcontentFragment));
        ITEM_FRAGMENTS.add(new index_yijia(mcontentFragment));
        ITEM_FRAGMENTS.add(new index_zongc(mcontentFragment));
        ITEM_FRAGMENTS.add(new index_ouguan(mcontentFragment));
        ITEM_FRAGMENTS.add(new index_yaguan(mcontentFragment));

        // Uses the child fragment manager because the pages are nested inside this fragment.
        final zixunadapter adapter = new zixunadapter(getChildFragmentManager(), ITEM_FRAGMENTS, getProxyActivity());
        mViewPager.setAdapter(adapter);
        //关联TabLayout
        mTabLayout.setViewPager(mViewPager);
        // Opens on the first page, the index_nba tab.
        mViewPager.setCurrentItem(0);
        //设置为提前加载
        mViewPager.setOffscreenPageLimit(1);
    }

}
