/*
 * Binds post rows with one of four layouts, picked by the item type qz_convert set: text only, or
 * one, two or three images. The constructor maps each type to its layout, and convert fills the
 * row's views from the post stored under MultipleFields.qz. The post carries no author name, so
 * every bind starts an asynchronous Bmob query on the user table and writes the name when it
 * answers. Images come from the post's files through Glide with shared options. Reply buttons are
 * registered as child clicks, which reach the adapter's OnItemChildClickListener.
 */
package com.zenrera.wwww.main.quanzi.qz;

import android.widget.ImageView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.quanzi.bean.pushbean;
import com.zenrera.wwww.sign.userbaean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.recycler.MultipleViewHolder;
import com.pelviren.hh.fragments.ContentFragment;

import java.io.File;
import java.util.List;

public class qz_dapter extends BaseMultiItemQuickAdapter<MultipleItemEntity , MultipleViewHolder> {
    /**
     * Shared by every image load: crop to fill the view, cache both the source and the resized
     * image on disk, and show the result without a fade.
     */
    private static final RequestOptions REQUEST_OPTIONS =
            new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();

    private ContentFragment contentFragment;
    /**
     * The type numbers from qz_type are mapped to layouts here, and the same numbers select the
     * case in convert, so a new type needs both a layout entry and a case.
     */
    public qz_dapter(List<MultipleItemEntity> data, ContentFragment fragment) {
        super(data);
        //绑定多种样式
        addItemType(qz_type.qz, R.layout.qz);
        addItemType(qz_type.qz1, R.layout.qz1);
        addItemType(qz_type.qz2, R.layout.qz2);
        addItemType(qz_type.qz3, R.layout.qz3);
        this.contentFragment=fragment;

    }

