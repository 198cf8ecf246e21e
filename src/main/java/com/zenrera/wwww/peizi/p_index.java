/*
 * The home tab fragment: it binds the page's buttons, a scrolling headline marquee, an embedded
 * video player and a news list. Most buttons push detail pages through getParentFragments().start,
 * while the notebook button opens the BookMain activity. initview ends by setting up the
 * RecyclerView, which then requests the news list; on success p_convert keeps the first two items
 * and p_NewsAdapter renders them, and on failure or error a toast is shown. onStart and onStop
 * start and stop the marquee, and onStop also releases playing videos.
 */
package com.zenrera.wwww.peizi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index_main.NoticeMF;
import com.zenrera.wwww.notebook.ui.BookMain;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.pelvebex.zz.ui.recycler.BaseDecoration;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;

import java.util.ArrayList;
import java.util.List;

public class p_index extends BottomItemFragment {
    private ImageView section1, section2;
    private ImageView xiaoxi;
    private RecyclerView mRecyclerView;
    private LinearLayout biji, meiri;
    private LinearLayout ship;
    private TextView zixun_more;
    private TextView sp_more;
    /**
     * Started in onStart and stopped in onStop, which ties its animation to the fragment's
     * visibility.
     */
    private MarqueeView marqueeView1;

    @Override
    public Object setLayout() {
        return R.layout.peizi_index;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }

    private void initview() {
        xiaoxi = $(R.id.p_xiaoxi);
        section1 = $(R.id.zhishi1);
        section2 = $(R.id.zhishi2);
        mRecyclerView = $(R.id.p_news);
        biji = $(R.id.p_biji);
        meiri = $(R.id.p_meiri);
        ship = $(R.id.p_sp);
        zixun_more = $(R.id.zixun_more);
        sp_more = $(R.id.sp_more_p);
        marqueeView1 = $(R.id.p_marqueeView1);
        xiaoxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pages are started through the parent fragment returned by getParentFragments(),
                // not through this tab.
                getParentFragments().start(new p_xiaoxi());
            }
        });
        ship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The video area and its more link both open the same video detail page.
                getParentFragments().start(new p_spdetail());
            }
        });
        sp_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragments().start(new p_spdetail());
            }
        });
        //资讯界面更多
        zixun_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // p_zixun_itme1 receives the parent fragment as a constructor argument.
                getParentFragments().start(new p_zixun_itme1(getParentFragments()));
            }
        });
        //学堂知识1 2
        section1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragments().start(new p_zhishi1());
            }
        });
        section2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragments().start(new p_zhishi2());
            }
        });
        //滚动公告栏
        List<String> headlines = new ArrayList<>();
        headlines.add("股市的风险及防范");
        headlines.add("如何分析市盈率");
        headlines.add("什么是注册制");

        // The factory's type parameters make each String headline a TextView item, built with the
        // proxy activity as context.
        MarqueeFactory<TextView, String> mMarqueeFactory =new NoticeMF(getProxyActivity());
        mMarqueeFactory.setData(headlines);
        marqueeView1.setMarqueeFactory(mMarqueeFactory);
        marqueeView1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View mOldView, Object mOldData, int mPosition) {
                // Every headline opens the same news list page, whatever mPosition is.
                getParentFragments().start(new p_zixun_itme1(getParentFragments()));
            }
        });
        //笔记本
        biji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other buttons, the notebook is an activity, started with the proxy
                // activity as context.
                Intent intent=new Intent(getProxyActivity(), BookMain.class);
                startActivity(intent);
            }
        });
        meiri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getParentFragments().start(new p_meiri());
            }
        });
        // The player gets the video URL and the title it displays; playback is released in onStop.
        JzvdStd jzvdStd = $(R.id.p_index_sp);
        String videoUrl="http://stock.yingju8.com/video/%E4%BA%92%E8%81%94%E7%BD%91%E9%87%91%E8%9E%8D%E3%80%81%E9%87%91%E8%9E%8D%E5%88%9B%E6%96%B0%E6%8E%88%E8%AF%BE%E9%87%91%E8%9E%8D%E5%AD%A6%E5%AE%B6%E5%AE%8F%E7%9A%93%E8%AE%B2%E6%8A%95%E8%B5%84%E9%93%B6%E8%A1%8C%E6%93%8D%E4%BD%9C%E5%AE%9E%E5%8A%A1%EF%BC%88%E5%85%AD%EF%BC%89.mp4";
        jzvdStd.setUp(videoUrl, "互联网金融、金融创新授课金融学家宏皓讲投资银行操作实务", 0);
        // Runs last, after every view field is bound, since the network callback uses
        // mRecyclerView.
        initRecyclerView1();

    }

    private void initRecyclerView1() {


        final LinearLayoutManager manager = new LinearLayoutManager(getProxyActivity());
        // getContext() is null when the fragment is not attached to an activity, in which case the
        // divider below is skipped.
        final Context context = getContext();

        mRecyclerView.setLayoutManager(manager);

        if (context != null) {
            // Adds a divider drawn in the app_background colour between the news rows.
            mRecyclerView.addItemDecoration(BaseDecoration.create(ContextCompat.getColor(context, R.color.app_background), 5));
        }
        // The layout manager is set before the request, so the callback only needs to attach the
        // adapter.
        requestnews();
    }

    private void requestnews() {
        // The page=2 and size=10 query asks for up to ten items, but p_convert keeps at most two
        // of them.
        RestClient.builder()
                .url("http://data.fk7h.com/yapi/news_letter/gelonghui_list?tags=hg&page=2&size=10")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The raw response text goes to p_convert, which returns at most two news
                        // entities.
                        final ArrayList<MultipleItemEntity> data =
                                new p_convert().setJsonData(response).convert();
                        final p_NewsAdapter adapter = new p_NewsAdapter(data);
                        mRecyclerView.setAdapter(adapter);
                        //监听
                        mRecyclerView.addOnItemTouchListener(p_zixun_itmelinstener.create(getParentFragments(),getProxyActivity()));

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Toast.makeText(getProxyActivity(), "网络错误", Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // onError's code and msg are not used; the same fixed toast appears for
                        // any of them.
                        Toast.makeText(getProxyActivity(), "出现位置错误", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();
    }
    @Override
    public void onStop() {
        super.onStop();
        marqueeView1.stopFlipping();
        // Called when the page stops, so the video does not keep playing after the page leaves
        // view.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Pairs with stopFlipping in onStop, so the marquee resumes each time the page starts
        // again.
        marqueeView1.startFlipping();
    }
}
