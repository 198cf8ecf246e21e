/*
 * Fetches and shows search results for one fixed keyword in a refreshable list laid out by a
 * VegaLayoutManager. initview, called from onBindView, finds the list and the swipe layout,
 * percent-encodes the keyword once, fires the first request and then registers for refresh. Each
 * pull re-sends the request with that stored keyword. On success the body is parsed by zixun_else
 * into a fresh zixun_detail_adapter, and isfirst attaches the click listener only on the first
 * success. Failures and server errors only clear the spinner and show a toast.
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

@SuppressLint("ValidFragment")
public class index_xijia extends ContentFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Its adapter is swapped for a new instance on each successful response.
     */
    private RecyclerView news_list;
    private SwipeRefreshLayout mSwipeRefreshLayout = null;
    /**
     * Turns true on the first successful load; failures and errors leave it unchanged.
     */
    private boolean isfirst = false;
    /**
     * Parent fragment passed to zixun_onitmeclicklistener.create with the proxy activity.
     */
    private ContentFragment mcontentFragment;
    /**
     * Holds the already-encoded keyword, so refreshes skip encoding.
     */
    private String keyword;

    @SuppressLint("ValidFragment")
    public index_xijia(ContentFragment mcontentFragment) {
        this.mcontentFragment = mcontentFragment;
    }

    @Override
    public Object setLayout() {
        // This layout is shared with the sibling tabs, so it must hold both ids used in initview.
        return R.layout.index_tuijian;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }

    private void initview() {
        // The lookups come first because request uses mSwipeRefreshLayout immediately.
        news_list = $(R.id.index_tuijian_ry);
        news_list.setLayoutManager(new VegaLayoutManager());
        mSwipeRefreshLayout = $(R.id.tuijian_sw);
        keyword = encodeKeyword("西甲");
        // The first fetch starts before the listener is attached, since request turns the spinner
        // on itself.
        request(keyword);
        initRefreshLayout();
    }

    private String encodeKeyword(String name) {

        String encoded = null;
        try {
            // In UTF-8 a two-character CJK keyword is six bytes, and each byte becomes a %XX
            // group, giving 18 characters. If the exception is caught, the method returns null.
            encoded = URLEncoder.encode(name, "utf-8");
            LogUtils.d("dasdasfga", encoded);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encoded;
    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The spinner scales in while sliding from 120 to 260 pixels below the top.
        mSwipeRefreshLayout.setProgressViewOffset(true, 120, 260);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void request(String keyword) {
        // Lets both the first load and refreshes show progress until a callback stops it.
        mSwipeRefreshLayout.setRefreshing(true);
        // keyword must already be URL-encoded, since it is pasted into the query as is.
        String mUrl = "https://u1.tiyufeng.com/common/search?limit=18&portalId=15&keywords=" + keyword + "&clientToken=YOUR_CLIENT_TOKEN&start=0";
        RestClient.builder()
                .url(mUrl)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        LogUtils.d("财经数据" + response);
                        List mData = new zixun_else().setJsonData(response).convert();
                        LogUtils.d("addddc" + mData.size());
                        final zixun_detail_adapter mAdapter = zixun_detail_adapter.create(mData);
                        news_list.setAdapter(mAdapter);
                        // After the first success only a change notice is sent. Adding the touch
                        // listener again would make RecyclerView run one more copy on each tap.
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
                        // Stops the spinner here, as onError does. The list keeps its previous
                        // contents.
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(Latte.getApplicationContext(), "网络出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // The code and msg go unused, and the user sees one generic message.
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(Latte.getApplicationContext(), "服务器出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();
    }

    @Override
    public void onRefresh() {
        request(keyword);
    }
}
