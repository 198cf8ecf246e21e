/*
 * Opens a goods detail page when a row of the list is tapped, as an item touch listener attached
 * to the RecyclerView. A plain item click reads the row's ID, title, image URL and price from its
 * entity, then starts a GoodsDetailFragment on the fragment given at creation. Child clicks and
 * long clicks do nothing.
 */
package com.zenrera.wwww.main.sc;

import android.view.View;

import com.zenrera.wwww.detail.GoodsDetailFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.fragments.ContentFragment;

public class ScItemClickListener extends SimpleClickListener {
    /**
     * The fragment that starts the detail page and is also passed into it; it is set once through
     * create.
     */
    private final ContentFragment FRAGMENT;

    private ScItemClickListener(ContentFragment fragment) {
        FRAGMENT = fragment;
    }

    /**
     * This factory is the only way to build the listener, since the constructor is private.
     */
    public static SimpleClickListener create(ContentFragment fragment) {
        return new ScItemClickListener(fragment);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position 0 never opens a detail page. Any other row opens the detail of its own goods ID,
        // which must be non-null, or the int cast throws on unboxing.
        if (position > 0) {
            final MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
            final int goodsId=(int) entity.getField(MultipleFields.ID);
            final String title = entity.getField(MultipleFields.TEXT);
            final String imagesUrl = entity.getField(MultipleFields.IMAGE_URL);
            final String price = entity.getField(MultipleFields.PREICE);
            final GoodsDetailFragment  detailFragment = GoodsDetailFragment
                    .create(goodsId,FRAGMENT,title, imagesUrl, price);
            // The detail page goes onto the held fragment's stack, so it is whatever fragment the
            // caller passed, not the list page itself.
            FRAGMENT.start(detailFragment);
        }
    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
