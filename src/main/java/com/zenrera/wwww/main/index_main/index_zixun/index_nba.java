/*
 * Shows search results for the fixed keyword NBA in a pull-to-refresh RecyclerView laid out by
 * VegaLayoutManager. initview finds the views, fires the first request and then attaches the
 * refresh listener; each pull calls request again. request switches the spinner on and sends a GET
 * through RestClient to a URL fixed in the code. On success, zixun_else parses the body into a new
 * zixun_detail_adapter, and the item click listener is added on the first success only. On failure
 * or error the spinner is cleared and a toast is shown. isfirst is the only state kept between
 * loads.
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

/** * nba热点
 *
 */
@SuppressLint("ValidFragment")
public class index_nba extends ContentFragment implements SwipeRefreshLayout.OnRefreshListener{

    private SwipeRefreshLayout mSwipeRefreshLayout = null;
    private RecyclerView news_list;
    /**
     * False until the first success adds the click listener. After that, each success calls
     * notifyDataSetChanged.
     */
    private boolean isfirst = false;
    /**
     * Passed to the item click listener, added on the first successful load.
     */
    private ContentFragment mcontentFragment;
    @SuppressLint("ValidFragment")
    public index_nba(ContentFragment  contentFragment) {
        mcontentFragment = contentFragment;
    }

    @Override
    public Object setLayout() {
        // This fragment uses its own layout and view ids, not the ones used by the other search
        // lists.
        return R.layout.index_tuijian1;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initview();
    }
    private void initview(){
        news_list = $(R.id.index_tuijian_ry1);
        news_list.setLayoutManager(new VegaLayoutManager());
        mSwipeRefreshLayout = $(R.id.tuijian_sw1);

        // The first load starts before initRefreshLayout wires the gesture, so the spinner is
        // switched on directly by request.
        request();
        initRefreshLayout();
    }
    /**
     * Encodes s as UTF-8 for a query string and logs it. Returns null if the exception is caught.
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
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }
    private void request(){
        // The spinner stays on until the request succeeds or fails.
        mSwipeRefreshLayout.setRefreshing(true);    //正在刷新
        // The keyword is plain ASCII written straight into the URL, so no encoding step is needed.
        // start=0 and limit=18 stay fixed for every refresh.
        RestClient.builder()
                .url("https://u1.tiyufeng.com/common/search?limit=18&portalId=15&keywords=NBA&clientToken=YOUR_CLIENT_TOKEN&start=0")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mSwipeRefreshLayout.setRefreshing(false);  //完成刷新
                        LogUtils.d("财经数据"+response);
                         // Each response gives a fresh list, and the new adapter set below
                         // replaces the old items.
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
                        // Failure and error leave the current adapter as it is, so earlier results
                        // stay visible.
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
        // A pull sends the identical request again; nothing is paged or appended.
        request();
    }
}
