/*
 * Fragment that, once its view is bound, sets up a vertical list and asks Bmob for all gzbean
 * records, then shows the result count or the error in a toast and sets the error layout's
 * visibility. The view and the context are kept in static fields so that the static handler and
 * the static request method can reach them. Control runs from onBindView to initview, then a
 * message to the handler, then request and its asynchronous callback. onBindView must run before
 * the handler's message is handled, because request reads those static fields.
 */
package com.zenrera.wwww.main.quanzi.gz;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.quanzi.bean.gzbean;
import com.pelvebex.zz.ui.View.FoldTextView;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.log.LogUtils;

import java.util.List;

public class qianzo_itme extends ContentFragment {
    private FoldTextView foldTextView;

    private RecyclerView recyclerView;

    /**
     * Static so the static query callback can reach it; it is reassigned on every bind.
     */
    private static LinearLayout err;

    /**
     * Proxy activity captured in onBindView and used as the context for both toasts.
     */
    private static Context context;

    /**
     * A message with what 1 starts request; any other message is ignored.
     */
    private static Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what==1){
                request();
            }
        }
    };



    @Override
    public Object setLayout() {
        return R.layout.quanzi_itme;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        context = getProxyActivity();
        initview();
    }

    private void initview() {
        recyclerView = $(R.id.quanzi_guanzhu);
        err = $(R.id.err);
        initRecyclerView();
        // The query is queued through the handler rather than called directly, so it runs after
        // initview has returned.
        handler.sendEmptyMessage(1);
    }

    private void initRecyclerView(){
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
    }

    private static void request(){
        // Query with no conditions, so it asks for gzbean records without any filter.
        BmobQuery<gzbean> query = new BmobQuery<gzbean>();
        query.findObjects(new FindListener<gzbean>() {
            @Override
            public void done(List<gzbean> list, BmobException e) {
                // On success the error layout is removed with GONE. On failure it is set INVISIBLE
                // and the exception is logged under the BMOB tag.
                if (e==null){
                    err.setVisibility(View.GONE);
                    Toast.makeText(context,"查询成功："+list.size(),Toast.LENGTH_SHORT).show();
                }else {
                    LogUtils.d("BMOB",e.toString());
                    Toast.makeText(context,"查询失败："+e.getMessage(),Toast.LENGTH_SHORT).show();
                    err.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

}
