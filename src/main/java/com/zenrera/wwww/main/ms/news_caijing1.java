/*
 * Content fragment that shows a news list, loaded the same way as the bottom-tab version. On
 * binding, it looks up the RecyclerView, sets a vertical linear layout, starts an asynchronous GET
 * to the news API and adds the row click listener. The success callback converts the body with
 * gupiao_dataconvert and sets a fresh guipiao_news adapter on the list. Articles open through the
 * fragment returned by getParentFragments().
 */
package com.zenrera.wwww.main.ms;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenrera.wwww.R;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.ISuccess;
import com.pelviren.hh.util.log.LogUtils;

import java.util.List;

public class news_caijing1 extends ContentFragment {


    private RecyclerView news_list = null  ;

    @Override
    public Object setLayout() {
        return R.layout.news_gupiao;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

        // The lookup in init has to come before initRecyclerView, which dereferences news_list.
        init( );
        initRecyclerView();
    }


    private void init( ) {

        news_list= $(R.id.news_list);

    }
    private void initRecyclerView( ) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        news_list.setLayoutManager(linearLayoutManager);
        // Rows only appear when the asynchronous reply arrives, after this method has already
        // returned and the listener below is in place.
        request();
        LogUtils.d("sasdasdshsss22"+getParentFragments());
        // Clicks are handed to the parent fragment, which starts the article page on top of
        // itself.
        news_list.addOnItemTouchListener(caij_onitmeclicklistener.create(getParentFragments(),getProxyActivity()));
    }

    private void request(){

        RestClient.builder()
                .url("http://v.juhe.cn/toutiao/index?type=tiyu&key=YOUR_NEWS_API_KEY")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.blankj.utilcode.util.LogUtils.d("财经数据"+response);


                        // A body missing result.data converts to an empty list.
                        List<MultipleItemEntity> data = new gupiao_dataconvert()
                                .setJsonData(response).convert();
                        com.blankj.utilcode.util.LogUtils.d("addddc"+data.size());

                      // A new adapter is built for every reply and replaces whatever the list
                      // held.
                      guipiao_news guipiao_news1= guipiao_news.create(data);
                      news_list.setAdapter(guipiao_news1);

                    }
                })
                .build()
                .get();


    }

}
