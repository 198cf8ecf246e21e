/*
 * Shows a news list loaded over HTTP in a RecyclerView laid out by VegaLayoutManager. Binding the
 * view finds the list, sets the layout manager and fires a GET request. On success the JSON text
 * is converted by p_convert2 into item entities, wrapped in p_NewsAdapter and attached, and a
 * click listener is added that opens detail pages through the fragment passed to the constructor.
 * Network failures and error responses each show a short toast.
 */
package com.zenrera.wwww.peizi;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.zenrera.wwww.R;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;
import com.stone.vega.library.VegaLayoutManager;

import java.util.ArrayList;

/**
 * Lint expects fragments to have a no-argument constructor; this one takes the fragment used to
 * open details, so that check is silenced here.
 */
@SuppressLint("ValidFragment")
public class p_zixun_itme1 extends ContentFragment {

    private RecyclerView mRecyclerView;
    /**
     * Fragment whose start method pushes detail pages; it is handed to the item click listener on
     * success.
     */
    private ContentFragment contentFragment;
    public p_zixun_itme1(ContentFragment contentFragment){
        this.contentFragment=contentFragment;
    }

    @Override
    public Object setLayout() {
        return R.layout.p_zixun_itme1;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        initview();
    }

    private void initview() {
        mRecyclerView=$(R.id.p_itme_1);
        initRecyclerView1();
    }

    private void initRecyclerView1() {
        // The layout manager is set before the request so the list can lay out rows as soon as the
        // adapter arrives.
        mRecyclerView.setLayoutManager(new VegaLayoutManager());
        requestnews();
    }

    private void requestnews() {
        // Fixed query: tag hg, page 2, 10 items; the response body reaches onSuccess as a string.
        RestClient.builder().url("http://data.fk7h.com/yapi/news_letter/gelonghui_list?tags=hg&page=2&size=10")
                .success(new ISuccess() {
                             @Override
                             public void onSuccess(String response) {
                                 final ArrayList<MultipleItemEntity> data=new p_convert2().setJsonData(response).convert();
                                 final p_NewsAdapter adapter=new p_NewsAdapter(data);
                                 mRecyclerView.setAdapter(adapter);
                                 // The listener resolves taps against the attached adapter's data,
                                 // so it is added only once that adapter exists.
                                 mRecyclerView.addOnItemTouchListener(p_zixun_itmelinstener.create(contentFragment,getProxyActivity()));
                             }
                         }
                ).failure(new IFailure() {
                             @Override
                             public void onFailure() {
                                 Toast.makeText(getProxyActivity(),"网络错误",Toast.LENGTH_SHORT).show();
                             }
                         }
        ).error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // The code and msg passed in are not shown; the toast text is always the
                        // same.
                        Toast.makeText(getProxyActivity(),"出现位置错误",Toast.LENGTH_SHORT).show();
                    }
                }).build().get();
    }
}
