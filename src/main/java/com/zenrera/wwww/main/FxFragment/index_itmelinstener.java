/*
 * Handles taps on the news list. It reads the tapped row's stored link and, if it is an http or
 * https URL, pushes a DiscoverFragment showing it onto the given fragment's stack. Child clicks
 * and long presses are ignored. Instances come only from create, because the constructor is
 * private.
 */
package com.zenrera.wwww.main.FxFragment;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.zenrera.wwww.main.discover.DiscoverFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;

public class index_itmelinstener extends SimpleClickListener {
    private final ContentFragment FRAGMENT;
    private Context proxyActivity;

    private index_itmelinstener(ContentFragment fragment, Context context) {
        this.FRAGMENT = fragment;
        // The cast throws ClassCastException unless the context is a ProxyActivity.
        this.proxyActivity = (ProxyActivity) context;
    }

    public static SimpleClickListener create(ContentFragment fragment, Context proxyActivity) {
        return new index_itmelinstener(fragment, proxyActivity);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list, which holds the entities shown in the list.
        final MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
        final String url = entity.getField(MultipleFields.jd_url);
        // Rows with no link, or with another scheme such as a javascript: or file: link, are
        // ignored.
        if (!isWebUrl(url)) {
            return;
        }
        final DiscoverFragment fragment = new DiscoverFragment(url);
        FRAGMENT.getSupportDelegate().start(fragment);
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        // Uri.parse does not validate its input. getScheme returns null for a relative string like
        // "news/1", which then fails both checks.
        final String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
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
