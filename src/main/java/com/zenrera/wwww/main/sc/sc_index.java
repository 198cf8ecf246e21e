/*
 * Shows the home grid as a bottom-tab page. onBindView finds the RecyclerView; on the first lazy
 * init the status bar is made translucent, the grid and its tap listener are set up, and then the
 * index JSON is fetched. On success the response goes through sc_convert into entities, and a new
 * sc_adapter is set on the list. The parent fragment is used for navigation from both row taps and
 * banner clicks.
 */
package com.zenrera.wwww.main.sc;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenrera.wwww.R;
import com.blankj.utilcode.util.LogUtils;
import com.pelvebex.zz.ui.recycler.BaseDecoration;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.ISuccess;

import java.util.ArrayList;

import qiu.niorgai.StatusBarCompat;

public class sc_index extends BottomItemFragment {



    private RecyclerView mRecyclerView = null;
    private SwipeRefreshLayout mSwipeRefreshLayout = null;


    @Override
    public Object setLayout() {
        return R.layout.sc_index;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        // The RecyclerView must be found here, before onLazyInitView configures it.
        mRecyclerView = $(R.id.sc_rv_index);
    }

    private void initRecyclerView() {
        // The grid has four spans per row; each item's SPAN_SIZE counts out of these four.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        final Context context = getContext();
        mRecyclerView.setLayoutManager(manager);
        // getContext can return null when the fragment is detached; the divider decoration is
        // skipped then.
        if(context!=null){
            mRecyclerView.addItemDecoration(BaseDecoration.create(ContextCompat.getColor(context, R.color.app_background), 5));
        }
        // Detail pages are started from the parent (this page itself when it has none).
        final ContentFragment fragment=getParentFragments();
        mRecyclerView.addOnItemTouchListener(ScItemClickListener.create(fragment));
    }



    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        StatusBarCompat.translucentStatusBar(getProxyActivity(),true);
        // The layout manager and listener are in place before the adapter arrives from request.
        initRecyclerView();
        request();
    }

    private void request() {

            // Only a success handler is given, so the list gets an adapter only when the GET
            // succeeds.
            RestClient.builder()
                    .url("http://203.0.113.10/index_data.json")
                    .success(new ISuccess() {
                        @Override
                        public void onSuccess(String response) {
                            LogUtils.d("首页数据"+response);
                            final sc_convert converter = new sc_convert();
                            final ArrayList<MultipleItemEntity> entities = converter.setJsonData(response).convert();
                            // Each success builds a fresh adapter, so its banner setup flag starts
                            // out false again.
                            final sc_adapter adapter = sc_adapter.create(entities, getParentFragments());
                            mRecyclerView.setAdapter(adapter);
                        }
                    })

                    .build()
                    .get();

    }

}
