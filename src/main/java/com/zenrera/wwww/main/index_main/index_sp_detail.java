/*
 * Detail screen with a play button and three tabs. Tapping the button pushes a DiscoverFragment
 * for url. The tabs are a ViewPager of chat, news_caijing1 and zhichi pages, served by sp_adapter
 * and linked to a TabLayout. url and contentFragment come from the two-argument constructor, and
 * contentFragment both performs the push and is handed to the chat page.
 */
package com.zenrera.wwww.main.index_main;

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
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.zenrera.wwww.main.index_main.sp_detail.chat;
import com.zenrera.wwww.main.index_main.sp_detail.zhichi;
import com.zenrera.wwww.main.ms.news_caijing1;
import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;

public class index_sp_detail extends ContentFragment {
    private AppCompatTextView sp;
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    private ViewPager mViewPager = null;
    private TabLayout mTabLayout = null;
    private ContentFragment contentFragment;
    private String url;

    /**
     * Empty constructor, as the platform uses when it re-creates a fragment; on this path url and
     * contentFragment stay null.
     */
    public index_sp_detail(){}

    @SuppressLint("ValidFragment")
    public index_sp_detail(@NonNull String url,ContentFragment contentFragment) {
        this.contentFragment=contentFragment;
        this.url=url;
    }

    @Override
    public Object setLayout() {
        return R.layout.index_sp_detail;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }

    private void initview() {
        sp = $(R.id.sp_bofang);

        initTabLayout();

        sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The push goes through contentFragment, not this fragment, so the new screen is
                // started on the fragment given at construction.
                final DiscoverFragment dview=new DiscoverFragment(url);
                contentFragment.start(dview);
            }
        });
    }
    private void initTabLayout() {
        mViewPager = $(R.id.sp_detail_view_pager);
        mTabLayout = $(R.id.sp_detail_tab_layout);


        //设置模式为系统默认
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        final Context context = getContext();
        //判空操作
        if (context != null) {
            // The indicator takes the app_main color only when the fragment has a context;
            // otherwise the default indicator color stays.
            mTabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(context, R.color.app_main));
        }


        mTabLayout.setTabTextColors(ColorStateList.valueOf(Color.WHITE));

        mTabLayout.setBackgroundColor(Color.BLACK);

        // Order must match the titles in sp_adapter: page 0 is chat, page 1 is news_caijing1,
        // page 2 is zhichi.
        ITEM_FRAGMENTS.clear();
        // The list is cleared just before these adds, so it holds exactly three pages even if the
        // view is bound again. That matches the three titles in sp_adapter.
        ITEM_FRAGMENTS.add(new chat(contentFragment));
        ITEM_FRAGMENTS.add(new news_caijing1());
        ITEM_FRAGMENTS.add(new zhichi());


        //设置 ViewPager 的适配器
        sp_adapter mAdapter = new sp_adapter(getChildFragmentManager(), ITEM_FRAGMENTS
                               ,getProxyActivity());
        // The adapter must be set before setupWithViewPager, which builds one tab per page from
        // the adapter's getPageTitle.
        mViewPager.setAdapter(mAdapter);
        // 千万不要忘记关联
        mTabLayout.setupWithViewPager(mViewPager);
        // Opens on the chat page.
        mViewPager.setCurrentItem(0);
    }
}
