/*
 * Binds post rows of four view types, which differ by how many images they show, from none to
 * three. Each type maps to its own layout. For every type, convert reads the usertext entity and
 * sets the name, title, content, date and reply count, then loads that type's images with Glide.
 * Each type also registers its reply button so that taps reach the adapter's child-click listener.
 * The type numbers come from qy_type.
 */
package com.zenrera.wwww.main.quanzi.qy;

import android.widget.ImageView;

import com.zenrera.wwww.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.recycler.MultipleViewHolder;
import com.pelvebex.zz.ui.usertext;
import com.pelviren.hh.fragments.ContentFragment;

import java.io.File;
import java.util.List;

public class qy_dapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    /**
     * Shared by every image load: centre-crops into the view, caches both the source and the
     * resized image on disk, and skips the fade-in animation.
     */
    private static final RequestOptions REQUEST_OPTIONS =
            new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
    private ContentFragment contentFragment = null;


    /**
     * Registers one layout per view type, 300 to 303; an entity with any other type has no layout
     * here.
     */
    public qy_dapter(List<MultipleItemEntity> data, ContentFragment contentFragment) {
        super(data);
        addItemType(qy_type.qy, R.layout.qy);
        addItemType(qy_type.qy_1, R.layout.qy1);
        addItemType(qy_type.qy_2, R.layout.qy2);
        addItemType(qy_type.qy_3, R.layout.qy3);
        this.contentFragment = contentFragment;
    }

    public static qy_dapter create(List<MultipleItemEntity> data, ContentFragment contentFragment) {
        return new qy_dapter(data, contentFragment);
    }


    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity item) {

        switch (holder.getItemViewType()) {
            case qy_type.qy:
                // In this branch and the next two, calling toString() on a null field throws a
                // NullPointerException; the qy_3 branch passes its values as they are.
                final usertext raw = item.getField(MultipleFields.usertext);

                final String name = raw.getUer_name().toString();
                final String title = raw.getPush_title().toString();
                final String content = raw.getPush_content().toString();
                final String date = raw.getPush_data().toString();
                // The int count becomes text for the counter view; for example, 5 becomes "5".
                final String count = String.valueOf(raw.getCount());
                holder.setText(R.id.qy_name, name);
                holder.setText(R.id.qy_title, title);
                holder.setfontText(R.id.qy_content, content);
                holder.setText(R.id.qy_date, date);
                // Registering the view id lets a tap on this row's reply button reach the
                // adapter's OnItemChildClickListener, which the host sets.
                holder.addOnClickListener(R.id.qy_huifu);
                holder.setText(R.id.count_qy, count);
                break;
            case qy_type.qy_1:
                final usertext raw1 = item.getField(MultipleFields.usertext);
                final String name1 = raw1.getUer_name().toString();
                final String title1 = raw1.getPush_title().toString();
                final String content1 = raw1.getPush_content().toString();
                final String date1 = raw1.getPush_data().toString();
                final String count1 = String.valueOf(raw1.getCount());

                // The one image of a qy_1 row is loaded from a local File into qy_img_11, using
                // the shared options.
                final File file = raw1.getFile1();
                Glide.with(mContext)
                        .load(file)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.qy_img_11));
                holder.setText(R.id.qy1_name, name1);
                holder.setText(R.id.qy1_title, title1);
                holder.setText(R.id.count_qy1, count1);
                holder.setfontText(R.id.qy1_content, content1);
                holder.setText(R.id.qy1_date, date1);
                holder.addOnClickListener(R.id.qy1_huifu);


                break;
            case qy_type.qy_2:

                final usertext raw2 = item.getField(MultipleFields.usertext);
                final String name2 = raw2.getUer_name().toString();
                final String count2 = String.valueOf(raw2.getCount());
                final String title2 = raw2.getPush_title().toString();
                final String content2 = raw2.getPush_content().toString();
                final String date2 = raw2.getPush_data().toString();

                // Two files go to qy_img_21 and qy_img_22 in that order; each view id and counter
                // id differs by type, so the branches can't share code.
                final File file1 = raw2.getFile1();
                final File file2 = raw2.getFile2();
                Glide.with(mContext)
                        .load(file1)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.qy_img_21));
                Glide.with(mContext)
                        .load(file2)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.qy_img_22));
                holder.setText(R.id.qy2_name, name2);
                holder.setText(R.id.count_qy2, count2);
                holder.setText(R.id.qy2_title, title2);
                holder.setfontText(R.id.qy2_content, content2);
                holder.setText(R.id.qy2_date, date2);
                holder.addOnClickListener(R.id.qy2_huifu);
                break;
            case qy_type.qy_3:
                final usertext raw3 = item.getField(MultipleFields.usertext);
                final String name3 = raw3.getUer_name();
                final String count3 = String.valueOf(raw3.getCount());
                final String title3 = raw3.getPush_title();
                final String content3 = raw3.getPush_content();
                final String date3 = raw3.getPush_data();
                // The three files fill qy_img_31 to qy_img_33 in order, each with the shared crop
                // and cache options.
                final File file31 = raw3.getFile1();
                final File file32 = raw3.getFile2();
                final File file33 = raw3.getFile3();
                Glide.with(mContext)
                        .load(file31)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.qy_img_31));
                Glide.with(mContext)
                        .load(file32)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.qy_img_32));
                Glide.with(mContext)
                        .load(file33)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.qy_img_33));
                holder.setText(R.id.qy3_name, name3);
                holder.setText(R.id.qy3_title, title3);
                holder.setText(R.id.count_qy3, count3);
                holder.setfontText(R.id.qy3_content, content3);
                holder.setText(R.id.qy3_date, date3);
                holder.addOnClickListener(R.id.qy3_huifu);
                break;
            // Rows of unregistered types are left as inflated, with nothing bound.
            default:
                break;
        }
    }
}
