/*
 * Fragment that shows a list of finished games loaded over the network. Binding the view gives the
 * RecyclerView a linear layout manager and then starts an HTTP GET. On success the response is
 * converted into entities by the football converter and shown through the football adapter, not
 * through bs_score_adapter. An item-touch listener built from the parent fragment and the host
 * activity is then attached. Network failures and server errors each only show a short toast.
 */
package com.zenrera.wwww.main.bs.bs_score;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.bs.bs_bast.bs_baskball_onitmeclicklistener;
import com.zenrera.wwww.main.bs.bs_football.bs_football_adapter;
import com.zenrera.wwww.main.bs.bs_football.bs_football_convert;
import com.blankj.utilcode.util.LogUtils;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;

import java.util.List;

@SuppressLint("ValidFragment")
public class bs_score extends ContentFragment {
    private RecyclerView gameList;
    private ContentFragment mcontentFragment;
    @Override
    public Object setLayout() {
        return R.layout.bs_score;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // Runs each time the view is bound, so every new view sends its own request.
        initview();
    }

    @SuppressLint("ValidFragment")
    public bs_score(ContentFragment contentFragment) {
        mcontentFragment = contentFragment;
    }
    private void initview(){
        gameList=$(R.id.bs_score_ry);
        //只显示一行的情况
        LinearLayoutManager manager=new LinearLayoutManager(getContext());
        // The layout manager is set before the request starts, so the list can lay out as soon as
        // an adapter arrives.
        gameList.setLayoutManager(manager);
        request();
    }

    private void request(){
        RestClient.builder().url("https://u1.tiyufeng.com/game/ended_list?portalId=15&clientToken=YOUR_CLIENT_TOKEN").success(new ISuccess() {
            @Override
            public void onSuccess(String response){

                LogUtils.d("财经数据"+response);
                bs_football_convert convert=new bs_football_convert();
                // The converter parses the JSON passed to setJsonData when convert runs, so
                // setJsonData must be called first.
                List<MultipleItemEntity> entities=convert.setJsonData(response).convert();
                LogUtils.d("addddc"+entities.size());
                bs_football_adapter adapter= bs_football_adapter.create(entities);
                gameList.setAdapter(adapter);
                // The listener is attached only after a successful load, so touches do nothing
                // until data arrives.
                gameList.addOnItemTouchListener(bs_baskball_onitmeclicklistener.create(mcontentFragment,getProxyActivity()));
            }
        }).failure(new IFailure() {
            @Override
            public void onFailure() {
                // Uses the application context from Latte instead of the fragment's context to
                // build the toast.
                Toast.makeText(Latte.getApplicationContext(),"网络出错",Toast.LENGTH_SHORT).show();
            }
        }).error(new IError() {
            @Override
            public void onError(int code, String msg) {

                // The error code and message are ignored, and every server error shows the same
                // toast.
                Toast.makeText(Latte.getApplicationContext(),"服务器出错",Toast.LENGTH_SHORT).show();
            }
        }).build().get();
    }
}
