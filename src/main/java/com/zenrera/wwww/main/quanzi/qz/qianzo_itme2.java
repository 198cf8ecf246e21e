/*
 * Shows the posts of one section, "baskectball" or "football", in a pull-to-refresh list filled by
 * a Bmob query. onBindView finds the views, and the first request goes out for "baskectball".
 * Tapping a section label flips the bt/ft pair and requests that section. A pull on the refresh
 * layout repeats the request for whichever section is selected. Each successful answer is turned
 * into typed rows by qz_convert and installed as a fresh qz_dapter, whose reply buttons open
 * qy_huifu through the hosting ContentFragment given to the constructor.
 */
package com.zenrera.wwww.main.quanzi.qz;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.quanzi.bean.pushbean;
import com.zenrera.wwww.main.quanzi.qy.huifu.qy_huifu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class qianzo_itme2 extends ContentFragment implements SwipeRefreshLayout.OnRefreshListener{

    private RecyclerView postList;
    private qz_dapter adapter;
    private TextView bt_tx,ft_tx;
    /**
     * bt and ft are always set together as opposites, so bt alone decides the section, and their
     * starting values make "baskectball" the first section requested. isfirst turns true after the
     * first successful answer.
     */
    private boolean bt=true,ft=false,isfirst=false;
    private SwipeRefreshLayout mSwipeRefreshLayout=null;
    private ContentFragment contentFragment;
    /**
     * The hosting fragment is kept to start the reply page from a row and to supply the Context
     * for the failure Toast.
     */
    @SuppressLint("ValidFragment")
    public qianzo_itme2(ContentFragment contentFragment){
        this.contentFragment=contentFragment;
    }
    @Override
    public Object setLayout() {
        return R.layout.quanzi_itme2;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initview();
    }
    private void initview(){
        postList=$(R.id.dontai_ry);
        bt_tx=$(R.id.basket_qz);
        ft_tx=$(R.id.football_qz);
        mSwipeRefreshLayout=$(R.id.qz_sp);
        initRecyclerView();
        initRefreshLayout();
    }
    private void initRefreshLayout() {
        //设置刷新时动画的颜色
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The spinner scales in while it travels from 120 to 260 pixels below the top of the
        // layout.
        mSwipeRefreshLayout.setProgressViewOffset (true,120,260);
        // From here a pull gesture calls onRefresh on this fragment.
        mSwipeRefreshLayout.setOnRefreshListener(this);

    }
    private void initRecyclerView(){
        final LinearLayoutManager manager=new LinearLayoutManager(getContext());
        postList.setLayoutManager(manager);
        // No tab has been tapped yet, so with the starting flags this branch always requests
        // "baskectball".
        if (bt&&!ft)
            request("baskectball");
        else
            request("football");
        bt_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bt=true;ft=false;
                bt_tx.setTextColor(Color.RED);
                ft_tx.setTextColor(Color.WHITE);
                request("baskectball");
                // This redraws the adapter that still holds the previous section's rows; the new
                // rows arrive only when request's answer installs a new adapter. adapter stays
                // null until the first successful answer, which the check guards.
                if (adapter!=null)
                    adapter.notifyDataSetChanged();
            }
        });
        ft_tx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bt=false;ft=true;
                ft_tx.setTextColor(Color.RED);
                bt_tx.setTextColor(Color.WHITE);
                request("football");
                if (adapter!=null)
                    adapter.notifyDataSetChanged();
            }
        });
    }
    private void request(final String section){
        // The spinner is shown before the query and is hidden only in done, on both the success
        // and the failure branch.
        mSwipeRefreshLayout.setRefreshing(true);
        BmobQuery<pushbean> query = new BmobQuery<>();
        //添加查询条件
        query.addWhereEqualTo("section",section);
        query.findObjects(new FindListener<pushbean>() {
            @Override
            public void done(final List<pushbean> pushbeans, BmobException e) {
                // An answer for the section no longer selected is dropped; the selected section's
                // own request answers and hides the spinner.
                if (!section.equals(bt&&!ft?"baskectball":"football"))
                    return;
                if(e==null){
                    // A new qz_convert for each answer gives each adapter its own entity list,
                    // because a converter clears and refills one internal list on every convert.
                    ArrayList<MultipleItemEntity> data=new qz_convert().setHuifu(pushbeans).convert();
                    LogUtils.d("查询",section+"->"+ pushbeans.size());
                    // Each answer replaces the whole adapter instead of updating its data, so the
                    // child-click listener has to be attached again to every new adapter.
                    adapter= qz_dapter.create(data,getParentFragments());
                    postList.setAdapter(adapter);
                    adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // 具体的事件
                            MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
                            pushbean pushbean = entity.getField(MultipleFields.qz);
                            final int id = view.getId();

                            // The four reply buttons, one per layout type, all do the same thing:
                            // they open qy_huifu for the tapped post's objectId through the
                            // hosting fragment.
                            if (id == R.id.qz_huifu) {
                                contentFragment.start(new qy_huifu(getParentFragments(),pushbean.getObjectId()));
                            }else if (id == R.id.qz1_huifu) {
                                contentFragment.start(new qy_huifu(getParentFragments(),pushbean.getObjectId()));
                            }else if (id == R.id.qz2_huifu) {
                                contentFragment.start(new qy_huifu(getParentFragments(),pushbean.getObjectId()));

                            }else if (id == R.id.qz3_huifu) {
                                contentFragment.start(new qy_huifu(getParentFragments(),pushbean.getObjectId()));

                            }

                        }
                    });
                    // Only answers after the first successful one reach this call.
                    if (isfirst){
                        adapter.notifyDataSetChanged();
                    }
                    isfirst=true;
                    mSwipeRefreshLayout.setRefreshing(false);

                }else{
                    mSwipeRefreshLayout.setRefreshing(false);
                    // The Toast shows the Bmob error message after the fixed prefix.
                    Toast.makeText(contentFragment.getContext(), "查询失败：" + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    @Override
    public void onRefresh() {
        // Repeats the query for the current section with the same flag test as initRecyclerView,
        // so a pull while football is selected asks for "football".
        if (bt&&!ft)
            request("baskectball");
        else
            request("football");
    }
}
