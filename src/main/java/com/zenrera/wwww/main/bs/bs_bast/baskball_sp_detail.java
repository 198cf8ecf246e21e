/*
 * Shows one basketball game's detail screen: the header is filled once from the bean passed to the
 * constructor, and below it a tab strip pages between a chat page and a news page. Tapping the
 * play view sends a GET to the constructor's url, and the response's live list decides whether a
 * live stream page is opened through the given parent fragment or a toast is shown. The url,
 * parent fragment and bean must all be set by the constructor before onBindView runs, since
 * initview reads the bean directly.
 */
package com.zenrera.wwww.main.bs.bs_bast;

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
import com.zenrera.wwww.main.bs.bs_football.bs_football_sp_bean;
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
public class baskball_sp_detail extends ContentFragment {
    private ViewPager mViewPager = null;
    private TabLayout mTabLayout = null;
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    private String url;
    private bs_football_sp_bean mbs_football_sp_bean;
    private AppCompatImageView homeImage;
    private AppCompatImageView guestImage;
    private TextView homename;
    private TextView gestname;
    private TextView homescore;
    private TextView gestscore;
    private AppCompatTextView sp;
    private String web_url;
    private ContentFragment contentFragment;
    /**
     * The three values are only stored here; the views do not exist yet, so nothing is bound until
     * onBindView.
     */
    @SuppressLint("ValidFragment")
    public baskball_sp_detail(String url, ContentFragment contentFragment, bs_football_sp_bean mbs_football_sp_bean) {
        this.contentFragment = contentFragment;
        this.url = url;
        this.mbs_football_sp_bean = mbs_football_sp_bean;
    }

    @Override
    public Object setLayout() {
        return R.layout.bs_baskball_sp_detail;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }
    /**
     * The views are looked up before use, so this must run after the layout is inflated. Scores
     * are ints turned into text with String.valueOf, so 87 shows as 87. The click listener is set
     * last, so no request can start before the header and tabs are set up.
     */
    private void initview(){
        sp = $(R.id.bs_baskball_sp_bofang);
        homeImage = $(R.id.bs_sp_baskball_homgimage);
        guestImage = $(R.id.bs_sp_baskball_gestimage);
        homename=$(R.id.bs_sp_baskball_homename);
        gestname=$(R.id.bs_sp_baskball_gest);
        homescore=$(R.id.bs_sp_home_score);
        gestscore=$(R.id.bs_sp_gest_score);
        homename.setText(mbs_football_sp_bean.getHomename());
        homescore.setText(String.valueOf(mbs_football_sp_bean.getHomescore()));
        gestname.setText(mbs_football_sp_bean.getGestname());
        gestscore.setText(String.valueOf(mbs_football_sp_bean.getGestscore()));
        ImgUtils.load(mbs_football_sp_bean.getHomeimage(), homeImage);
        ImgUtils.load(mbs_football_sp_bean.getGestimage(), guestImage);
        initTabLayout();
        sp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                request();
            }
        });
    }
    /**
     * Each tap sends a fresh request and nothing is cached, so web_url holds the liveUrl of the
     * latest successful response. The success callback reads the body. The failure callback shows
     * a network error toast. The error callback shows a server error toast and ignores the code
     * and message passed to it.
     */
    private void request(){
        RestClient.builder()
                .url(url)
                .success(new ISuccess(){
                    @Override
                    public void onSuccess(String response) {
                        JSONObject jsonObject;
                        JSONArray jsonArray = JSON.parseObject(response)
                                .getJSONArray("tempLiveList");
                        // The last entry of tempLiveList is used, so three entries give index 2.
                        // An empty or missing list only shows a toast and opens nothing.
                        if (jsonArray != null && jsonArray.size()>0) {
                            jsonObject = jsonArray.getJSONObject(jsonArray.size() - 1);
                            web_url = jsonObject.getString("liveUrl");
                            // The live page is started through the parent fragment given to the
                            // constructor, with the liveUrl of the chosen entry.
                            contentFragment.start(new DiscoverFragment(web_url));
                        }else
                        {
                            Toast.makeText(Latte.getApplicationContext(), "暂无直播", Toast.LENGTH_SHORT).show();
                        }

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Toast.makeText(Latte.getApplicationContext(), "网络出错", Toast.LENGTH_SHORT).show();
                    }
                }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                Toast.makeText(Latte.getApplicationContext(), "服务器出错", Toast.LENGTH_SHORT).show();
            }
        }).build()
                .get();
    }

    /**
     * Builds two fixed tabs whose titles come from sp_adapter through setupWithViewPager. The list
     * is cleared first so a second onBindView does not add the chat and news pages twice. The
     * indicator color is set only when a context is attached, while the white text and black
     * background are always applied. The pages are child fragments of this one via
     * getChildFragmentManager.
     */
    private void initTabLayout()
    {
        mViewPager = $(R.id.bs_baskball_sp_detail_view_pager);
        mTabLayout = $(R.id.bs_baskball_sp_detail_tab_layout);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        Context context = getContext();
        if (context != null)
        {
            mTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.app_main));
        }
        mTabLayout.setTabTextColors(ColorStateList.valueOf(Color.WHITE));
        mTabLayout.setBackgroundColor(Color.BLACK);
        ITEM_FRAGMENTS.clear();
        ITEM_FRAGMENTS.add(new chat(contentFragment));
        ITEM_FRAGMENTS.add(new news_caijing1());
        final sp_adapter pagerAdapter = new sp_adapter(getChildFragmentManager(), ITEM_FRAGMENTS, getProxyActivity());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        //设置当前Item为第一项
        mViewPager.setCurrentItem(0);
    }
}
