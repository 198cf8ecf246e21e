/*
 * Loads a fixed video list over the network and shows it in a pull-to-refresh RecyclerView.
 * onBindView wires up the list and the refresh layout, then starts the first load. Pulls call
 * onRefresh, which runs the same request again. On success, the reply goes through bendiconvert
 * into a newly created bendi_adapter that replaces the current one. On failure or error, the
 * spinner stops and a toast appears.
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

@SuppressLint("ValidFragment")
public class tuijian_bendi extends ContentFragment implements SwipeRefreshLayout.OnRefreshListener {
    private SwipeRefreshLayout mSwipeRefreshLayout = null;
    /**
     * Tracks whether a reply has already been shown. Only when it is true does a newly attached
     * adapter also receive notifyDataSetChanged.
     */
    private boolean isfirst = false;
    private ContentFragment mcontentFragment;

    public tuijian_bendi(ContentFragment contentFragment) {
        this.mcontentFragment = contentFragment;
    }

    private RecyclerView news_list;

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
        // This lookup and initRefreshLayout() must come before request(), which calls
        // setRefreshing on this field immediately.
        mSwipeRefreshLayout = $(R.id.tuijian_bendi);
        initRefreshLayout();
        request();

    }

    /**
     * Each callback stops the spinner; failure and error also show a toast.
     */
    private void request() {
        // Lets the initial load show progress as a pull would. Only the callbacks switch it off.
        mSwipeRefreshLayout.setRefreshing(true);
        // Every call uses the same URL with page 0, so refreshing replaces the list with the same
        // first page rather than loading more.
        RestClient.builder()
                .url("http://svc.api.a8sport.com/v3/news/video/listByType?version=301450&versionCode=301450&os_ver=8.0.0&platform=android&channel=baidu&a8id=100000000002&uid=100000000002&udid=02%3A00%3A00%3A00%3A00%3A00%3A000000000000000&time=1563500605&nwtime=1563500605&sign=77b2f27fbf62a7b71b55244063945796&type=0&page=0&pageSize=20")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        mSwipeRefreshLayout.setRefreshing(false);//停止刷新
                        // A new converter and adapter per reply mean the list always reflects just
                        // the latest reply.
                        bendi_adapter adapter = bendi_adapter.create(new bendiconvert().setJsonData(response).convert());
                        news_list.setAdapter(adapter);
                        if (isfirst) {
                            adapter.notifyDataSetChanged();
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
        }).build().get();

    }

    private void initRefreshLayout() {
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // The spinner scales in and moves between offsets of 120 px and 260 px from the top.
        mSwipeRefreshLayout.setProgressViewOffset(true, 120, 260);
        // From here on, a pull gesture calls onRefresh.
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {

        // Same path as the first load, including turning the spinner on and letting a callback
        // turn it off.
        request();

    }
}
