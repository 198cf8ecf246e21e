/*
 * Shows one scenery's details in a vertical list. create stores the context and the sid.
 * onBindView then sets up the RecyclerView and wraps it in a RefreshHandler_index_detail that uses
 * an IndexDetailDataConverter. Finally it asks for the first page of the GetScenery request built
 * from that sid.
 */
package com.zenrera.wwww.main.index.index_detail;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.zenrera.wwww.R;
import com.pelvebex.zz.ui.refresh.RefreshHandler_index_detail;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.log.LogUtils;

public class IndexdetailFragment extends ContentFragment {

    private Context mcontext;
    private RecyclerView mRecyclerView = null;
    private RefreshHandler_index_detail mRefreshHandler = null;
    private int msid;
    /**
     * Instances built through this public constructor keep msid at 0 and mcontext null, because
     * only the private constructor sets them.
     */
    public  IndexdetailFragment() {
        super();
    }
    @SuppressLint("ValidFragment")
    private IndexdetailFragment(Context context,int sid) {
         this.mcontext=context;
         this.msid=sid;
        LogUtils.d("sssssssss",sid);
    }
    /**
     * This factory is the only way to pass the context and sid into the private constructor.
     */
    public  static  IndexdetailFragment create(Context context,int sid ){
        return new IndexdetailFragment(context,sid);
    }
    @Override
    public Object setLayout() {
        return R.layout.fragment_index_detail;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mRecyclerView = $(R.id.index_detail);
            initRecyclerView();
            // The handler is built after the layout manager is set, and it receives the converter
            // that turns each response into list rows.
            mRefreshHandler = RefreshHandler_index_detail.create(mRecyclerView, new IndexDetailDataConverter(),(getProxyActivity()));
        Toast.makeText(mcontext,msid +"a",Toast.LENGTH_LONG);
        // The sid becomes a query parameter, so sid 12 requests GetScenery?sid=12 followed by the
        // key parameter.
        mRefreshHandler.firstPage("GetScenery?sid="+msid+"&key=YOUR_API_KEY");
    }

    private void initRecyclerView() {
        final LinearLayoutManager manager = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(manager);
    }

}
