/*
 * Opens an article page when a row of a news list is tapped. The static factory stores the content
 * fragment that will host the page, and onItemClick reads the tapped row's entity. It then takes
 * that entity's jd_url field and starts a new DiscoverFragment for that link through the stored
 * fragment's support delegate. Long clicks and clicks on child views are accepted but do nothing.
 */
package com.zenrera.wwww.main.ms;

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

public class caij_onitmeclicklistener extends SimpleClickListener {

    /**
     * Fragment whose support delegate pushes the article page; it can differ from the fragment
     * that owns the list.
     */
    private ContentFragment FRAGMENT ;
    private Context proxyActivity;

    /**
     * The context must be a ProxyActivity, or the cast throws ClassCastException and create fails.
     */
    private caij_onitmeclicklistener(ContentFragment delegates, Context context) {
        this.FRAGMENT = delegates;
        this.proxyActivity = (ProxyActivity) context;
    }

    public static SimpleClickListener create(ContentFragment delegates, Context context) {
        LogUtils.d("sasdasdshsss->"+delegates);
        return new caij_onitmeclicklistener(delegates,context);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The position indexes the adapter's backing list, so each row must hold a
        // MultipleItemEntity, as the adapters in this package store.
        final MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);

        // The jd_url field is filled from the feed item's url key by gupiao_dataconvert.
        final String news_url= entity.getField(MultipleFields.jd_url);
        LogUtils.d("sasdasdshsss" +news_url );
        DiscoverFragment discoverFragment = new DiscoverFragment(news_url);

        LogUtils.d("sasdasdshsss" +discoverFragment );

        LogUtils.d("sasdasdshsss" +FRAGMENT );
        // The page is started by the fragment given to create, so it opens on top of that
        // fragment, not inside the list's own tab.
        FRAGMENT.getSupportDelegate().start(discoverFragment);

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
