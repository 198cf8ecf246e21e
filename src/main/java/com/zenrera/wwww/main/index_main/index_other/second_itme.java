/*
 * Shows one news list in a pull-to-refresh RecyclerView, loaded from a list endpoint chosen by
 * listId. onBindView runs initview, which finds the views, starts the first request and then wires
 * the refresh listener; each pull calls request again. request turns the spinner on and sends a
 * GET through RestClient, and every callback turns the spinner off. On success, zixun_parses the
 * body into items, a new zixun_detail_adapter replaces the old one, and the first success also
 * adds the item click listener. isfirst is the only state carried from one load to the next.
 */
package com.zenrera.wwww.main.index_main.index_other;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_detail_adapter;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_else;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_onitmeclicklistener;
import com.blankj.utilcode.util.LogUtils;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

/**
 * 第二个fragment里面的item
 */

@SuppressLint("ValidFragment")
public class second_itme extends ContentFragment implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * request turns this spinner on and each of the three callbacks turns it off; it also delivers
     * the pull gesture to onRefresh.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout = null;   //下拉刷新
    private RecyclerView news_list;
    /**
     * False until the first successful load, which adds the item click listener; from then on
     * every success also calls notifyDataSetChanged.
     */
    private boolean isfirst = false;
    /**
     * Set once by the constructor and placed in the id query parameter of every request.
     */
    private int listId;
    /**
     * Handed to the item click listener that is built on the first successful load.
     */
    private ContentFragment mcontentFragment;
    /**
     * Stores the list id and the fragment used for item clicks; both are read later, when request
     * runs.
     */
    @SuppressLint("ValidFragment")
    public second_itme(int id,ContentFragment mcontentFragment) {
        this.listId = id;
        this.mcontentFragment = mcontentFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.secent_itme;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initview();
    }

    private void initview(){
        news_list = $(R.id.index_tuijian_ry1);
        // The default LinearLayoutManager gives a single vertical column.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        news_list.setLayoutManager(manager);

        mSwipeRefreshLayout = $(R.id.tuijian_sw1);

        // request runs before initRefreshLayout, so the first load starts before any gesture
        // listener exists and the spinner is switched on directly.
        request();
        initRefreshLayout();
    }
    /**
     * Percent-encodes s as UTF-8 and logs the result. Returns null if the encoding call throws.
     */
    private String encodeKeyword(String s){
        String utf = null;
        try {
            utf = URLEncoder.encode(s,"utf-8");
            LogUtils.d("dasdasfga",utf);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return utf;
    }
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner scales in and travels between 120 and 260 pixels from the top.
        mSwipeRefreshLayout.setProgressViewOffset(true, 120, 260);
        // This fragment receives the pull gesture, and onRefresh reloads the same list.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }
    private void request(){
        // The spinner stays on until a callback (success, failure or error) turns it off.
        mSwipeRefreshLayout.setRefreshing(true);    //正在刷新

        // listId is an int, so it goes into the query without encoding; id 1 gives id=1.
        String url = "https://api.dongqiudi.com/v3/archive/app/tabs/getlists?id="+listId+"&platform=android&version=200";

            RestClient.builder()
                    .url(url)
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            mSwipeRefreshLayout.setRefreshing(false);  //完成刷新
                            LogUtils.d("财经数据"+response);
                            // Each response yields a fresh list, so a refresh replaces the items
                            // rather than adding to them.
                            List data = new zixun_else().setJsonData(response).convert();
                            LogUtils.d("addddc"+data.size());
                            final zixun_detail_adapter adapter = zixun_detail_adapter.create(data);
                            // A new adapter is set on every success, which discards the previous
                            // adapter and its items.
                            news_list.setAdapter(adapter);
                            if (isfirst){
                                adapter.notifyDataSetChanged();
                            }else{
                                // The click listener reads the list's adapter at each touch,
                                // so it is added once, on the first load.
                                news_list.addOnItemTouchListener(zixun_onitmeclicklistener.create(mcontentFragment,getProxyActivity()));
                            }
                            isfirst = true;
                        }
                    })
                    .failure(new IFailure() {
                        @Override
                        public void onFailure() {
                            // Failure and error both leave the current adapter in place, so the
                            // last loaded items stay on screen.
                            mSwipeRefreshLayout.setRefreshing(false);
                            Toast.makeText(Latte.getApplicationContext(),"网络出错",Toast.LENGTH_SHORT).show();
                        }
                    })
                    .error(new IError() {
                        @Override
                        public void onError(int code, String msg) {
                            // Every server error shows the same toast whatever code and msg hold,
                            // and the list is left as it was.
                            mSwipeRefreshLayout.setRefreshing(false);
                            Toast.makeText(Latte.getApplicationContext(),"服务器出错",Toast.LENGTH_SHORT).show();
                        }
                    })
                    .build()
                    .get();
    }

    @Override
    public void onRefresh() {
        // A pull repeats the same request with the same listId; nothing is paged or appended.
        request();
    }
}
