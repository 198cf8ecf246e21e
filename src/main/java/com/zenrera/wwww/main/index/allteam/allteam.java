/*
 * Shows teams in a four-column grid. When bound it finds the RecyclerView, sets up the grid and
 * divider, and sends one GET. On success the response goes through teamcovert into teamadpter
 * rows, and a team_itmelinstener is attached. On failure or error the user sees a short toast
 * instead.
 */
package com.zenrera.wwww.main.index.allteam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.zenrera.wwww.R;
import com.pelvebex.zz.ui.recycler.BaseDecoration;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;

import java.util.ArrayList;

/**
 * The lint check is silenced because the only constructor takes an argument.
 */
@SuppressLint("ValidFragment")
public class allteam extends ContentFragment{
    @Override
    public Object setLayout() {
        return R.layout.allteam_index;
    }
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
           init();
           initRecyclerView();
    }
    private RecyclerView mRecyclerView;
    /**
     * The fragment that team taps start their detail pages on; it is set in the constructor and
     * used instead of this page.
     */
    private ContentFragment mcontentFragment;
    public allteam(ContentFragment contentFragment){
        this.mcontentFragment=contentFragment;
    }
    private void init(){
        mRecyclerView=$(R.id.team_index_ry);

    }
    private void initRecyclerView(){
        // Four columns, so row entities fill the grid left to right, four per line.
        final GridLayoutManager manager =new GridLayoutManager(getProxyActivity(),4);
        final Context context =getContext();
        mRecyclerView.setLayoutManager(manager);
        // Without a context, the colour cannot be resolved, so the divider is skipped; the request
        // still goes out.
        if (context!=null){
            mRecyclerView.addItemDecoration(BaseDecoration.create(
                    ContextCompat.getColor(context, R.color.app_background),5));

        }
        requestTeams();

    }
    private void requestTeams(){
        final String url="http://api.avatardata.cn/Nba/NomalRace?key=YOUR_AVATARDATA_KEY";
        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        final ArrayList<MultipleItemEntity> data =
                                new teamcovert()
                                        .setJsonData(response)
                                        .convert();
                        final teamadpter adapter = new teamadpter(data);
                        mRecyclerView.setAdapter(adapter);
                        // The listener is built from mcontentFragment, so spdetail pages are
                        // pushed onto the caller's stack.
                        mRecyclerView.addOnItemTouchListener(team_itmelinstener.create(mcontentFragment,getProxyActivity()));
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // A failed request leaves the grid empty and shows a toast.
                        Toast.makeText(getProxyActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // code and msg are not shown; the user only sees a fixed toast.
                        Toast.makeText(getProxyActivity(), "出现位置错误", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();
    }

}
