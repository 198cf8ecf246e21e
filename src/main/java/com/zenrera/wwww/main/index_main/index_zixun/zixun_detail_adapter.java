/*
 * Renders converted news rows in a RecyclerView with one layout per row type. The constructor
 * registers type codes 1601 to 1605, the same ones the converters assign from the thumbnail count.
 * convert() then sets the title and loads zero to three images with Glide into the views of that
 * layout. Both create() factories just build the adapter, one from a ready list and one by running
 * a DataConverter first.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import android.widget.ImageView;

import com.zenrera.wwww.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.recycler.MultipleViewHolder;

import java.util.List;

public class zixun_detail_adapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    /**
     * Shared by every image load: center-crop to fill the view, skip the disk cache and turn off
     * the appearance animation.
     */
    private static final RequestOptions REQUEST_OPTIONS = new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .dontAnimate();

    /**
     * Each type code must be registered here, or rows of that type have no layout to inflate.
     */
    public zixun_detail_adapter(List<MultipleItemEntity> data) {
        super(data);
        addItemType(1601, R.layout.tuijian);
        addItemType(1602, R.layout.tuijian1);
        addItemType(1603, R.layout.tuijian2);
        addItemType(1604, R.layout.tuijian3);
        // Rows with four or more thumbnails get this layout.
        addItemType(1605, R.layout.err);
    }

    public  static zixun_detail_adapter create(List<MultipleItemEntity> data) {
        return new zixun_detail_adapter(data);
    }

   public static zixun_detail_adapter create(DataConverter converter) {
        // Runs the converter right away, so its JSON must already be set before this call.
        return new zixun_detail_adapter(converter.convert());
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        // Each case reads only as many URLs as the converters put into that type: one for 1602,
        // two for 1603, three for 1604, so every get() stays in range.
        switch (holder.getItemViewType()) {
            // Rows without thumbnails only need the title; type 1605 has no case, so its layout is
            // shown with nothing bound.
            case 1601:
                final String title_0 = entity.getField(MultipleFields.TITLE);
                holder.setText(R.id.tuijian_title, title_0);
                break;
            case 1602:

                final String title_01 = entity.getField(MultipleFields.TITLE);
                final List<String> list_01 = entity.getField(MultipleFields.list);
                holder.setText(R.id.tuijian1_title,title_01);
                Glide.with(mContext)
                        .load(list_01.get(0))
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.tuijian1_image1));
                break;
            // Example: a row built from two thumbnails lands here and fills the first and second
            // image views in list order.
            case 1603:
                final String title_02 = entity.getField(MultipleFields.TITLE);
                final List<String> list_02 = entity.getField(MultipleFields.list);
                holder.setText(R.id.tuijian2_title,title_02);
                Glide.with(mContext)
                        .load(list_02.get(0))
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.tuijian2_image1));
                Glide.with(mContext)
                        .load(list_02.get(1))
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.tuijian2_image2));
                break;
            // Three thumbnails: each URL goes to its own image view, in list order.
            case 1604:
                final String title_03 = entity.getField(MultipleFields.TITLE);
                final List<String> list_03 = entity.getField(MultipleFields.list);
                holder.setText(R.id.tuijian3_title,title_03);
                Glide.with(mContext)
                        .load(list_03.get(0))
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.tuijian3_image1));
                Glide.with(mContext)
                        .load(list_03.get(1))
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.tuijian3_image2));
                Glide.with(mContext)
                        .load(list_03.get(2))
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.tuijian3_image3));
                break;
        }
    }

}
