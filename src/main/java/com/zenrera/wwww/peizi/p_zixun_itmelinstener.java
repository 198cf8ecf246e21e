/*
 * Handles taps on the news list: a plain item click reads the item's p_id field and starts a
 * p_news_detail page for that id from the fragment given at creation. Long clicks and child-view
 * clicks are received and ignored. Instances are made only through create, which takes the
 * starting fragment and the activity context.
 */
package com.zenrera.wwww.peizi;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;

public class p_zixun_itmelinstener extends SimpleClickListener {

    private final ContentFragment FRAGMENT;
    private Context proxyActivity;

    private p_zixun_itmelinstener(ContentFragment contentFragment,Context context){
        this.FRAGMENT=contentFragment;
        // The context is cast to ProxyActivity, so passing any other Context throws a
        // ClassCastException at creation.
        this.proxyActivity=(ProxyActivity)context;
    }
    public static SimpleClickListener create(ContentFragment contentFragment,Context context){
        return new p_zixun_itmelinstener(contentFragment,context);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list; each entry must be a MultipleItemEntity, as
        // the list's converter builds them.
        final MultipleItemEntity entity=(MultipleItemEntity)adapter.getData().get(position);
        // The field is unboxed into an int, so the entity has to hold a non-null Integer under
        // p_id.
        final int id=entity.getField(MultipleFields.p_id);
        final p_news_detail newsFragment= new p_news_detail(id);
        // The detail page is started from FRAGMENT rather than from the pager page, so it opens on
        // that fragment's stack.
        FRAGMENT.start(newsFragment);

    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
