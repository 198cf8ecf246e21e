/*
 * Handles taps on news rows. It reads the row's SID field and opens an IndexdetailFragment for
 * that id, started through the support delegate of the fragment that was passed to create. Child
 * taps and long presses are ignored.
 */
package com.zenrera.wwww.main.index;

import android.content.Context;
import android.view.View;

import com.zenrera.wwww.main.index.index_detail.IndexdetailFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;

public class IndexItemClickListener extends SimpleClickListener {
        /**
         * The fragment whose support delegate starts the detail page.
         */
        private final ContentFragment FRAGMENT;
        private Context proxyActivity;
        /**
         * The cast means the context must be a ProxyActivity; any other Context throws
         * ClassCastException when the listener is created.
         */
        private IndexItemClickListener(ContentFragment fragment,Context context) {
            this.FRAGMENT = fragment;
            proxyActivity=(ProxyActivity)context;
        }

        public static SimpleClickListener create(ContentFragment fragment,Context context) {
            return new IndexItemClickListener(fragment,context);
        }



        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            final MultipleItemEntity entity = (MultipleItemEntity) adapter.getData().get(position);
            // getField is assigned to an int, so the SID must be set on every row; a missing value
            // would fail on unboxing.
            final int sid = entity.getField(MultipleFields.SID);
            final IndexdetailFragment fragment = IndexdetailFragment.create(proxyActivity,sid);
            FRAGMENT.getSupportDelegate().start(fragment);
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
