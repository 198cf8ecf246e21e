/*
 * Bottom-tab fragment that shows a news list. On binding, it finds the RecyclerView, gives it a
 * vertical linear layout, sends a GET request to the news API and attaches the row click listener.
 * When the reply arrives, gupiao_dataconvert turns it into entities and a new guipiao_news adapter
 * is set on the list. Tapped rows open through the fragment returned by getParentFragments().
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
import com.pelviren.hh.fragments.bottom.BottomItemFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.ISuccess;
import com.pelviren.hh.util.log.LogUtils;

import java.util.List;

public class news_caijing extends BottomItemFragment {


    private RecyclerView news_list = null  ;

    @Override
    public Object setLayout() {
        return R.layout.news_gupiao;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

        // init must run first, because initRecyclerView uses news_list.
        init( );
        initRecyclerView();
    }


    private void init( ) {

        news_list= $(R.id.news_list);

    }
    private void initRecyclerView( ) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        news_list.setLayoutManager(linearLayoutManager);
        // The request is asynchronous, so the list has no adapter and no rows until onSuccess
        // runs; the touch listener below is attached before then.
        request();
        LogUtils.d("sasdasdshsss22"+getParentFragments());
        // The parent fragment is passed so that the article page is started from it instead of
        // from this tab.
        news_list.addOnItemTouchListener(caij_onitmeclicklistener.create(getParentFragments(),getProxyActivity()));
    }

    private void request(){

        RestClient.builder()
                .url("http://v.juhe.cn/toutiao/index?type=tiyu&key=YOUR_NEWS_API_KEY")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        com.blankj.utilcode.util.LogUtils.d("财经数据"+response);


                        // A reply missing result.data gives an empty list, and the adapter below
                        // then shows no rows.
                        List<MultipleItemEntity> data = new gupiao_dataconvert()
                                .setJsonData(response).convert();
                        com.blankj.utilcode.util.LogUtils.d("addddc"+data.size());

                      // Each successful reply replaces the list's adapter with a new one.
                      guipiao_news guipiao_news1= guipiao_news.create(data);
                      news_list.setAdapter(guipiao_news1);

                    }
                })
                .build()
                .get();


    }

}
