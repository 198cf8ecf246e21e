/*
 * Binds two kinds of team row for a RecyclerView. The constructor maps each paperitmetype value to
 * its row layout, and convert fills that layout from the entity's fields. Images load with Glide
 * using shared options that center-crop, cache all versions on disk and skip animation. Rows can
 * come from a ready list or from a DataConverter's output.
 */
package com.zenrera.wwww.main.index.search;

import android.widget.ImageView;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index.allteam.paperitmetype;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.recycler.MultipleViewHolder;

import java.util.List;

public class teamadpter1 extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder>{
    /**
     * One options instance is shared by every image load here, so all rows crop and cache the same
     * way.
     */
    private static final RequestOptions REQUEST_OPTIONS = new RequestOptions()
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate();

    public teamadpter1(List<MultipleItemEntity> data) {
        super(data);
        // Entity item types must match these keys, because BaseMultiItemQuickAdapter uses them to
        // pick each row's layout.
        addItemType(paperitmetype.team, R.layout.paper_itme);
        addItemType(paperitmetype.team_detail, R.layout.sp_detail_itme);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        // Types other than the two registered ones fall through to default and are left unbound.
        switch ( helper.getItemViewType()) {
            case paperitmetype.team:
                final String teamName = item.getField(MultipleFields.data);
                // The icon is stored as an int, so Glide loads it as a resource id rather than a
                // URL.
                final int icon =item.getField(MultipleFields.jd_url);


                helper.setText(R.id.paper_title,teamName);

                Glide.with(mContext)
                        .load(icon)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) helper.getView(R.id.team_itme));
                break;
            case paperitmetype.team_detail:
                final String name1 = item.getField(MultipleFields.sp_name1);
                final String name2 = item.getField(MultipleFields.sp_name2);
                final String img1 = item.getField(MultipleFields.sp_img1);
                final String img2 = item.getField(MultipleFields.sp_img2);
                // The value stored under MultipleFields.team1 is shown as the score text between
                // the two team names and images.
                final String score = item.getField(MultipleFields.team1);

                helper.setText(R.id.sp_name1,name1);
                helper.setText(R.id.sp_name2,name2);
                helper.setText(R.id.team1_count,score);

                Glide.with(mContext).load(img1).apply(REQUEST_OPTIONS).into((ImageView) helper.getView(R.id.sp_img1));
                Glide.with(mContext).load(img2).apply(REQUEST_OPTIONS).into((ImageView) helper.getView(R.id.sp_img2));
                break;

            default:
                break;
        }

    }


    public static teamadpter1 create(List<MultipleItemEntity> data) {
        return new teamadpter1(data);
    }

    /**
     * The converter runs immediately, so its JSON must already be set when this is called.
     */
    public static teamadpter1 create(DataConverter converter) {
        return new teamadpter1(converter.convert());
    }

}
