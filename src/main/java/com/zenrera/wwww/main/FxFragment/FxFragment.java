/*
 * Shows a news page with a vertical list filled from a headline-news request, two mutually
 * exclusive "support" toggles and two shortcut buttons. onBindView runs initview, which finds the
 * views and wires the toggles. It then sets up the list, sends the request and wires the
 * shortcuts. When the reply arrives, Dxconverter builds the rows and Fxadapter shows them, and
 * index_itmelinstener opens a tapped row's link in a DiscoverFragment. Both toggle handlers share
 * the two flags below.
 */
package com.zenrera.wwww.main.FxFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.zenrera.wwww.notebook.ui.BookMain;
import com.blankj.utilcode.util.LogUtils;
import com.pelvebex.zz.ui.recycler.BaseDecoration;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;

import java.util.ArrayList;

public class FxFragment extends BottomItemFragment {
    private RecyclerView mRecyclerView;
    private LinearLayout jk, ts, jh, zm, zb;
    private TextView t1, t2;//两个头
    /**
     * True while t1 shows 已支持. At most one of the two flags is ever true, because each handler
     * refuses to change its own flag while the other is set.
     */
    private boolean t1Supported = false;
    private boolean t2Supported = false;

    @Override
    public Object setLayout() {
        return R.layout.fx_fragment;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootview) {
        initview();

    }

    private void initview() {
        mRecyclerView = $(R.id.fx_ry);
        jk = $(R.id.jk_fz);
        ts = $(R.id.ts_fx);
        jh = $(R.id.jh_fx);
        t1 = $(R.id.t3);
        t2 = $(R.id.t2);
        zm = $(R.id.zm);
        zb = $(R.id.nn);

        t1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A toggle may flip only while the other one is off. For example, with t2 on, a
                // tap on t1 changes nothing and only shows a toast.
                if (t2Supported != true) {
                    if (t1Supported != true) {
                        t1.setText("已支持");
                        t1Supported = true;
                    } else {
                        t1.setText("点击支持");
                        t1Supported = false;
                    }
                } else {
                    Toast.makeText(getProxyActivity(), "只能支持一个", Toast.LENGTH_SHORT).show();
                }
            }
        });
        t2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the t1 handler with the roles swapped.
                if (t1Supported != true) {
                    if (t2Supported != true) {
                        t2.setText("已支持");
                        t2Supported = true;
                    } else {
                        t2.setText("点击支持");
                        t2Supported = false;
                    }
                } else {
                    Toast.makeText(getProxyActivity(), "只能支持一个", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The layout manager is set before the request is sent, so it is already in place when the
        // reply installs an adapter.
        initRecyclerView();
        request();
        onclick();
    }

    private void onclick() {
        ts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Opens a fixed web article in a DiscoverFragment pushed onto the parent's stack.
                final DiscoverFragment fragment = new DiscoverFragment("https://baijiahao.baidu.com/s?id=1628258459091874811&wfr=spider&for=pc");
                getParentFragments().start(fragment);

            }
        });
        jh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BookMain as a separate activity rather than as a fragment.
                Intent intent = new Intent(getProxyActivity(), BookMain.class);
                getProxyActivity().startActivity(intent);
            }
        });
    }

    private void initRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(getProxyActivity());
        final Context context = getContext();
        mRecyclerView.setLayoutManager(manager);
        // getContext is null while the fragment is detached; the divider is then skipped and the
        // list still works.
        if (context != null) {
            // The divider uses the app_background color, with 5 as its size argument.
            BaseDecoration baseDecoration = BaseDecoration.create(ContextCompat.getColor(context, R.color.app_background), 5);
            mRecyclerView.addItemDecoration(baseDecoration);
        }
        mRecyclerView.setFocusable(false);
    }

    private void request() {
        LogUtils.d("wwwwww", "http://v.juhe.cn/toutiao/index?type=guonei");
        // The response text arrives in onSuccess. The error and failure callbacks do nothing, so
        // after a bad reply or a network failure no adapter is set and the list stays blank.
        RestClient.builder()
                .url("http://v.juhe.cn/toutiao/index?type=guonei&key=YOUR_JUHE_API_KEY")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        final Dxconverter dxconverter = new Dxconverter();
                        // setJsonData returns the converter, which lets convert be chained onto
                        // it.
                        final ArrayList<MultipleItemEntity> entities = dxconverter.setJsonData(response).convert();
                        final Fxadapter fxadapter = new Fxadapter(entities);
                        mRecyclerView.setAdapter(fxadapter);
                        //点击打开新的页面
                        mRecyclerView.addOnItemTouchListener(index_itmelinstener.create(getParentFragments(), getProxyActivity()));
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {

                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {

                    }
                })
                .build()
                .get();
    }


}
