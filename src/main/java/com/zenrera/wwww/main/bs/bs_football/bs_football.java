/*
 * Shows a vertical list of hot football games fetched from a remote endpoint once the view is
 * bound. onBindView calls initview, which installs a LinearLayoutManager and then starts request.
 * On success the response text goes through bs_football_convert into item entities, and
 * bs_football_adapter renders them. bs_football_onitmeclicklistener then opens a detail page for a
 * tapped row, using the fragment passed to the constructor. A network failure or server error only
 * shows a short toast and leaves the list empty.
 */
package com.zenrera.wwww.main.bs.bs_football;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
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

import java.util.List;

/**
 * 足球
 */
@SuppressLint("ValidFragment")
public class bs_football extends ContentFragment {
    /**
     * Fragment whose support delegate starts the detail page on tap; it is handed to the click
     * listener instead of this fragment.
     */
    private ContentFragment mcontentFragment;
    private RecyclerView gameList;
    @SuppressLint("ValidFragment")
    public bs_football(ContentFragment contentFragment) {
       this.mcontentFragment = contentFragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.bs_football;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }

    private void initview() {
        gameList = $(R.id.bs_football_ry);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        gameList.setLayoutManager(layoutManager);
        // The layout manager is set before the request, so the list can lay out as soon as the
        // adapter arrives in the success callback.
        request() ;

    }

    private void request() {
        RestClient.builder()
                .url("https://u1.tiyufeng.com/game/hot_list?type=1&portalId=15&clientToken=YOUR_CLIENT_TOKEN")

                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d("财经数据"+response) ;
                         final bs_football_convert converter = new bs_football_convert() ;
                         converter.setJsonData(response) ;
                         // The raw List goes to create, which expects MultipleItemEntity items;
                         // bs_football_convert produces only those.
                         List games = converter.convert() ;
                        LogUtils.d("addddc"+games.size()) ;
                         bs_football_adapter adapter = bs_football_adapter.create( games) ;
                        gameList.setAdapter(adapter);
                        // The touch listener is added after the adapter is set, and it reads the
                        // tapped entity from that adapter's data.
                        gameList.addOnItemTouchListener(bs_football_onitmeclicklistener.create(mcontentFragment,getProxyActivity()));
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

                        // Receives the server's status code and message, but neither is shown; the
                        // user sees only a fixed toast.
                        Toast.makeText(Latte.getApplicationContext(), "服务器出错", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();


    }
}
