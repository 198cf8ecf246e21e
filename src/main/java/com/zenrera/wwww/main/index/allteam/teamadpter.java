/*
 * Renders rows of two view types. A team cell shows a name and a local icon. A match-detail row
 * shows two names, two remote images and a score. The item's type picks the layout and the fields
 * that are read, and every image is loaded through Glide with one shared set of options.
 */
package com.zenrera.wwww.main.index.allteam;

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

public class teamadpter extends BaseMultiItemQuickAdapter<MultipleItemEntity,MultipleViewHolder>{
    /**
     * Shared by every instance: images are center-cropped, cached on disk in every form, and
     * appear without a fade.
     */
    private static final RequestOptions REQUEST_OPTIONS =
            new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();

    public teamadpter(List<MultipleItemEntity> data) {
        super(data);
        // Each item type is paired with its layout, so an entity's item type must be one of these
        // two ids.
        addItemType(paperitmetype.team, R.layout.paper_itme);
        addItemType(paperitmetype.team_detail, R.layout.sp_detail_itme);
    }

    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {
        // A type with no case here binds nothing, and its views keep the layout defaults.
        switch (holder.getItemViewType()){
            case paperitmetype.team:
                final String title=item.getField(MultipleFields.data);
                // jd_url holds an int resource id from teamcovert's icon list, so Glide loads a
                // local drawable here and not a web address.
                final int teamImage=item.getField(MultipleFields.jd_url);
                holder.setText(R.id.paper_title,title);
                Glide.with(mContext)
                        .load(teamImage)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView)holder.getView(R.id.team_itme));
                break;

            case paperitmetype.team_detail:

                // In match rows the image fields hold strings that Glide loads as addresses, and
                // team1 holds the score text.
                final String sp_name1=item.getField(MultipleFields.sp_name1);
                final String sp_name2=item.getField(MultipleFields.sp_name2);
                final String sp_img1=item.getField(MultipleFields.sp_img1);
                final String sp_img2=item.getField(MultipleFields.sp_img2);
                final String score=item.getField(MultipleFields.team1);
                holder.setText(R.id.sp_name1,sp_name1);
                holder.setText(R.id.sp_name2,sp_name2);
                holder.setText(R.id.team1_count,score);
                Glide.with(mContext)
                        .load(sp_img1)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView)holder.getView(R.id.sp_img1));

                Glide.with(mContext)
                        .load(sp_img2)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView)holder.getView(R.id.sp_img2));
                break;
        }
    }
    public static teamadpter create(List<MultipleItemEntity> data){
        return new teamadpter(data);
    }
    /**
     * Runs the converter at once, so its JSON must already be set.
     */
    public static teamadpter create(DataConverter converter){
        return new teamadpter(converter.convert());
    }
}
