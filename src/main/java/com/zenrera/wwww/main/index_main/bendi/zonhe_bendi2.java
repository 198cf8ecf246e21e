/*
 * Fragment that shows a vertical list loaded from a remote endpoint and reloads it on
 * pull-to-refresh. onBindView calls initview, which finds the RecyclerView and SwipeRefreshLayout,
 * sets up the refresh layout, then sends the first request. Each later pull reaches request again
 * through onRefresh. request turns the spinner on and fetches with RestClient. On success
 * jijinconver converts the JSON into a new bendi_adapter for the list, while the failure and error
 * callbacks stop the spinner and show a short toast. The callbacks use the list and spinner
 * fields, so request must run only after initview has assigned them.
 */
package com.zenrera.wwww.main.index_main.bendi;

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
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;

/**
 * The lint check is suppressed because the only constructor takes an argument, which the framework
 * cannot supply when it recreates a fragment itself.
 */
@SuppressLint("ValidFragment")
public class zonhe_bendi2 extends ContentFragment implements
        SwipeRefreshLayout.OnRefreshListener {

    private ContentFragment mcontentFragment;
    private SwipeRefreshLayout mSwipeRefreshLayout = null;
    private RecyclerView news_list;
    /**
     * Stays false until the first successful response; every later success sees true and also
     * calls notifyDataSetChanged on the new adapter.
     */
    private boolean isfirst = false;

    public zonhe_bendi2(ContentFragment contentFragment) {
        this.mcontentFragment = contentFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.bendi_tuijian;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }

    private void initview() {
        news_list = $(R.id.bendi_tuijian_ry);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        news_list.setLayoutManager(manager);

        mSwipeRefreshLayout = $(R.id.tuijian_bendi);
        initRefreshLayout();
        request();
    }

    private void request() {
        // The spinner is set here so the first load shows it as well as a user pull; each of the
        // three callbacks turns it off again.
        mSwipeRefreshLayout.setRefreshing(true);
        RestClient.builder()
                .url("http://svc.api.a8sport.com/v3/news/video/listByType?version=301450&versionCode=301450&os_ver=8.0.0&platform=android&channel=baidu&a8id=YOUR_A8ID&uid=YOUR_UID&udid=YOUR_UDID&time=1563515035&nwtime=1563515035&sign=YOUR_SIGN&type=5&page=0&pageSize=20")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Each success builds a new adapter from the whole converted response, so
                        // a refresh replaces the list instead of appending to it.
                        bendi_adapter jjadapter = bendi_adapter.create(new jijinconver().setJsonData(response).convert());
                        news_list.setAdapter(jjadapter);
                        if (isfirst) {
                            jjadapter.notifyDataSetChanged();
                        }
                        isfirst = true;
                    }
                }).failure(new IFailure() {
            @Override
            public void onFailure() {
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(Latte.getApplicationContext(), "网络出错", Toast.LENGTH_SHORT).show();
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {
                mSwipeRefreshLayout.setRefreshing(false);
                Toast.makeText(Latte.getApplicationContext(), "服务器出错", Toast.LENGTH_SHORT).show();
            }
        }).build()
                .get();
    }

    /**
     * 初始化下拉组件
     */
    private void initRefreshLayout() {
        //设置下拉进度的颜色
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //设置进度圈的位置
        mSwipeRefreshLayout.setProgressViewOffset(true, 120, 260);
        //设置下拉监听
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * SwipeRefreshLayout calls this on a pull because initRefreshLayout registered this fragment;
     * it reruns the same request.
     */
    @Override
    public void onRefresh() {
        request();
    }
}
