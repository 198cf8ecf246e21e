/*
 * Builds the home tab: it binds a header row of cards and shortcut links, and a news list filled
 * by one network request. onBindView first pads the toolbar, then looks up the views and wires the
 * click handlers, and then sets up the list and fires the request. Every handler opens its page
 * with getParentFragments().start(...), so new pages go onto the parent fragment's stack and not
 * this tab's. Six of the handlers open a DiscoverFragment built from a fixed web address. The list
 * is only filled inside the success callback, once a response has been turned into rows by
 * Dxconverter and shown through Fxadapter.
 */
package com.zenrera.wwww.main.index;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.FxFragment.Dxconverter;
import com.zenrera.wwww.main.FxFragment.Fxadapter;
import com.zenrera.wwww.main.FxFragment.index_itmelinstener;
import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.zenrera.wwww.main.index.allteam.allteam;
import com.zenrera.wwww.main.index.search.SearchFragment;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.pelvebex.zz.ui.recycler.BaseDecoration;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.ISuccess;

import java.util.ArrayList;

/**
 * A tab of the bottom bar; BottomItemFragment supplies $(id) view lookup, getParentFragments() and
 * getProxyActivity().
 */
public class IndexFragment extends BottomItemFragment {
    private int[] mItemImgs = {R.mipmap.tinqi1,R.drawable.rjb1,R.mipmap.xie,R.mipmap.xw};
    /**
     * 获取布局文件ID
     *
     * @return 布局文件ID
     */
    @Override
    public Object setLayout() {

        return R.layout.fragment_index;
    }

    /**
     * 触发View初始化成功后该方法回调执行
     *
     * @param bundle     原生碎片传递的参数集合
     * @param rootView   根布局View
     */
    @Override
    public void onBindView(@Nullable Bundle bundle, @NonNull View rootView) {
        // initview only needs the toolbar. initp must run after the layout is inflated, because it
        // looks up every field it later uses.
        initview();
        initp();
    }
    /**
     * These fields are assigned in initp and read by the click handlers and by initRecyclerView,
     * so they are non-null only after onBindView has run.
     */
    private RecyclerView mRecyclerView;
    private AppCompatTextView searchView;
    private CardView rh1,rh2,rh3,rh4;
    private TextView gg;
    private LinearLayout zms,dlt,hd,kl;
    private TextView sp_more;
    /**
     * Looks up the views, attaches one click handler to each clickable view, and ends by setting
     * up the list. That call comes last because it needs mRecyclerView to be assigned.
     */
    private void initp(){
        mRecyclerView = $(R.id.index_ry);
        searchView=$(R.id.index_search_view);
        rh1=$(R.id.rh1);
        rh2=$(R.id.rh2);
        rh3=$(R.id.rh3);
        rh4=$(R.id.rh4);
        gg=$(R.id.gg);
        sp_more=$(R.id.sp_more);
        // gg takes focus when the view is bound, and its own click handler below asks for focus
        // again on each tap.
        gg.requestFocus();
        zms=$(R.id.zms);
        dlt=$(R.id.dlt);
        hd=$(R.id.hd);
        kl=$(R.id.kl);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The parent fragment is handed to SearchFragment so that the search page can push
               // further pages onto the same stack.
               getParentFragments().start(new SearchFragment(getParentFragments()));
            }
        });
       zms.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               DiscoverFragment page =new DiscoverFragment("https://www.qswy8.com/immediately.html");
               getParentFragments().start(page);
           }
       });
       // dlt and hd open the same address, so tapping either one shows the same page.
       dlt.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               DiscoverFragment page =new DiscoverFragment("https://nba.stats.qq.com/player/?id=4244");
               getParentFragments().start(page);
           }
       });
        hd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               DiscoverFragment page =new DiscoverFragment("https://nba.stats.qq.com/player/?id=4244");
                getParentFragments().start(page);
            }
        });
        sp_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the team grid. The parent is passed in, and allteam's item clicks start
                // their detail pages on it.
                getParentFragments().start(new allteam(getParentFragments()));
            }
        });
       // rh1 to rh4 each open a game page; their addresses differ only in the match id after mid=.
       rh1.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               DiscoverFragment page =new DiscoverFragment("http://sports.qq.com/kbsweb/game.htm?mid=100000:1471626");
               getParentFragments().start(page);
           }
       });
        rh2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiscoverFragment page =new DiscoverFragment("http://sports.qq.com/kbsweb/game.htm?mid=100000:1471628");
                getParentFragments().start(page);
            }
        });
        rh3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiscoverFragment page =new DiscoverFragment("http://sports.qq.com/kbsweb/game.htm?mid=100000:1471631");
                getParentFragments().start(page);
            }
        });
        rh4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiscoverFragment page =new DiscoverFragment("http://sports.qq.com/kbsweb/game.htm?mid=100000:1471593");
                getParentFragments().start(page);
            }
        });
        gg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gg.requestFocus();
            }
        });
        initRecyclerView();
    }
    /**
     * Adds the status bar height as top padding on the toolbar, so its content sits below the
     * status bar and not under it.
     */
    private void initview(){
        Toolbar toolbar = $(R.id.tb_index);
         ArrayList<Integer> integers = new ArrayList<>();
        int[] drawables ={R.drawable.b1,R.drawable.b2,R.drawable.b3,R.drawable.b4};
        for (int i:drawables){
            integers.add(i);
        }
        toolbar.setPadding(0,BarUtils.getStatusBarHeight(),0,0);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle bundle) {
        super.onLazyInitView(bundle);

    }

    /**
     * Sets up the news list: a vertical layout that will not scroll by itself, a 5-wide divider in
     * the app background colour, and then the request that fills it.
     */
    private void initRecyclerView(){
        // Because canScrollVertically returns false, the RecyclerView never scrolls vertically on
        // its own.
        final LinearLayoutManager manager=new LinearLayoutManager(getProxyActivity()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        final Context context=getContext();
        mRecyclerView.setLayoutManager(manager);
        // getContext() is null when the fragment is not attached. In that case the divider is
        // skipped, but the request is still sent.
        if(context!=null){
            mRecyclerView.addItemDecoration(
                    BaseDecoration.create(
                            ContextCompat.getColor(context, R.color.app_background)
                            , 5
                    )
            );
        }
        // Stops the list from taking focus.
        mRecyclerView.setFocusable(false);
        request();

    }

   /**
    * Sends a GET to the sports news endpoint. Only a success callback is set, so the list stays
    * empty unless a response arrives and converts.
    */
   private void request(){
       final String url="http://v.juhe.cn/toutiao/index?type=tiyu&key=YOUR_JUHE_KEY";
       // the API key is kept out of the log
       LogUtils.d("wwwwww","http://v.juhe.cn/toutiao/index?type=tiyu");
       RestClient.builder()
               .url(url)
               .success(new ISuccess() {
                   @Override
                   public void onSuccess(String response) {
                       // Dxconverter turns the raw response string into the row entities that
                       // Fxadapter renders.
                       ArrayList<MultipleItemEntity> data =
                               new Dxconverter().setJsonData(response).convert();

                       final Fxadapter adapter=new Fxadapter(data);
                       mRecyclerView.setAdapter(adapter);
                       // The click listener is attached only after the adapter is in place, and it
                       // gets the parent fragment so that detail pages open on the parent's stack.
                       mRecyclerView.addOnItemTouchListener(index_itmelinstener.create(getParentFragments(),getProxyActivity()));
                   }

               })
               .build()
               .get();
   }

}
