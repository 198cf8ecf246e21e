/*
 * Opens a tapped news row: it reads that row's entity from the adapter, takes its zixun_url and
 * starts a DiscoverFragment for that URL through the outer fragment's support delegate. Only
 * single taps do anything; the child-click and long-click handlers are empty.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import android.content.Context;
import android.view.View;

import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.log.LogUtils;

public class zixun_onitmeclicklistener extends SimpleClickListener {
    private ContentFragment fragment;
    private Context proxyActivity;

    private zixun_onitmeclicklistener(ContentFragment mFragment, Context mproxyActivity) {
        this.fragment = mFragment;
        // The cast makes creation throw ClassCastException when the context is not a
        // ProxyActivity.
        this.proxyActivity = (ProxyActivity) mproxyActivity;
    }

    /**
     * Only way to build the listener, since the constructor is private.
     */
    public static SimpleClickListener create(ContentFragment fragment, Context activity) {
        LogUtils.d("sasdasdshsss->" + fragment);
        return new zixun_onitmeclicklistener(fragment, activity);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the inherited baseQuickAdapter field, not the adapter parameter; position
        // indexes that adapter's data list.
        final MultipleItemEntity entity = (MultipleItemEntity) baseQuickAdapter.getData().get(position);
        final String url = entity.getField(MultipleFields.zixun_url);
        LogUtils.d("sasdasdshsss" + url);
        final DiscoverFragment discoverFragment = new DiscoverFragment(url);
        LogUtils.d("sasdasdshsss" + discoverFragment);
        LogUtils.d("sasdasdshsss" + fragment);
        // Navigation goes through the fragment given at creation, so it must be non-null by the
        // time a row is tapped.
        fragment.getSupportDelegate().start(discoverFragment);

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
