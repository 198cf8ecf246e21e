/*
 * Loads one page of detail data with a GET through RestClient and shows it by giving the
 * RecyclerView a fresh adapter built from the converter. The recycler view, converter and context
 * are fixed at create(). Every firstPage call issues a new request and, on success, replaces the
 * adapter. Failures and errors only show a short toast and leave the current list as it is.
 */
package com.pelvebex.zz.ui.refresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleRecyclerAdapter;
import com.pelviren.hh.net.RestClient;
import com.pelviren.hh.net.callback.IError;
import com.pelviren.hh.net.callback.IFailure;
import com.pelviren.hh.net.callback.ISuccess;

//详情列表的加载：请求第一页，数据经converter转成条目后交给MultipleRecyclerAdapter
public class RefreshHandler_index_detail {

    private final RecyclerView RECYCLERVIEW;
    private final DataConverter CONVERTER;
    private final Context CONTEXT;

    private RefreshHandler_index_detail(RecyclerView recyclerView, DataConverter converter, Context context) {
        this.RECYCLERVIEW = recyclerView;
        this.CONVERTER = converter;
        this.CONTEXT = context;
    }

    public static RefreshHandler_index_detail create(RecyclerView recyclerView, DataConverter converter, Context context) {
        return new RefreshHandler_index_detail(recyclerView, converter, context);
    }

    //url相对于API_HOST
    public void firstPage(String url) {
        RestClient.builder()
                .url(url)
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        // The converter's entity list is reused and convert() adds to it, so it is
                        // cleared before the new JSON is set; otherwise items from an earlier
                        // response would stay.
                        CONVERTER.clearData();
                        CONVERTER.setJsonData(response);
                        RECYCLERVIEW.setAdapter(MultipleRecyclerAdapter.create(CONVERTER));
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        Toast.makeText(CONTEXT, "网络错误", Toast.LENGTH_SHORT).show();
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // The error callback carries a code and a message, which are shown as they
                        // are; the failure case above has neither.
                        Toast.makeText(CONTEXT, "错误 " + code + " " + msg, Toast.LENGTH_SHORT).show();
                    }
                })
                .build()
                .get();
    }
}
