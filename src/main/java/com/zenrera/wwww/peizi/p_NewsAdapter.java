/*
 * Binds news entities from p_convert and p_convert2 into rows of a multi-type RecyclerView
 * adapter. The constructor maps the news type to the news row layout and the err type to the error
 * layout. convert fills only news rows, setting the title, summary, time and author text and
 * loading the thumbnail URL through Glide into the row image; err rows get their layout and no
 * data.
 */
package com.zenrera.wwww.peizi;

import android.util.Log;
import android.widget.ImageView;

import com.zenrera.wwww.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.recycler.MultipleViewHolder;

import java.util.List;

public class p_NewsAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    /**
     * Shared by all rows: crop to fill the view, keep both original and resized images in the disk
     * cache, and skip the fade-in so recycled rows swap images without animation.
     */
    private static final RequestOptions REQUEST_OPTIONS =
            new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();

    public p_NewsAdapter(List<MultipleItemEntity> data) {
        super(data);
        addItemType(p_type.news, R.layout.p_news_itme);
        addItemType(p_type.err,R.layout.err);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {


        // The view type is the item type the converter set on the entity; any type other than
        // news, err included, falls through with nothing bound.
        switch (holder.getItemViewType()) {
            case p_type.news:
                final String p_title = entity.getField(MultipleFields.p_title);
                // The p_img field holds the thumbnail URL that Glide loads below.
                final String p_url = entity.getField(MultipleFields.p_img);
                Log.d("asdafas->",String.valueOf(p_url));
                final String p_content=entity.getField(MultipleFields.p_contnet);
                final String p_time=entity.getField(MultipleFields.p_time);
                final String p_author=entity.getField(MultipleFields.p_author);
                final ImageView p_img = holder.getView(R.id.p_news_itme_img);
                holder.setText(R.id.p_news_itme_title,p_title);
                holder.setText(R.id.p_news_itme_content,p_content);
                holder.setText(R.id.p_news_itme_time,p_time);
                holder.setText(R.id.p_news_itme_author,p_author);
                // Glide ties the load to mContext, and because it targets the row's view, a
                // recycled row's earlier load is replaced.
                Glide.with(mContext)
                        .load(p_url)
                        .apply(REQUEST_OPTIONS)
                        .into(p_img);
                break;
        }
    }
}
