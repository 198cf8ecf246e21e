/*
 * Click listener for the team detail list. On a tap it reads the teamurl field of the tapped
 * entity and pushes a DiscoverFragment for that address onto the fragment given to create. Long
 * clicks and child-view clicks are ignored.
 */
package com.zenrera.wwww.main.index.sp_detail;

import android.content.Context;
import android.view.View;

import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;

public class spteam_itmelinstener extends SimpleClickListener {
    private final ContentFragment FRAGMENT;
    private Context proxyActivity=null;

    /**
     * The context is cast to ProxyActivity, so passing any other kind of Context throws a
     * ClassCastException when the listener is created.
     */
    private spteam_itmelinstener(ContentFragment contentFragment,Context context) {
        this.FRAGMENT=contentFragment;
        this.proxyActivity= (ProxyActivity) context;


    }

    public static SimpleClickListener create(ContentFragment contentFragment,Context context) {
        return new spteam_itmelinstener(contentFragment,context);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, so this is the entity spconvert built for the
        // tapped row.
        MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
        String url = entity.getField(MultipleFields.teamurl);
        DiscoverFragment discoverFragment = new DiscoverFragment(url);
        FRAGMENT.start(discoverFragment);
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
