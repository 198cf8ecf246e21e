/*
 * Shows one team's list. On bind it finds the RecyclerView, gives it a VegaLayoutManager and sends
 * a GET request whose query ends with the encoded team name. The response goes through spconvert
 * into entities, and a teamadpter displays them. A spteam_itmelinstener opens the tapped item's
 * link through the fragment passed in at construction. The failure and error callbacks are empty,
 * so a failed request leaves the list without an adapter.
 */
package com.zenrera.wwww.main.index.sp_detail;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index.allteam.teamadpter;
import com.blankj.utilcode.util.LogUtils;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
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
public class spdetail extends ContentFragment {
    private RecyclerView mRecyclerView=null;
    private String team;
    private ContentFragment contentFragment;

    /**
     * team holds the team name to query, not a full address. contentFragment is the fragment that
     * pushes the next screen when an item is tapped.
     */
    public spdetail(String team,ContentFragment contentFragment){
        this.team=team;
        this.contentFragment=contentFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.sp_detail;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {


        // initview must run first, because initRecyclerView and the request callback both use
        // mRecyclerView, which is null until it is found.
        initview();

        initRecyclerView();
    }

    private void initview() {

        mRecyclerView = $(R.id.sp_detail_ry);


    }
    private void initRecyclerView() {
        final LinearLayoutManager lm=new LinearLayoutManager(getContext());

        final VegaLayoutManager vegaLayoutManager = new VegaLayoutManager();
        mRecyclerView.setLayoutManager(vegaLayoutManager);

                request();
    }

    private void request(){
        final String host =" http://api.avatardata.cn/Nba/Team?key=YOUR_API_KEY&team=";
        String teamname=urlEncode(team);
        // The team name goes after "team=", so it must already be
        // URL-encoded.
        final String url=host+teamname;

        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        final teamadpter adapter;
                        // Runs only after a successful response; the adapter and the touch
                        // listener are attached only here, so until then the list shows nothing.
                        final spconvert convert = new spconvert().setJsonData(response);
                        final List<MultipleItemEntity> data = convert.convert();
                        LogUtils.d("addddc"+data.size());
                        adapter = teamadpter.create(data);
                        mRecyclerView.setAdapter(adapter);
                        // Taps are handled through contentFragment rather than this fragment, so
                        // the fragment given to the constructor pushes the next screen.
                        mRecyclerView.addOnItemTouchListener(spteam_itmelinstener.create(contentFragment,getProxyActivity()));
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {

                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {

                    }
                })
                .build()
                .get();
    }
    /**
     * Encodes s as UTF-8 form data: spaces become plus signs and non-ASCII characters become
     * percent-escaped bytes, so "Los Angeles" becomes "Los+Angeles". If the encoding name is
     * rejected, it prints the stack trace and returns null.
     */
    private String urlEncode(String s) {
        try {
            return URLEncoder.encode(s, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
