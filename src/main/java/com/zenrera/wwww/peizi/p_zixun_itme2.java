/*
 * Shows a flash-news list in a vertical RecyclerView with spacing between rows. Binding the view
 * sets a LinearLayoutManager, adds a row decoration when a context is available, then issues a GET
 * request. The success response is converted by p_convert3 into item entities and shown through
 * p_kuaixunAdapter. Unlike the news tab, no click listener is attached, and failures or errors
 * only show a toast.
 */
package com.zenrera.wwww.peizi;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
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

public class p_zixun_itme2 extends ContentFragment {

    private RecyclerView mRecyclerView;
    @Override
    public Object setLayout() {
        return R.layout.p_zixun_itme2;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initview();
    }

    private void initview() {
        mRecyclerView=$(R.id.p_itme_2);
        initRecyclerView1();
    }
    private void initRecyclerView1() {
        final  LinearLayoutManager manager1=new LinearLayoutManager(getProxyActivity());
        final Context context=getContext();
        mRecyclerView.setLayoutManager(manager1);
        // getContext can be null when the fragment is not attached; the decoration is then skipped
        // instead of calling getColor with null.
        if(context!=null){
            // The space of 5 is passed to BaseDecoration together with the app background colour.
            final int space=5;
            mRecyclerView.addItemDecoration(BaseDecoration.create(ContextCompat.getColor(context,R.color.app_background),space));
        }
        requestnews();
    }

    private void requestnews() {
        // Fixed query: page 0 with num 10 items.
        RestClient.builder().url("http://data.fk7h.com/yapi/news_letter/jqka_news?page=0&num=10")
                .success(new ISuccess() {
                             @Override
                             public void onSuccess(String response) {
                                 // The parsed entities feed the adapter directly; an empty result
                                 // just shows an empty list.
                                 final ArrayList<MultipleItemEntity> data=new p_convert3().setJsonData(response).convert();
                                 final p_kuaixunAdapter adapter=new p_kuaixunAdapter(data);
                                 mRecyclerView.setAdapter(adapter);
                             }
                         }
                ).failure(new IFailure() {
                              @Override
                              public void onFailure() {
                                  Toast.makeText(getProxyActivity(),"网络错误",Toast.LENGTH_SHORT).show();
                              }
                          }
        ).error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // The code and msg passed in are not shown; the toast text is always the
                        // same.
                        Toast.makeText(getProxyActivity(),"出现位置错误",Toast.LENGTH_SHORT).show();
                    }
                }).build().get();
    }
}
