/*
 * Shows a pull-to-refresh list of feed items from one fixed channel request, drawn with a
 * VegaLayoutManager. onBindView calls initview, which finds the list and the swipe layout, fires
 * the first request and then attaches itself as the refresh listener. Every refresh sends the
 * identical request again. On success the body is parsed by zixun_convert into a new
 * zixun_detail_adapter, and isfirst attaches the item click listener only on the first success.
 * Failures and server errors only stop the spinner and show a toast.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.zenrera.wwww.R;
import com.blankj.utilcode.util.LogUtils;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;
import com.stone.vega.library.VegaLayoutManager;

import java.util.List;

@SuppressLint("ValidFragment")
public class index_tuijian extends ContentFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Receives a new adapter after each successful load.
     */
    private RecyclerView news_list;
    private SwipeRefreshLayout mSwipeRefreshLayout = null;
    /**
     * Becomes true on the first successful response and never returns to false.
     */
    private boolean isfirst = false;
    /**
     * Handed to the click listener factory together with the proxy activity.
     */
    private ContentFragment mcontentFragment;

    @SuppressLint("ValidFragment")
    public index_tuijian(ContentFragment mcontentFragment) {
        this.mcontentFragment = mcontentFragment;
    }

    @Override
    public Object setLayout() {
        // The keyword tabs in this package use this same layout.
        return R.layout.index_tuijian;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }

    private void initview() {
        // These lookups must come before request, which calls setRefreshing right away.
        news_list = $(R.id.index_tuijian_ry);
        news_list.setLayoutManager(new VegaLayoutManager());
        mSwipeRefreshLayout = $(R.id.tuijian_sw);
        // Runs before initRefreshLayout, so the first load shows its spinner without a pull
        // gesture.
        request();
        initRefreshLayout();
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Scales the spinner in and moves it from 120 to 260 pixels below the top.
        mSwipeRefreshLayout.setProgressViewOffset(true, 120, 260);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void request() {
        mSwipeRefreshLayout.setRefreshing(true);
        // Unlike the keyword tabs, this request takes no parameter: the query is fixed, so each
        // refresh asks for the same channel.
        String mUrl = "http://open.uczzd.cn/openiflow/openapi/v2/channel/923258246?fr=android&dn=YOUR_DEVICE_ID&ftime=1562841707008&recoid=17817771768922216505&imei=YOUR_DEVICE_ID&app=YOUR_APP_ID&method=new&access_token=YOUR_ACCESS_TOKEN";
        RestClient.builder()
                .url(mUrl)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        LogUtils.d("财经数据" + response);
                        // Uses zixun_convert, not the zixun_else parser of the search-based tabs,
                        // because this response comes from a different endpoint.
                        List mData = new zixun_convert().setJsonData(response).convert();
                        LogUtils.d("addddc" + mData.size());
                        final zixun_detail_adapter mAdapter = zixun_detail_adapter.create(mData);
                        news_list.setAdapter(mAdapter);
                        // Only the first success adds the touch listener. Adding it again would
                        // stack listeners, since RecyclerView keeps each one added.
                        if (isfirst) {
                            mAdapter.notifyDataSetChanged();
                        }else {
                            news_list.addOnItemTouchListener(zixun_onitmeclicklistener.create(mcontentFragment, getProxyActivity()));
                        }
                        isfirst = true;
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Stops the spinner started in request. The list keeps whatever it showed
                        // before.
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(Latte.getApplicationContext(), "网络出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // The code and msg are not used; the toast text is the same for every
                        // server error.
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(Latte.getApplicationContext(), "服务器出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();
    }

    @Override
    public void onRefresh() {
        request();
    }
}
