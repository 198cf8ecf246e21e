/*
 * Renders finance news rows in a RecyclerView. Each entity of type gupiao_type.caijing is bound to
 * the new_gupiao_itme layout, which shows its title, its date and its thumbnail image. The
 * factories take either a ready list or a DataConverter whose convert() supplies the list at
 * creation time. Any other view type reaches the default branch and its row is left unbound.
 */
package com.zenrera.wwww.main.ms;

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
import com.pelviren.hh.util.log.LogUtils;

import java.util.List;

public class guipiao_news extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    /**
     * Shared by every row: images are center-cropped, both the source and transformed versions are
     * kept in the disk cache, and they appear with no fade-in animation.
     */
    private static final RequestOptions REQUEST_OPTIONS=new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate();

    public guipiao_news(List<MultipleItemEntity> data) {
        super(data);
        // Only this view type is registered, so only entities built with gupiao_type.caijing get
        // the news row layout.
        addItemType(gupiao_type.caijing, R.layout.new_gupiao_itme);
    }
    public static guipiao_news create(List<MultipleItemEntity> datalist) {
        return new guipiao_news(datalist);
    }

    /**
     * The converter runs right away, so its JSON must already be set.
     */
    public static guipiao_news create(DataConverter converter) {
        return new guipiao_news(converter.convert());
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {

        // The view type comes from the item type the converter set on each entity.
        final int entityType = holder.getItemViewType();

        switch (entityType) {


            case gupiao_type.caijing:


               // Title, image URL and date may be null when the feed item lacks them; the row then
               // shows that field empty.
               final  String news_title = entity.getField(MultipleFields.TITLE)  ;
               LogUtils.d("sssa",news_title  );
                final  String news_image = entity.getField(MultipleFields.IMAGE_URL);
                final  String news_data = entity.getField(MultipleFields.data);

                holder.setText(R.id.itme_news_gupiao1, news_title);
                // The field named data holds the feed item's date string.
                holder.setText(R.id.itme_news_gupiao2,news_data);
                // Glide loads the image asynchronously; because rows are recycled, a new load into
                // the same ImageView replaces the earlier request for it.
                Glide.with(mContext)
                        .load(news_image)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.itme_news_gupiao3));


                break;
            default:
                break;
        }

    }
}