    /**
     * Static factory used by the fragment; it only forwards to the constructor.
     */
    public static qz_dapter create(List<MultipleItemEntity> data, ContentFragment fragment) {
        return new qz_dapter(data,fragment);
    }
    @Override
    protected void convert(final MultipleViewHolder holder, final MultipleItemEntity entity) {
        // The view type equals the item type, so each case touches only the view ids of its own
        // layout. The row's tag is its entity: a name that answers after the holder was rebound to
        // another post is dropped.
        holder.itemView.setTag(entity);
        switch (holder.getItemViewType()) {
            case qz_type.qz1:
                final pushbean pushbean1 = entity.getField(MultipleFields.qz);
                // A one-element array lets the anonymous listener store the name. setText below
                // clears the name when the holder is bound; the listener shows it when it arrives,
                // if the holder still shows this post.
                final String[] username1=new String[1];
                BmobQuery<userbaean> query1 = new BmobQuery<userbaean>();
                // Users are filtered by the post author's objectId; the first match's username is
                // shown, and no match or an error leaves it empty.
                query1.addWhereEqualTo("objectId",pushbean1.getAuthor().getObjectId());
                query1.findObjects (new FindListener<userbaean>(){
                    @Override
                    public void done(List<userbaean> list, BmobException e) {
                        if(e==null&&!list.isEmpty()&&holder.itemView.getTag()==entity){
                            username1[0] =list.get(0).getUsername();
                            holder.setText(R.id.qz1_name,username1[0]);
                        }
                    }
                });
                final String title1 = pushbean1.getPush_title();
                final String content1 = pushbean1.getPush_content();
                // The creation time is shown as the text the post returns, with no reformatting.
                final String date1 = pushbean1.getCreatedAt().toString();
                final File file1=pushbean1.getFile1();
                // Glide.with(mContext) ties the load to the adapter's context. Calling into on a
                // recycled ImageView replaces any earlier request for that view, so a previous
                // post's picture isn't left behind.
                Glide.with(mContext)
                        .load(file1)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView)holder.getView(R.id.qz_img_11))                ;
                holder.setText(R.id.qz1_name,username1[0]);
                holder.setText(R.id.qz1_title,title1);
                holder.setfontText(R.id.qz1_content,content1);
                holder.setText(R.id.qz1_date,date1);
                // Registers qz1_huifu for child clicks, so a tap reaches the fragment's listener
                // with this row's position.
                holder.addOnClickListener(R.id.qz1_huifu);
                break;
            // Same flow as qz1 with two images; the name query, its tag check and the reply
            // registration all use this layout's own ids.
            case qz_type.qz2:
                final pushbean pushbean2 = entity.getField(MultipleFields.qz);
                final String[] username2=new String[1];
                BmobQuery<userbaean> query2 = new BmobQuery<userbaean>();
                // Every case queries by its own post's author, so each bind costs one user query,
                // repeated whenever a recycled holder is bound again.
                query2.addWhereEqualTo("objectId",pushbean2.getAuthor().getObjectId());
                query2.findObjects (new FindListener<userbaean>(){
                    @Override
                    public void done(List<userbaean> list, BmobException e) {
                        if(e==null&&!list.isEmpty()&&holder.itemView.getTag()==entity){
                            username2[0] =list.get(0).getUsername();
                            holder.setText(R.id.qz2_name,username2[0]);
                        }
                    }
                });
                final String title2 = pushbean2.getPush_title();
                final String content2 = pushbean2.getPush_content();
                final String date2 = pushbean2.getCreatedAt().toString();
                final File file21 =pushbean2.getFile1();
                final File file22 =pushbean2.getFile2();
                // The two image loads run independently, and either may appear first.
                Glide.with(mContext)
                        .load(file21)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView)holder.getView(R.id.qz_img_21));
                Glide.with(mContext)
                        .load(file22)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView)holder.getView(R.id.qz_img_22));
                holder.setText(R.id.qz2_name,username2[0]);
                holder.setText(R.id.qz2_title,title2);
                holder.setfontText(R.id.qz2_content,content2);
                holder.setText(R.id.qz2_date,date2);
                holder.addOnClickListener(R.id.qz2_huifu);
                break;
            // Three-image layout; qz_convert gives this type only when all three files are set.
            case qz_type.qz3:
                final pushbean pushbean3 = entity.getField(MultipleFields.qz);
                final String[] username3=new String[1];
                BmobQuery<userbaean> query3 = new BmobQuery<userbaean>();
                query3.addWhereEqualTo("objectId",pushbean3.getAuthor().getObjectId());
                query3.findObjects (new FindListener<userbaean>(){
                    @Override
                    public void done(List<userbaean> list, BmobException e) {
                        if(e==null&&!list.isEmpty()&&holder.itemView.getTag()==entity){
                            username3[0] =list.get(0).getUsername();
                            holder.setText(R.id.qz3_name,username3[0]);
                        }
                    }
                });
                final String title3 = pushbean3.getPush_title();
                final String content3 = pushbean3.getPush_content();
                final String date3 = pushbean3.getCreatedAt().toString();
                final File file31 =pushbean3.getFile1();
                final File file32 =pushbean3.getFile2();
                final File file33 =pushbean3.getFile3();
                Glide.with(mContext)
                        .load(file31)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView)holder.getView(R.id.qz_img_31));
                Glide.with(mContext)
                        .load(file32)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView)holder.getView(R.id.qz_img_32));
                Glide.with(mContext)
                        .load(file33)
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView)holder.getView(R.id.qz_img_33));
                holder.setText(R.id.qz3_name,username3[0]);
                holder.setText(R.id.qz3_title,title3);
                holder.setfontText(R.id.qz3_content,content3);
                holder.setText(R.id.qz3_date,date3);
                holder.addOnClickListener(R.id.qz3_huifu);
                break;
            // Text-only layout; no image view is bound here, even when the post has files.
            case qz_type.qz:
                final pushbean pushbean = entity.getField(MultipleFields.qz);
                final String[] username =new String[1];
                BmobQuery<userbaean> query = new BmobQuery<userbaean>();
                query.addWhereEqualTo("objectId",pushbean.getAuthor().getObjectId());
                query.findObjects (new FindListener<userbaean>(){
                    @Override
                    public void done(List<userbaean> list, BmobException e) {
                        if(e==null&&!list.isEmpty()&&holder.itemView.getTag()==entity){
                            username[0]=list.get(0).getUsername();
                            holder.setText(R.id.qz_name,username[0]);
                        }
                    }
                });
                // Here the title and content are passed through toString, so this case needs both
                // to be non-null, unlike the image cases, which pass them on unchanged.
                final String title = pushbean.getPush_title().toString();
                final String content = pushbean.getPush_content().toString();
                final String date = pushbean.getCreatedAt().toString();
                holder.setText(R.id.qz_name,username[0]);
                holder.setText(R.id.qz_title,title);
                holder.setfontText(R.id.qz_content,content);
                holder.setText(R.id.qz_date,date);
                // qz_huifu is the id the fragment's listener checks for this layout.
                holder.addOnClickListener(R.id.qz_huifu);
                break;
            // Any other type binds nothing.
            default:break;
        }
    }
}
