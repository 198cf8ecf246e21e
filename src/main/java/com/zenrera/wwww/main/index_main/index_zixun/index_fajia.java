/*
 * Shows search results for a single fixed keyword in a pull-to-refresh RecyclerView using
 * VegaLayoutManager. initview encodes and stores the keyword, fires the first request, then
 * attaches the refresh listener, and each pull calls request again with the stored value. request
 * assembles the search URL and sends a GET through RestClient. A successful reply is parsed by
 * zixun_else into a new zixun_detail_adapter, and the item click listener is added on the first
 * success alone. On failure or error the spinner is cleared and a toast is shown. isfirst and
 * keyword carry state from one load to the next.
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

/** * 法甲
 */

@SuppressLint("ValidFragment")
public class index_fajia extends ContentFragment implements SwipeRefreshLayout.OnRefreshListener{
    private SwipeRefreshLayout mSwipeRefreshLayout = null;
    private RecyclerView news_list;
    /**
     * Stays false until the first success attaches the click listener. Later successes call
     * notifyDataSetChanged instead.
     */
    private boolean isfirst = false;
    /**
     * Passed to the item click listener, added on the first successful load.
     */
    private ContentFragment mcontentFragment;
    /**
     * Holds the percent-encoded keyword, set once in initview and reused by each refresh.
     */
    private String keyword;

    @SuppressLint("ValidFragment")
    public index_fajia(ContentFragment contentFragment) {
        mcontentFragment = contentFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.index_tuijian;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initview();
    }

    private void initview(){
        news_list = $(R.id.index_tuijian_ry);
        news_list.setLayoutManager(new VegaLayoutManager());
        mSwipeRefreshLayout = $(R.id.tuijian_sw);

        // A Chinese keyword must be percent-encoded, so 法甲 becomes %E6%B3%95%E7%94%B2. If encoding
        // fails, keyword is null and the URL carries the text null.
        keyword = encodeKeyword("法甲");
        request(keyword);
        initRefreshLayout();
    }
    /**
     * Encodes name as UTF-8 for a query string and logs the result. Returns null if the exception
     * is caught.
     */
    private String encodeKeyword(String name){
        String encoded = null;
        try {
            encoded = URLEncoder.encode(name,"utf-8");
            LogUtils.d("dasdasfga",encoded);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encoded;
    }
    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The spinner scales in and moves between 120 and 260 pixels from the top.
        mSwipeRefreshLayout.setProgressViewOffset(true, 120, 260);
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    private void request(String keyword){
        // The spinner stays on until the request succeeds or fails.
        mSwipeRefreshLayout.setRefreshing(true);    //正在刷新

        // The keyword is placed into the query without further encoding. The fixed start=0 and
        // limit=18 mean every refresh asks for the same window of results.
        String s = "https://u1.tiyufeng.com/common/search?limit=18&portalId=15&keywords="+keyword+"&clientToken=YOUR_CLIENT_TOKEN&start=0";
        RestClient.builder()
                .url(s)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mSwipeRefreshLayout.setRefreshing(false);  //完成刷新
                        LogUtils.d("财经数据"+response);
                        // Each reply produces a new list, and the new adapter replaces the
                        // previous items instead of adding to them.
                        List data = new zixun_else().setJsonData(response).convert();
                        LogUtils.d("addddc"+data.size());
                        final zixun_detail_adapter adapter = zixun_detail_adapter.create(data);
                        news_list.setAdapter(adapter);
                        if (isfirst){
                            adapter.notifyDataSetChanged();
                        }else{
                            news_list.addOnItemTouchListener(zixun_onitmeclicklistener.create(mcontentFragment,getProxyActivity()));
                        }
                        isfirst = true;
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failure and error keep the current adapter, so the previous results stay
                        // on screen.
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(Latte.getApplicationContext(),"网络出错",Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        Toast.makeText(Latte.getApplicationContext(),"服务器出错",Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();
    }

    @Override
    public void onRefresh() {
        // Sends the keyword already encoded in initview, so nothing is encoded again.
        request(keyword);
    }
}
