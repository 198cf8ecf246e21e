/*
 * Shows the detail page for one football game: a header with both team names, scores and logos
 * taken from the bean passed in, a play button, and a two-page tab pager. The pager holds a chat
 * page and a news page. Data comes in through the constructor; onBindView calls initview, which
 * fills the header, builds the tabs, then wires the play button. Pressing play fetches the detail
 * URL. If the game lists any live streams, it starts a DiscoverFragment for the last stream's URL
 * on the fragment given at construction. Otherwise, and on a network or server error, it only
 * shows a toast.
 */
package com.zenrera.wwww.main.bs.bs_football;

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
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenrera.wwww.R;
import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.zenrera.wwww.main.gift.ImgUtils;
import com.zenrera.wwww.main.index_main.sp_adapter;
import com.zenrera.wwww.main.index_main.sp_detail.chat;
import com.zenrera.wwww.main.ms.news_caijing1;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class football_sp_detail extends ContentFragment {
    /**
     * Filled in by the list click listener before this fragment starts; initview reads it, so it
     * must not be null.
     */
    private bs_football_sp_bean mbs_football_sp_bean ;
    private AppCompatImageView guestImage ;
    private AppCompatImageView homeImage ;
    private TextView homename ;
    private  TextView gestname;
    private TextView homescore ;
    private TextView gestscore ;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    /**
     * Pages for the pager, in tab order: chat first, then news.
     */
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    private AppCompatTextView sp ;
    // 比赛详情接口地址
    private String url;
    /**
     * Set from the last liveUrl on each successful press and passed to DiscoverFragment; nothing
     * else reads it.
     */
    private String web_url ;
    /**
     * Starts the live page and is also given to the chat page; it is the list's host fragment, not
     * this one.
     */
    private ContentFragment contentFragment ;
    @SuppressLint("ValidFragment")
    public football_sp_detail(String url,ContentFragment contentFragment , bs_football_sp_bean mbs_football_sp_bean) {
        this.contentFragment = contentFragment;
        this.url = url;
        this.mbs_football_sp_bean = mbs_football_sp_bean ;
    }
    @Override
    public Object setLayout() {
        return R.layout.bs_football_sp_detail;
    }


    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
       initview();
    }

    private void initview() {
        sp = $(R.id.bs_football_sp_bofang) ;
        homeImage = $(R.id.bs_sp_football_homgimage) ;
        guestImage = $(R.id.bs_sp_football_gestimage) ;
        homename =$(R.id.bs_sp_football_homename) ;
        gestname = $(R.id.bs_sp_football_gest) ;
        homescore = $(R.id.bs_sp_home_score) ;
        gestscore = $(R.id.bs_sp_gest_score) ;
        homename.setText(mbs_football_sp_bean.getHomename());
        // Scores here are bare numbers, so 2 shows as 2, unlike the 分 suffix in the list row.
        homescore.setText(String.valueOf(mbs_football_sp_bean.getHomescore()));
        gestname.setText(mbs_football_sp_bean.getGestname());
        gestscore.setText(String.valueOf(mbs_football_sp_bean.getGestscore()));
        ImgUtils.load(mbs_football_sp_bean.getHomeimage(), homeImage);
        ImgUtils.load(mbs_football_sp_bean.getGestimage(), guestImage);
        initTabLayout();
        // Each press sends a fresh request, so the live page is started again on every press while
        // a stream is listed.
        sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                request() ;
            }
        });

    }



    /**
     * Fetches the match detail and opens the last entry of tempLiveList, e.g. index 2 when there
     * are three entries. An empty or missing array shows "暂无直播".
     */
    private void request() {
        RestClient.builder()
                .url(url)

                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The response must be a JSON object. A missing tempLiveList key yields
                        // null, which the check below handles.
                        JSONObject jsonObject = JSON.parseObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("tempLiveList");
                        if (jsonArray != null && jsonArray.size() > 0) {
                            final JSONObject  data = jsonArray.getJSONObject(jsonArray.size()-1);
                            web_url = data.getString("liveUrl");
                            // The live page is started on contentFragment, so it is pushed from
                            // the list's host fragment rather than from this detail page.
                            contentFragment.start(new DiscoverFragment(web_url));

                        } else {

                            Toast.makeText(Latte.getApplicationContext(), "暂无直播", Toast.LENGTH_SHORT).show();

                        }
                    }
                })

                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Toast.makeText(Latte.getApplicationContext(), "网络出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {

                    @Override
                    public void onError(int code, String msg) {

                        Toast.makeText(Latte.getApplicationContext(), "服务器出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();



    }


    private void initTabLayout() {

        mViewPager = $(R.id.bs_football_sp_detail_view_pager);
        mTabLayout = $(R.id.bs_football_sp_detail_tab_layout);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        final Context context = getContext();
        // getContext can be null when the fragment is detached; the indicator then keeps its
        // default color while the other styling still applies.
        if (context != null) {
            mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.app_main));
        }
        mTabLayout.setTabTextColors(ColorStateList.valueOf(Color.WHITE));
        mTabLayout.setBackgroundColor(Color.BLACK);
        // Clearing first keeps the page list at two entries if the view is bound again.
        ITEM_FRAGMENTS.clear();
//聊天室
        ITEM_FRAGMENTS.add(new chat(contentFragment));
        //新闻
        ITEM_FRAGMENTS.add(new news_caijing1());

        // The child fragment manager ties the two pages to this fragment's lifecycle instead of
        // the activity's.
        final sp_adapter pagerAdapter =
                new sp_adapter(getChildFragmentManager(), ITEM_FRAGMENTS, getProxyActivity());

        mViewPager.setAdapter(pagerAdapter);
        // This must follow setAdapter, since setupWithViewPager builds one tab per page of the
        // adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        // Opens on the chat page.
        mViewPager.setCurrentItem(0);


    }

}
