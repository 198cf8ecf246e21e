/*
 * Binds rows of a list of basketball games. Each MultipleItemEntity of type bs_baskball is laid
 * out with bs_baskball_ry_itme, and its round, league, start time, status, team names, scores,
 * viewer text and two team logos are copied into the row. The base adapter calls convert once per
 * bound row. Both factories give the same adapter: one takes the list, the other takes a
 * DataConverter's converted output.
 */
package com.zenrera.wwww.main.bs.bs_bast;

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

public class bs_baskball_adapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    /**
     * Shared by every row and both logos: images are center-cropped, cached on disk as both
     * original and transformed data, and shown without a fade.
     */
    private static final RequestOptions REQUEST_OPTIONS =
            new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
    public bs_baskball_adapter(List<MultipleItemEntity> data) {
        super(data);
        // Ties the type value of bs_baskball to the row layout; the switch in convert must use the
        // same constant.
        addItemType(bs_baskball_type.bs_baskball, R.layout.bs_baskball_ry_itme);
    }
    public static bs_baskball_adapter create(List<MultipleItemEntity> data) {
        return new bs_baskball_adapter(data);
    }

    public static bs_baskball_adapter create(DataConverter converter) {
        return new bs_baskball_adapter(converter.convert());
    }
    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        // The switch uses the holder's view type, and any type other than bs_baskball leaves the
        // row untouched.
        final int itemType = holder.getItemViewType();
        switch (itemType)
        {
            case bs_baskball_type.bs_baskball:
                final int varid = entity.getField(MultipleFields.bs_id);
                final String vargameRound = entity.getField(MultipleFields.bs_gameRound);
                final String varleagueName = entity.getField(MultipleFields.bs_leagueName);
                final String varstartTime = entity.getField(MultipleFields.bs_startTime);
                final String varhomeName = entity.getField(MultipleFields.bs_homeName);
                final String varguestName = entity.getField(MultipleFields.bs_guestName);
                final String varhomePicUrl = entity.getField(MultipleFields.bs_homePicUrl);
                final String varguestPicUrl = entity.getField(MultipleFields.bs_guestPicUrl);
                final int varhomeScore = entity.getField(MultipleFields.bs_homeScore);
                final int varguestScore = entity.getField(MultipleFields.bs_guestScore);
                final String statusDesc = entity.getField(MultipleFields.bs_statusDesc);
                final String person= entity.getField(MultipleFields.bs_person);
                holder.setText(R.id.bs_baskball_title,vargameRound);
                holder.setText(R.id.bs_baskball_saiqu,varleagueName);
                holder.setText(R.id.bs_baskball_time,varstartTime);
                holder.setText(R.id.bs_baskball_zhibo,statusDesc);
                holder.setText(R.id.bs_baskball_home,varhomeName);
                holder.setText(R.id.bs_baskball_gest,varguestName);
                // Scores get a 分 suffix, so a home score of 102 shows as 102分.
                holder.setText(R.id.bs_baskball_hongscore,varhomeScore+"分");
                holder.setText(R.id.bs_baskball_gestscore,varguestScore+"分");
                holder.setText(R.id.bs_baskball_count,person);
                // Logos load asynchronously into the row's image views, with the same options for
                // the home and guest images.
                Glide.with(mContext)
                        .load(varhomePicUrl)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.bs_baskball_homgimage));
                Glide.with(mContext)
                        .load(varguestPicUrl)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.bs_baskball_gestimage));
                break;
            default:
                break;
        }
    }
}
