/*
 * RecyclerView adapter that binds score entities to the bs_score_ry_itme row layout. The
 * constructor registers that one item type with its layout. One factory wraps a ready list, and
 * the other runs a DataConverter first. Binding reads the match fields from the entity and fills
 * the text views with the round, league, time, status, team names, scores and the person field. It
 * then loads the home and guest logos with Glide using shared options.
 */
package com.zenrera.wwww.main.bs.bs_score;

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

public class bs_score_adapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    /**
     * Built once and shared by every binding: center-crop, cache everything on disk, and no
     * crossfade animation.
     */
    private static final RequestOptions REQUEST_OPTIONS = new RequestOptions()
            .centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate();
    public bs_score_adapter(List<MultipleItemEntity> data) {
        super(data);
        // Only entities whose item type equals bs_score_type.bs_score get this layout, so the
        // converter must tag them with 110.
        addItemType(bs_score_type.bs_score, R.layout.bs_score_ry_itme);
    }
    public static bs_score_adapter create(List<MultipleItemEntity> data) {
        return new bs_score_adapter(data);
    }
    public static bs_score_adapter create(DataConverter converter) {
        // convert() runs immediately, so the converter's JSON must already be set.
        return new bs_score_adapter(converter.convert());
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {

        // The holder's view type is the type the base adapter matched to the registered layout, so
        // it decides which branch binds.
        final int itemType=holder.getItemViewType();
        int id;
        String gameRound;
        String leagueName;
        String startTime;
        String homeName;
        String guestName;
        String homePicUrl;
        String guestPicUrl;
        int homeScore;
        int guestScore;
        String statusDesc;
        String person;
        switch (itemType){
            case bs_score_type.bs_score:
                // getField is generic, so each value is cast to the variable's type. A stored
                // value of another type throws ClassCastException, and a missing score makes the
                // int unboxing throw.
                id = entity.getField(MultipleFields.bs_id);
                 gameRound=entity.getField(MultipleFields.bs_gameRound);
                 leagueName=entity.getField(MultipleFields.bs_leagueName);
                 startTime = entity.getField(MultipleFields.bs_startTime);
                 homeName = entity.getField(MultipleFields.bs_homeName);
                 guestName = entity.getField(MultipleFields.bs_guestName);
                 homePicUrl = entity.getField(MultipleFields.bs_homePicUrl);
                 guestPicUrl = entity.getField(MultipleFields.bs_guestPicUrl);
                 homeScore = entity.getField(MultipleFields.bs_homeScore);
                 guestScore =  entity.getField(MultipleFields.bs_guestScore);
                 statusDesc = entity.getField(MultipleFields.bs_statusDesc);
                 person=entity.getField(MultipleFields.bs_person);
                holder.setText(R.id.bs_score_title,gameRound);
                holder.setText(R.id.bs_score_saiqu,leagueName);
                holder.setText(R.id.bs_score_time,startTime);
                holder.setText(R.id.bs_score_zhibo,statusDesc);
                holder.setText(R.id.bs_score_home,homeName);
                holder.setText(R.id.bs_score_gest,guestName);
                // Scores are shown with a "分" suffix, so a home score of 3 displays as "3分".
                holder.setText(R.id.bs_score_hongscore,homeScore+"分");
                holder.setText(R.id.bs_score_gestscore,guestScore+"分");
                holder.setText(R.id.bs_score_count,person);
                // Glide ties each load to mContext and reuses REQUEST_OPTIONS for both logos.
                Glide.with(mContext).load(homePicUrl).apply(REQUEST_OPTIONS).into((ImageView)holder.getView(R.id.bs_score_homgimage));
                Glide.with(mContext).load(guestPicUrl).apply(REQUEST_OPTIONS).into((ImageView)holder.getView(R.id.bs_score_gestimage));
                break;
            // Any other item type leaves the row's views unset.
            default:
                break;
        }
    }
}
