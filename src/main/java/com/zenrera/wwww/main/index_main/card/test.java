/*
 * Fragment that shows three fixed video cards as a swipeable stack. onBindView creates the list
 * and finds the RecyclerView, fills the list, then connects SwipeCardLayoutManager,
 * UniversalAdapter, CardConfig and SwipeCardCallBack to that same list and view through an
 * ItemTouchHelper. Any playing video is released when the fragment pauses.
 */
package com.zenrera.wwww.main.index_main.card;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import cn.jzvd.Jzvd;

import com.zenrera.wwww.R;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class test extends BottomItemFragment {
    /**
     * Comes from the constructor and is used for the layout manager, the adapter and CardConfig.
     */
    private Context context;
    private ArrayList<SwipeCardBean> mList;
    private RecyclerView mActivity_review;
    private UniversalAdapter mAdapter;


    @SuppressLint("ValidFragment")
    public test(Context context) {
        this.context = context;
    }

    @Override
    public Object setLayout() {
        return R.layout.test;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // The order matters. initView creates mList before initData fills it, and setData
        // builds the adapter from the filled list.
        initView();
        initData();
        setData();


    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);



    }

    /**
     * With three items, fewer than four, SwipeCardLayoutManager lays out from position 0, so all
     * three cards show with the third on top.
     */
    private void initData() {
        SwipeCardBean swipeCardBean = new SwipeCardBean();
        swipeCardBean.img ="https://static.v.xingyunyd.com/news/2019/07/24/201907240924564908.jpg";
        swipeCardBean.title ="马刺新助教！欣赏邓肯无解低位进攻集锦";
        swipeCardBean.url ="http://gslb.miaopai.com/stream/OlL18lmKEaino6qvP98pF1KH8RUOJkzHEbgmow__.mp4?vend=miaopai&ssig=72bdb706f63045318a0bc0a55ea48e18&time_stamp=1563935069101&mpflag=32";
        mList.add(swipeCardBean);
        SwipeCardBean swipeCardBean2 = new SwipeCardBean();
        swipeCardBean2.title ="手感无敌！库里“不看进不进球”投篮合辑";
        swipeCardBean2.url="http://gslb.miaopai.com/stream/AxVgTT~h-TMKLGrkl7U-Y1ltbYeAr~cNCbSSpA__.mp4?vend=miaopai&ssig=9d677c6dbf0f6103d2d1963b31fbbd0e&time_stamp=1563933748887&mpflag=32";
        swipeCardBean2.img = "https://static.v.xingyunyd.com/news/2019/07/24/201907240902546666.jpg";
        mList.add(swipeCardBean2);
        SwipeCardBean swipeCardBean3 = new SwipeCardBean();
        swipeCardBean3.title ="轰炸篮筐！小乔丹2019赛季高光集锦";
        swipeCardBean3.url="http://gslb.miaopai.com/stream/oEI9KSMudZjqhexQdtO2pqn46SxdID0TFHfX~Q__.mp4?vend=miaopai&ssig=43d92d862e570d3cfe964414c6c76b8b&time_stamp=1563926959819&mpflag=32";
        swipeCardBean3.img ="https://static.v.xingyunyd.com/news/2019/07/24/201907240709531692.jpg";
        mList.add(swipeCardBean3);
    }

    private void initView() {
        mList =new ArrayList<>();
         mActivity_review = $(R.id.activity_review);


    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the Jzvd players, including one started from a card, whenever the fragment
        // pauses.
        Jzvd.releaseAllVideos();
    }

    private void setData() {
        SwipeCardLayoutManager cardLayoutManager = new SwipeCardLayoutManager(context);
        mActivity_review.setLayoutManager(cardLayoutManager);
        mAdapter = new UniversalAdapter(mList,context);
        mActivity_review.setAdapter(mAdapter);
        // Must run before any drag reaches onChildDraw, which reads SCALE_GAP and TRANS_V_GAP;
        // until this call both are zero.
        CardConfig.initConfig(context);
        //获取回调对象
        SwipeCardCallBack cardCallBack = new SwipeCardCallBack(mList,mAdapter,mActivity_review);
        //使用ItemTouchHelper给RecyclerView增加功能
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(cardCallBack);
        // Attaching connects the callback's swipe handling and onChildDraw to touch events on this
        // RecyclerView.
        itemTouchHelper.attachToRecyclerView(mActivity_review);
    }
}
