/*
 * Binds chat rows in a RecyclerView, each an EXTIMAGE entity carrying a chatbean and shown with
 * the sp_chat_text layout. convert sets the message text right away, then asks Bmob for the sender
 * by objectId. When the reply comes for a row still in place, it fills in the sender's name and
 * the avatar Glide loads. The constructor, also reached through create, registers the one item
 * type.
 */
package com.zenrera.wwww.main.index_main.sp_detail;

import android.widget.ImageView;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.zenrera.wwww.R;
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

public class chat_dapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    private ContentFragment contentFragment;
    /**
     * Shared by every row: crop to fill the view, cache both the original and the resized image on
     * disk, and show no fade.
     */
    private static final RequestOptions REQUEST_OPTIONS =
            new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
    /**
     * chat_convert gives every entity this type, which the constructor maps to sp_chat_text.
     */
    public static final int EXTIMAGE = 400;
    public chat_dapter(List<MultipleItemEntity> data,ContentFragment contentFragment) {
        super(data);
        addItemType(EXTIMAGE, R.layout.sp_chat_text);
        this.contentFragment = contentFragment;
    }
    public static chat_dapter create(List<MultipleItemEntity> data,ContentFragment contentFragment){
        return new chat_dapter(data,contentFragment);
    }
    @Override
    protected void convert(final MultipleViewHolder holder, MultipleItemEntity entity) {
        final int itemType = holder.getItemViewType();
        switch (itemType){
            case EXTIMAGE:
                final chatbean qz =entity.getField(MultipleFields.qz);
                // One-element arrays, since the anonymous callback may only capture effectively
                // final locals but must store what it receives.
                final String[] username = new String[1];
                final File[] files = new File[1];
                // E.g. bound at position 3 and rebound at 9 before the reply: 9 != 3, so the late
                // result is dropped.
                final int position = holder.getLayoutPosition();
                final BmobQuery<userbaean> bmob = new BmobQuery<userbaean>();
                // One network query per bind, so a row scrolled back into view is looked up again.
                bmob.addWhereEqualTo("objectId",qz.getUserbaean().getObjectId());
                bmob.findObjects(new FindListener<userbaean>() {
                    @Override
                    public void done(List<userbaean> list, BmobException e) {
                        // Only the first matching user is used, and only while the holder still
                        // shows this message; with no match the row keeps no name.
                        if (e==null && !list.isEmpty() && holder.getLayoutPosition() == position){
                            username[0] =list.get(0).getUsername();
                            files[0] =list.get(0).getUseravatar();
                            // the lookup finishes asynchronously, so name and avatar are shown here
                            holder.setText(R.id.chat_user_name,username[0]);
                            Glide.with(mContext)
                                    .load(files[0])
                                    .apply(REQUEST_OPTIONS)
                                    .into((ImageView) holder.getView(R.id.chat_img));
                        }
                    }
                });

                // This normally runs before the reply, while both slots are still null, so a
                // recycled holder's old name and image are cleared until the callback fills them.
                holder.setText(R.id.chat_user_name,username[0]);
                holder.setText(R.id.chat_content,qz.getText());
                Glide.with(mContext)
                        .load(files[0])
                        .apply(REQUEST_OPTIONS)
                        .into((ImageView) holder.getView(R.id.chat_img));

                break;
            default:
                break;
        }

    }
}
