/*
 * Shows a pull-to-refresh list of news search results for one fixed keyword. Binding the view
 * looks up the RecyclerView and SwipeRefreshLayout, URL-encodes the keyword once, fires the first
 * search and then wires the refresh gesture, so every later pull reruns the same search. Each
 * successful response is parsed by zixun_else into MultipleItemEntity rows, which a fresh
 * zixun_detail_adapter renders. Taps on rows go to a zixun_onitmeclicklistener built from the
 * fragment passed to the constructor. Failure and error responses only stop the spinner and show a
 * toast.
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
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;
import com.stone.vega.library.VegaLayoutManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

@SuppressLint("ValidFragment")
public class index_yinchao extends ContentFragment implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView news_list;
    /**
     * Outer fragment handed to the item click listener, which opens tapped articles through it, so
     * it must be set before the first successful response.
     */
    private ContentFragment mcontentFragment;

    @SuppressLint("ValidFragment")
    public index_yinchao(ContentFragment fragment) {
        mcontentFragment = fragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.index_tuijian;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }

    private SwipeRefreshLayout mSwipeRefreshLayout = null;
    /**
     * Encoded keyword, kept so each pull-to-refresh sends the same query.
     */
    private String keyword;
    /**
     * Stays false until the first successful response and decides whether the click listener still
     * has to be attached.
     */
    private boolean isfirst = false;

    /**
     * Both views are looked up before request() runs, because request() turns the spinner on at
     * once and its success callback fills the list.
     */
    private void initview() {
        news_list = $(R.id.index_tuijian_ry);
        news_list.setLayoutManager(new VegaLayoutManager());
        mSwipeRefreshLayout = $(R.id.tuijian_sw);
        keyword = encodeKeyword("英超");
        request(keyword);
        initRefreshLayout();
    }

    /**
     * Percent-encodes the text as UTF-8 so the non-ASCII keyword can go into a query string; UTF-8
     * is always supported on the platform, so the catch branch is not reached in practice.
     */
    private String encodeKeyword(String name) {
        try {
            String encoded = URLEncoder.encode(name, "utf-8");
            LogUtils.d("dasdasfga", encoded);
            return encoded;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Scales the indicator in as it appears and moves it between offsets of 120 and 260 pixels
        // from the top.
        mSwipeRefreshLayout.setProgressViewOffset(true, 120, 260);
        // Registering this fragment sends every pull gesture to onRefresh().
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }


    /**
     * Shows the spinner and sends a GET for at most 18 results from offset 0; success, failure and
     * error all turn the spinner off again.
     */
    private void request(String keyword) {
        mSwipeRefreshLayout.setRefreshing(true);
        final String mNewsUrl = "https://u1.tiyufeng.com/common/search?limit=18&portalId=15&keywords=" + keyword + "&clientToken=YOUR_CLIENT_TOKEN&start=0";
        RestClient.builder()
                .url(mNewsUrl)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        LogUtils.d("财经数据" + response);
                        // A new converter is built for each response, and each result's thumbnail
                        // count picks its row type.
                        List<MultipleItemEntity> list = new zixun_else().setJsonData(response).convert();
                        LogUtils.d("addddc" + list.size());
                        // Each successful response installs a new adapter instead of adding rows
                        // to the old one.
                        final zixun_detail_adapter mAdapter = zixun_detail_adapter.create(list);
                        news_list.setAdapter(mAdapter);
                        // On later responses the listener is already attached; adding it again
                        // would stack another touch listener on the same RecyclerView.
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
                        // Network-level failure: the list keeps its current adapter and only a
                        // short toast appears.
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(Latte.getApplicationContext(), "网络出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {

                        // Server-side error; the code and message are not used beyond showing the
                        // toast.
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(Latte.getApplicationContext(), "服务器出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();
    }

    /**
     * Called by the SwipeRefreshLayout on a pull, and repeats the stored query from the first
     * page.
     */
    @Override
    public void onRefresh() {
        request(keyword);
    }
}
