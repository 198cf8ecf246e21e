/*
 * Shows the list of basketball games. Once the view is bound, it sets a linear layout and fetches
 * the hot list with type=2. On success, bs_football_convert turns the JSON reply into entities and
 * bs_football_adapter shows them. A click listener is then attached that opens the game detail
 * through the fragment passed to the constructor. Network and server failures only show a toast
 * and leave the list without an adapter.
 */
package com.zenrera.wwww.main.bs.bs_bast;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.bs.bs_football.bs_football_adapter;
import com.zenrera.wwww.main.bs.bs_football.bs_football_convert;
import com.blankj.utilcode.util.LogUtils;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;

import java.util.List;

@SuppressLint("ValidFragment")
public class bs_basktball extends ContentFragment {
    private RecyclerView gameList;
    private ContentFragment mcontentFragment;

    @SuppressLint("ValidFragment")
    public bs_basktball(ContentFragment fragments) {
        mcontentFragment = fragments;
    }

    @Override
    public Object setLayout() {
        return R.layout.bs_baskt;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }

    /**
     * The layout manager is set before the request, so the list can lay out rows as soon as the
     * adapter arrives.
     */
    private void initview() {
        gameList = $(R.id.bs_baskball_ry);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        gameList.setLayoutManager(manager);
        request();
    }

    private void request() {
        final String url =
                "https://u1.tiyufeng.com/game/hot_list?type=2&portalId=15&clientToken=YOUR_CLIENT_TOKEN";
        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("财经数据" + response);
                        // The converter is given the raw response and returns the entities to
                        // show; their count is logged, as addddc12 for twelve entries.
                        final DataConverter converter1 = new bs_football_convert().setJsonData(response);
                        final List<MultipleItemEntity> listData1 = converter1.convert();
                        LogUtils.d("addddc" + listData1.size());
                        final bs_football_adapter adapter1 =
                                bs_football_adapter.create(listData1);
                        gameList.setAdapter(adapter1);
                        // addOnItemTouchListener adds rather than replaces, so each successful
                        // response attaches one more listener. The listener is created with
                        // mcontentFragment, so detail pages open from that fragment rather than
                        // from this one.
                        gameList.addOnItemTouchListener(bs_baskball_onitmeclicklistener.create(mcontentFragment, getProxyActivity()));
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
}
