/*
 * Handles taps on team rows. onItemClick reads the team string stored under MultipleFields.data in
 * the tapped entity. It then starts an spdetail fragment for that team from the fragment given at
 * creation. The child-click and long-press callbacks do nothing.
 */
package com.zenrera.wwww.main.index.search;

import android.content.Context;
import android.view.View;

import com.zenrera.wwww.main.index.sp_detail.spdetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;

public class team_itmelinstener1 extends SimpleClickListener {
    private final ContentFragment FRAGMENT;
    private Context proxyActivity;

    private team_itmelinstener1(ContentFragment FRAGMENT,Context proxyActivity) {
        this.FRAGMENT = FRAGMENT;
        // The cast requires the supplied context to be a ProxyActivity, and any other Context
        // throws ClassCastException here.
        this.proxyActivity = (ProxyActivity) proxyActivity;
    }

    /**
     * Returns the base SimpleClickListener type, which can be passed straight to
     * RecyclerView.addOnItemTouchListener.
     */
    public static SimpleClickListener  create(ContentFragment FRAGMENT, Context proxyActivity){
        return new team_itmelinstener1(FRAGMENT,proxyActivity);}

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The adapter's data must hold MultipleItemEntity rows, and position indexes that list
        // directly.
        final String teamName = ((MultipleItemEntity) adapter.getData().get(position)).getField(MultipleFields.data);
        //点击item时传入球队编码进行调用
        spdetail spdetailfragment = new spdetail(teamName,FRAGMENT);
        // The detail screen is pushed onto the stored fragment, so navigation happens in whichever
        // fragment created this listener.
        FRAGMENT.start(spdetailfragment);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
