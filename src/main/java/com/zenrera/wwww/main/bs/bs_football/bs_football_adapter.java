/*
 * Binds game entities to list rows. Each entity carries item type bs_football_type.bs_football,
 * which the constructor maps to the row layout. convert copies the entity's fields into text views
 * and loads the two team logos with Glide. Entities come either as a ready list or from a
 * DataConverter, whose convert runs at construction.
 */
package com.zenrera.wwww.main.bs.bs_football;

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

public class bs_football_adapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * Shared by both logo loads in every row: it center-crops into the view, caches on disk with
     * DiskCacheStrategy.ALL and skips the fade-in animation.
     */
    private static final RequestOptions REQUEST_OPTIONS =
            new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();



    public bs_football_adapter(List<MultipleItemEntity> data) {
        super(data);

        // Rows are chosen by entity item type; only type 100 is registered here, and it is tied to
        // the one row layout.
        addItemType(bs_football_type.bs_football, R.layout.bs_football_ry_itme);
    }

    public static bs_football_adapter create(List<MultipleItemEntity> data) {
        return new bs_football_adapter(data);
    }

    public static bs_football_adapter create(DataConverter converter) {
        // Runs converter.convert() right away; with bs_football_convert, setJsonData must have
        // been called before this.
        return new bs_football_adapter(converter.convert());
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {

        // The view type comes from the entity's item type, so the case below matches the entities
        // built by bs_football_convert.
        final int itemType = holder.getItemViewType();

        switch (itemType) {
            case bs_football_type.bs_football:
                int id = entity.getField(MultipleFields.bs_id) ;
                String bs_gameRound = entity.getField(MultipleFields.bs_gameRound);
                String bs_leagueName = entity.getField(MultipleFields.bs_leagueName);
                String bs_startTime = entity.getField(MultipleFields.bs_startTime);
                String bs_homeName = entity.getField(MultipleFields.bs_homeName);
                String bs_guestName = entity.getField(MultipleFields.bs_guestName);
                String bs_homePicUrl = entity.getField(MultipleFields.bs_homePicUrl);
                String  bs_guestPicUrl= entity.getField(MultipleFields.bs_guestPicUrl);
                // Scores are unboxed to int; bs_football_convert stores them with getIntValue, so
                // they are never null, and a missing score is 0.
                int bs_homeScore = entity.getField(MultipleFields.bs_homeScore);
                int bs_guestScore = entity.getField(MultipleFields.bs_guestScore);
                String bs_statusDesc = entity.getField(MultipleFields.bs_statusDesc);
                String bs_person = entity.getField(MultipleFields.bs_person) ;
                holder.setText(R.id.bs_football_title,bs_gameRound) ;
                holder.setText(R.id.bs_football_saiqu,bs_leagueName) ;
                holder.setText(R.id.bs_football_time,bs_startTime) ;
                holder.setText(R.id.bs_football_zhibo,bs_statusDesc) ;
                holder.setText(R.id.bs_football_home,bs_homeName) ;
                holder.setText(R.id.bs_football_gest,bs_guestName) ;
                // Scores get a 分 suffix, so a home score of 2 shows as 2分.
                holder.setText(R.id.bs_football_hongscore,String.valueOf(bs_homeScore)+"分") ;
                holder.setText(R.id.bs_football_gestscore,String.valueOf(bs_guestScore)+"分") ;
                holder.setText(R.id.bs_football_count,bs_person) ;
                Glide.with(mContext)
                        .load(bs_homePicUrl)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.bs_football_homgimage));
                Glide.with(mContext)
                        .load(bs_guestPicUrl)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.bs_football_gestimage));
            // Any other view type binds nothing.
            default:
                break;
        }

    }
}
