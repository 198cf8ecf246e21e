/*
 * Builds the app's home tab. When the view is bound, it fills a picture banner, a scrolling
 * headline strip, a circular menu, two video players, a horizontal list loaded from the network
 * and a stack of three cards, and wires taps to start other fragments through
 * getParentFragments(). A second network request fills the vertical news list once lazy
 * initialisation runs. onStart and onStop start and stop the banner and headline auto-scrolling.
 * onResume and onStop drive a main-thread handler that keeps the basketball icon swinging back and
 * forth.
 */
package com.zenrera.wwww.main.index_main;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.zenrera.wwww.main.hirayclay.Align;
import com.zenrera.wwww.main.hirayclay.Config;
import com.zenrera.wwww.main.hirayclay.StackAdapter;
import com.zenrera.wwww.main.hirayclay.StackLayoutManager;
import com.zenrera.wwww.main.index.allteam.allteam;
import com.zenrera.wwww.main.index.allteam.team_itmelinstener;
import com.zenrera.wwww.main.index.allteam.teamadpter;
import com.zenrera.wwww.main.index.allteam.teamcovert;
import com.zenrera.wwww.main.index_main.banner.GlideImageLoader;
import com.zenrera.wwww.main.index_main.bendi.bendisp_1;
import com.zenrera.wwww.main.index_main.card.SwipeCardBean;
import com.zenrera.wwww.main.index_main.index_zixun.index_nba;
import com.zenrera.wwww.main.index_main.index_zixun.index_xijia;
import com.zenrera.wwww.main.index_main.index_zixun.index_zixun;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_convert;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_detail_adapter;
import com.zenrera.wwww.main.index_main.index_zixun.zixun_onitmeclicklistener;
import com.zenrera.wwww.main.team.AllTeam;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.pelvebex.zz.ui.View.CircleMenuLayout;
import com.pelvebex.zz.ui.recycler.BaseDecoration;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;
import com.pelviren.hh.util.dimen.DimeUtil;
import com.pelviren.hh.util.log.LogUtils;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class index_main extends BottomItemFragment {


    @SuppressLint("StaticFieldLeak")
    private static AppCompatImageView section_ss1;
    @SuppressLint("StaticFieldLeak")
    private static AppCompatImageView section_football1;
    @SuppressLint("StaticFieldLeak")
    private static AppCompatImageView section_sp1;
    @SuppressLint("StaticFieldLeak")
    private static AppCompatImageView section_zx1;
    /**
     * Icon that handler message 1 rotates. It is static because the handler is static and holds no
     * reference to the fragment; it also opens the NBA fragment when tapped.
     */
    @SuppressLint("StaticFieldLeak")
    private static AppCompatImageView bast1;
    private TextView donxi;
    private TextView index_zixun;
    private TextView index_jinji;
    private TextView index_tiandi;
    private Banner banner1;
    private TextView bendiMore;
    private NestedScrollView index_nest;
    /**
     * Bar that the scroll listener shows once the page is scrolled past the threshold and hides
     * again above it; handler message 2 also hides it. Static for the same reason as bast1.
     */
    @SuppressLint("StaticFieldLeak")
    private static LinearLayout index;
    private CircleMenuLayout mCircleMenuLayout;
    private AppCompatTextView search;
    private MarqueeView marqueeView1;
    /**
     * Headlines for the marquee strip, recreated in each initnews call before being handed to the
     * factory.
     */
    private List<String> list;


    /**
     * Banner drawable ids; banner_text holds the matching titles at the same index. initview
     * clears and fills both before initbanner reads them.
     */
    private List<Integer> banner = new ArrayList<>();
    private List<String> banner_text = new ArrayList<>();
    private StackLayoutManager layoutManager;
    private RecyclerView mRecyclerView;
    /**
     * Card data for the stack list; resetDefault replaces it with a fresh list each time.
     */
    private List<SwipeCardBean> cardBeans = new ArrayList<>();
    /**
     * Vertical news list, bound in onBindView and filled by request() after lazy initialisation.
     */
    private RecyclerView news_list;

    /**
     * Binds the three quick-link texts, the circle menu, the marquee and the scroll-driven index
     * bar, and attaches their click targets. Called from initview, so everything here is rebuilt
     * on each view bind.
     */
    public void initnews() {
        index_jinji = $(R.id.index_jinji);
        index_zixun = $(R.id.index_zixun);
        index_tiandi = $(R.id.index_tiandi);
        index_tiandi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getProxyActivity(), "暂未开放此功能", Toast.LENGTH_SHORT).show();
            }
        });
        index_jinji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragments().getSupportDelegate().start(new bendisp_1(getParentFragments()));
            }
        });
        index_zixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragments().getSupportDelegate().start(new index_zixun(getParentFragments()));
            }
        });
        donxi = $(R.id.donxi_indesx);
        index_nest = $(R.id.index_nest);

        bendiMore = $(R.id.bendi_more_aa);
        list = new ArrayList<>();

        index = $(R.id.index);
        list.add("突然翻脸! 800米自由泳第一名向孙杨开腔, 之前还称对方是偶像");

        list.add("虽然我们不想承认, 但NBA现役这5位很可能1次三双都拿不了");

        list.add("火箭3大喜讯! 16号射手签约, 塔克不愿追随哈登, 季前赛确定时间");

        list.add("天赋到底有多重要? 维金斯给出答案: 训练场上完虐西蒙斯");


        marqueeView1 = $(R.id.marqueeView1);
        mCircleMenuLayout = $(R.id.id_menulayout);
        // Icons and texts pair by index, five of each, and itemClick reports positions in the same
        // order.
        mCircleMenuLayout.setMenuItemIconsAndTexts(mItemImgs, mItemTexts);
        mCircleMenuLayout.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener() {
            @Override
            public void itemClick(View view, int pos) {
                // Positions 0, 1 and 4 open fixed web pages in DiscoverFragment, while 2 and 3
                // open the video and news fragments that the quick links also open. Any other
                // position does nothing.
                switch (pos) {
                    case 0:
                        getParentFragments().start(new DiscoverFragment("http://data.sports.sohu.com/nba/nba_teams.html"));
                        break;
                    case 1:
                        getParentFragments().start(new DiscoverFragment("http://data.sports.sohu.com/nba/nba_players.html"));
                        break;
                    case 2:
                        getParentFragments().start(new bendisp_1(getParentFragments()));
                        break;
                    case 3:
                        getParentFragments().start(new index_zixun(getParentFragments()));
                        break;
                    case 4:
                        getParentFragments().start(new DiscoverFragment("http://data.sports.sohu.com/nba/nba_teams_rank.html"));
                        break;

                }
            }

            @Override
            public void itemCenterClick(View view) {

            }
        });
        bendiMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragments().start(new bendisp_1(getParentFragments()));
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the index
        // bar never appears through scrolling.
        if (Build.VERSION.SDK_INT >= 23) {
            index_nest.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Compares the vertical scroll offset in pixels with the value DimeUtil.dip2px
                    // returns for 702f. Strictly past it the bar is shown; at or above it the bar
                    // is GONE, so it disappears again when scrolling back up.
                    if (scrollY > DimeUtil.dip2px(getProxyActivity(), 702f)) {
                        index.setVisibility(View.VISIBLE);
                    } else {
                        index.setVisibility(View.GONE);
                    }
                }
            });
        }
        donxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragments().start(new AllTeam(getParentFragments()));

            }
        });

        // The factory turns each headline string into a TextView. The data is set before the
        // factory is given to the view, so the view receives all four headlines.
        MarqueeFactory<TextView, String> marqueeFactory = new NoticeMF(getProxyActivity());
        marqueeFactory.setData(list);
        marqueeView1.setMarqueeFactory(marqueeFactory);

        // Every headline opens the same news fragment; the clicked item and its position are
        // ignored.
        marqueeView1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClickListener(View v, Object o, int position) {
                getParentFragments().start(new index_zixun(getParentFragments()));
            }
        });
    }

    /**
     * Builds three SwipeCardBean entries, each with a title, a video address and a cover image,
     * and shows them through StackAdapter inside a StackLayoutManager. Starting from a new list
     * avoids duplicate cards when the view is bound again.
     */
    public void resetDefault() {

        cardBeans = new ArrayList<>();
        SwipeCardBean swipeCardBean = new SwipeCardBean();
        swipeCardBean.title = "19岁的他们谁更好？C罗在曼联灵光乍现，梅西在巴萨崭露头角，姆巴佩身价过亿";
        swipeCardBean.url = "https://static.v.xingyunyd.com/Z1sIjyOptunvfYfrDw4AszcuTykmp2lOm-jF0Q___16_0_1532841675.mp4";
        swipeCardBean.img = "https://static.v.xingyunyd.com/news/2019/07/31/201907310958345743.jpg";
        cardBeans.add(swipeCardBean);

        SwipeCardBean swipeCardBean1 = new SwipeCardBean();
        swipeCardBean1.img = "https://static.v.xingyunyd.com/news/2019/07/31/201907310935357389.jpg";
        swipeCardBean1.title = "【集锦】友谊赛：曼联1-0克里斯蒂安松 ，马塔造点+压哨点射绝杀";
        swipeCardBean1.url = "https://static.v.xingyunyd.com/%E6%9B%BC%E8%81%94222.mp4";
        cardBeans.add(swipeCardBean1);

        SwipeCardBean swipeCardBean2 = new SwipeCardBean();
        swipeCardBean2.title = "都是神作！2009-2018普斯卡什最佳进球，你觉得哪个最精彩？";
        swipeCardBean2.url = "http://gslb.miaopai.com/stream/1jhyR4uzqAV4cvORNaLNALP6FyXEPWEvbwxLjA__.mp4?vend=miaopai&ssig=6c69f66a9c8b76ef13b79a72c6a4199b&time_stamp=1564473720404&mpflag=32";
        swipeCardBean2.img = "https://static.v.xingyunyd.com/news/2019/07/30/201907301505547523.jpg";
        cardBeans.add(swipeCardBean2);


        recyclerview = $(R.id.recyclerview_index);

        // These values are passed unchanged to StackLayoutManager: at most 4 stacked, 2 initially,
        // spacing 20, left aligned, with a secondary scale of 0.8 and a scale ratio of 0.4.
        Config config = new Config();
        config.secondaryScale = 0.8f;
        config.scaleRatio = 0.4f;
        config.maxStackCount = 4;
        config.initialStackCount = 2;
        config.space = 20;
        config.align = Align.LEFT;
        layoutManager = new StackLayoutManager(config);
        recyclerview.setLayoutManager(layoutManager);

        StackAdapter adapter = new StackAdapter(cardBeans, getProxyActivity());
        recyclerview.setAdapter(adapter);
    }

    /**
     * Reads banner and banner_text, so initview fills them just before calling this. With three
     * images and three titles, the banner shows each pair in turn every 1500 ms.
     */
    public void initbanner() {

        banner1 = $(R.id.index_banner);
        //设置banner样式
        banner1.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE);
        //设置图片加载器
        banner1.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner1.setImages(banner);

        //设置banner动画效果
        banner1.setBannerAnimation(Transformer.DepthPage);
        //设置标题集合（当banner样式有显示title时）
        banner1.setBannerTitles(banner_text);
        //设置自动轮播
        banner1.isAutoPlay(true);
        //设置轮播时间
        banner1.setDelayTime(1500);
        //设置指示器位置（当banner模式中有指示器时）
        banner1.setIndicatorGravity(BannerConfig.CENTER);
        banner1.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The position is the image index. With three images, only 0, 1 and 2 occur, each
                // opening its own fixed web page in DiscoverFragment.
                if (position == 0) {
                    DiscoverFragment discoverFragment = new DiscoverFragment("http://m.uczzd.cn/webview/news?app=tiyufeng-iflow&aid=8953819653440979804&cid=923258246&zzd_from=tiyufeng-iflow&uc_param_str=dndsfrvesvntnwpfgibicp&recoid=16594269901636567125&rd_type=reco&sp_gz=0&activity=1&activity2=1&dn=862859037575848&enuid=AAP8xRf1rgxOuMr%2FQdbt9ua7O6OIcNvLqkHXomrIJxreaA%3D%3D&uc_iflow_biz=cmt%3A1&imei=bTkwAAOyF9Dyek4C9ltm9AQC8AhtoEIMCA%3D%3D");
                    getParentFragments().start(discoverFragment);
                } else if (position == 1) {
                    DiscoverFragment discoverFragment = new DiscoverFragment("http://m.uczzd.cn/webview/news?app=tiyufeng-iflow&aid=11168838047680357366&cid=923258246&zzd_from=tiyufeng-iflow&uc_param_str=dndsfrvesvntnwpfgibicp&recoid=16594269901636567125&rd_type=reco&sp_gz=0&activity=1&activity2=1&dn=862859037575848&enuid=AAP8xRf1rgxOuMr%2FQdbt9ua7O6OIcNvLqkHXomrIJxreaA%3D%3D&uc_iflow_biz=cmt%3A1&imei=bTkwAAOyF9Hyek4D9ltm%2BwQC8AptoEIMCA%3D%3D");
                    getParentFragments().start(discoverFragment);
                } else if (position == 2) {
                    DiscoverFragment discoverFragment = new DiscoverFragment("http://m.uczzd.cn/webview/news?app=tiyufeng-iflow&aid=11339922205688722990&cid=923258246&zzd_from=tiyufeng-iflow&uc_param_str=dndsfrvesvntnwpfgibicp&recoid=16594269901636567125&rd_type=reco&sp_gz=0&activity=1&activity2=1&dn=862859037575848&enuid=AAP8xRf1rgxOuMr%2FQdbt9ua7O6OIcNvLqkHXomrIJxreaA%3D%3D&uc_iflow_biz=cmt%3A1&imei=bTkwAAOyF9Hyek4D9ltm%2BwQC8AptoEIMCA%3D%3D");
                    getParentFragments().start(discoverFragment);
                }
            }
        });
        //banner设置方法全部调用完毕时最后调用
        banner1.start();
    }


    /**
     * Glide options: crop to fill the target, cache both the source and the transformed image on
     * disk, and skip the fade-in animation.
     */
    private static final RequestOptions REQUEST_OPTIONS = new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate();
    /**
     * Card stack list, bound in resetDefault.
     */
    private RecyclerView recyclerview;
    /**
     * Labels for the circle menu; their order must match mItemImgs and the switch in itemClick.
     */
    private String mItemTexts[] = new String[]
            {"球队资料 ", "球员数据", "赛事视频", "热点资讯", "赛区排名"};
    private int mItemImgs[] = new int[]
            {R.drawable.tiz, R.drawable.group,
                    R.drawable.jaishi, R.drawable.paiming, R.drawable.jiangbee};

    // 1: 篮球图标来回旋转，结束后3秒再次旋转；2: 隐藏index栏
    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so it can touch views directly.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // rotation() animates to an absolute angle. The first forward leg therefore
                    // turns from 0 to 720 degrees, while every later leg runs between -720 and
                    // 720, a 1440-degree swing in 1000 ms.
                    bast1.animate().rotation(720f).setDuration(1000).setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            bast1.animate().cancel();
                            // The reverse leg gets its own listener, which replaces the forward
                            // one on this animator. Its end queues the next cycle.
                            bast1.animate().rotation(-720f).setListener(new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    bast1.animate().cancel();
                                    // A 3000 ms pause before the next forward leg, so a full cycle
                                    // is 1 s forward, 1 s back and 3 s idle.
                                    handler.sendEmptyMessageDelayed(1, 3000);
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {

                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {

                                }
                            }).setDuration(1000);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    }).start();
                    break;

                case 2:
                    index.setVisibility(View.GONE);
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts the loop again: the first rotation begins 3 s after the fragment
        // becomes visible. A message still queued from before is dropped, so loops do not pile up.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Loads the vertical news list only when the fragment is lazily initialised. It relies on
     * news_list having already been bound in onBindView.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initRecyclerView();
    }

    /**
     * Layout resource id inflated for this fragment.
     */
    @Override
    public Object setLayout() {
        return R.layout.index_main;
    }

    /**
     * The order matters. news_list is bound first for the later lazy request. initview binds
     * banner1, marqueeView1 and bast1, which onStart and onStop use. init binds mRecyclerView
     * before initRecyclerView1 gives it a layout manager. resetDefault fills the card stack last.
     */
    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        news_list = $(R.id.news_list);
        initview();
        init();
        initRecyclerView1();
        resetDefault();
    }

    /**
     * Pauses what initview started: banner rotation, headline flipping and any playing video.
     */
    @Override
    public void onStop() {

        super.onStop();
        //结束轮播
        banner1.stopAutoPlay();
        marqueeView1.stopFlipping();
        Jzvd.releaseAllVideos();
        // Ends the rotation loop (a cancelled reverse leg posts message 1, removed just after);
        // onResume starts it again.
        bast1.animate().cancel();
        handler.removeMessages(1);

    }

    /**
     * Resumes the banner and headline auto-scrolling that onStop stopped.
     */
    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner1.startAutoPlay();
        marqueeView1.startFlipping();
    }

    private void init() {
        mRecyclerView = $(R.id.sp_more_nba);
    }

    /**
     * Horizontal list with a 5-unit divider in the app_background colour. The divider is skipped
     * when the fragment has no context yet, but the request still runs.
     */
    private void initRecyclerView1() {
        final LinearLayoutManager manager = new LinearLayoutManager(getProxyActivity(), LinearLayoutManager.HORIZONTAL, false);

        final Context context = getContext();

        mRecyclerView.setLayoutManager(manager);
        if (context != null) {
            mRecyclerView.addItemDecoration(
                    BaseDecoration.create(ContextCompat.getColor(context, R.color.app_background), 5)
            );
        }
        requestnews();

    }

    /**
     * GET request. On success, teamcovert converts the JSON response into list entities for
     * teamadpter, and team_itmelinstener handles taps. Failure and error each only show a toast,
     * leaving the list without an adapter.
     */
    private void requestnews() {
        RestClient.builder()
                .url("http://api.avatardata.cn/Nba/NomalRace?key=YOUR_API_KEY")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        ArrayList<MultipleItemEntity> data = new teamcovert()
                                .setJsonData(response)
                                .convert();
                        final teamadpter adapter = new teamadpter(data);
                        mRecyclerView.setAdapter(adapter);
                        mRecyclerView.addOnItemTouchListener(team_itmelinstener.create(getParentFragments(), getProxyActivity()));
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
                        Toast.makeText(getProxyActivity(), "出现位置错误", Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();
    }

    /**
     * Binds the quick-link icons, fills the banner data, sets up two video players with their
     * thumbnails, and then calls initbanner and initnews, which depend on the data and views
     * prepared here. Finally it attaches the quick-link taps.
     */
    @SuppressLint("LogNotTimber")
    private void initview() {

        bast1 = $(R.id.index_bast1);
        section_football1 = $(R.id.index_football_section1);
        section_sp1 = $(R.id.index_sp_section1);
        section_ss1 = $(R.id.index_beer_section1);
        section_zx1 = $(R.id.index_zx_section1);

        // A rebuilt view starts from empty lists.
        banner.clear();
        banner_text.clear();
        banner.add(R.drawable.banner_z);
        banner.add(R.drawable.banner_x);
        banner.add(R.drawable.banner_c);
        banner_text.add("疯狂! 9换1大交易正式达成, 湖人做出1决定, 中国球迷迎来好消息");
        banner_text.add("正式官宣! 5年1.9亿美元续约汤普森, 续约协议堪称联盟史上第一");
        banner_text.add("报应来了! 不是不报, 时候未到, 小卡这次恐怕要被迫退役!");


        // setUp gives the player its video address, its title and the normal (non-fullscreen)
        // window mode. The thumbnail view is filled separately through Glide.
        JzvdStd joplayer = $(R.id.videoplayer);
        joplayer.setUp("https://static.v.xingyunyd.com/002KCmQcgx07mvzKvNLp01040200T2Ly0k010.mp4", "内马尔中国行开始，今日抵达深圳与球队汇合，受球迷欢迎"
                , Jzvd.SCREEN_WINDOW_NORMAL);
        Glide.with(this)
                .load("https://static.v.xingyunyd.com/news/2019/07/24/201907241442497100.jpg")
                .into(joplayer.thumbImageView);


        JzvdStd joplayer1 = $(R.id.videoplayer1);
        joplayer1.setUp("https://static.v.xingyunyd.com/sg0ZutBpojUBg-xhJGDhHAdijwlHfmQr2pVjoQ___8.mp4", "基米希18/19赛季助攻集锦，你觉得哪个最漂亮？"
                , Jzvd.SCREEN_WINDOW_NORMAL);
        Glide.with(this)
                .load("https://static.v.xingyunyd.com/news/2019/07/24/201907241551585197.jpg")
                .into(joplayer1.thumbImageView);
        initbanner();
        initnews();
        // Each quick-link icon starts a different fragment: the football section opens
        // index_xijia, the basketball icon opens index_nba, the video section opens allteam, the
        // score section opens a live-match web page, and the news section opens index_zixun.
        section_football1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragments().start(new index_xijia(getParentFragments()));
            }
        });
        bast1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragments().start(new index_nba(getParentFragments()));
            }
        });
        section_sp1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragments().start(new allteam(getParentFragments()));
            }
        });
        section_ss1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getParentFragments().start(new DiscoverFragment("https://m.7m.com.cn/blive/matchs.html"));
            }
        });
        section_zx1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getParentFragments().start(new index_zixun(getParentFragments()));

            }
        });

    }

    /**
     * Gives news_list a vertical layout manager before the request fills it, and logs the parent
     * fragment.
     */
    private void initRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(getContext());

        news_list.setLayoutManager(manager);
        LogUtils.d("sasdasdshsss22" + this.getParentFragments());
        request();
    }

    /**
     * GET request for the news feed. On success, zixun_convert turns the response into entities,
     * their count is logged, and they are shown through zixun_detail_adapter, with
     * zixun_onitmeclicklistener handling taps.
     */
    private void request() {

        RestClient.builder()
                .url("http://open.uczzd.cn/openiflow/openapi/v2/channel/923258246?fr=android&dn=862859037575848&ftime=1562841707008&recoid=17817771768922216505&imei=862859037575848&app=tiyufeng-iflow&method=new&access_token=YOUR_ACCESS_TOKEN")
                .success(new ISuccess() {
                    @SuppressLint("LogNotTimber")
                    @Override
                    public void onSuccess(String response) {
                        com.blankj.utilcode.util.LogUtils.d("财经数据" + response);
                        List<MultipleItemEntity> data = new zixun_convert()
                                .setJsonData(response)
                                .convert();
                        com.blankj.utilcode.util.LogUtils.d("addddc" + data.size());
                        final zixun_detail_adapter adapter = zixun_detail_adapter.create(data);
                        news_list.setAdapter(adapter);
                        news_list.addOnItemTouchListener(zixun_onitmeclicklistener.create(getParentFragments(), getProxyActivity()));

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failure and error toasts use the application context from Latte rather
                        // than the activity.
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
