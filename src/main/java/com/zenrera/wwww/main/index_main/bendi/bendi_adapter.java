/*
 * Binds video entities to rows of a multi-type RecyclerView list, where each row holds an inline
 * video player. The constructor registers the bendi_tuijian item type with its row layout. The
 * static create methods wrap either a ready entity list or a converter's output. convert fills
 * each row from the entity's title, url and image fields.
 */
package com.zenrera.wwww.main.index_main.bendi;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.zenrera.wwww.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.recycler.MultipleViewHolder;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.util.log.LogUtils;

import java.util.List;

public class bendi_adapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    private static final RequestOptions REQUEST_OPTIONS = new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .dontAnimate();


    public bendi_adapter(List<MultipleItemEntity> data) {
        super(data);
        // Only this item type gets a layout. The converters in this package stamp it on every
        // entity they build.
        addItemType(bendi_type.bendi_tuijian, R.layout.bendisp_itme);

    }

    public static bendi_adapter create(List<MultipleItemEntity> data) {
        return new bendi_adapter(data);
    }

    public static bendi_adapter create(DataConverter converter) {
        return new bendi_adapter(converter.convert());
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        // Rows of any other type fall through to default and are left unbound.
        final int itemType = holder.getItemViewType();
        switch (itemType) {
            case bendi_type.bendi_tuijian:
                String title=entity.getField(MultipleFields.bendi_title);
                String url=entity.getField(MultipleFields.bendi_url);
                String image=entity.getField(MultipleFields.bendi_image);
                LogUtils.d("aaaa2",image);
                JzvdStd videoPlayer = holder.getView(R.id.itme_bendi);
                // Prepares the player for normal inline playback of url, with the title shown. The
                // thumbnail is then loaded by Glide into the player's own thumbnail view.
                videoPlayer.setUp(url, title, Jzvd.SCREEN_WINDOW_NORMAL);
                Glide.with(Latte.getApplicationContext()).load(image).into(videoPlayer.thumbImageView);
                break;
            default:
                break;

        }
    }
}
