/*
 * Binds reply rows: each row holds one comment, whose text is set at once, while the author's name
 * is looked up in Bmob by the user's objectId and filled in when that query returns. Only the
 * reply view type is registered, and the switch handles just that type, so a row of any other type
 * is left unbound. The holder's tag is set to the item before the query starts, so the late
 * callback can tell whether the row still shows the same comment.
 */
package com.zenrera.wwww.main.quanzi.qy.huifu;

import android.util.Log;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.quanzi.bean.comment;
import com.zenrera.wwww.sign.userbaean;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.recycler.MultipleViewHolder;
import com.pelviren.hh.fragments.ContentFragment;

import java.util.List;

public class huifu_adapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    private static final RequestOptions REQUEST_OPTIONS =
            new RequestOptions()
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate();
    private ContentFragment contentFragment=null;

    /**
     * Registers view type 310 with the reply row layout, so the base adapter inflates that layout
     * for entities built by huifuconvert.
     */
    public huifu_adapter(List<MultipleItemEntity> data,ContentFragment contentFragment) {
        super(data);
        addItemType(huifu_type.huifu, R.layout.huifu_itme);
        this.contentFragment=contentFragment;
    }

    /**
     * Static factory with the same arguments as the constructor; qy_huifu builds a new adapter
     * through it on each reload.
     */
    public static huifu_adapter create(List<MultipleItemEntity> data, ContentFragment contentFragment) {
        return new huifu_adapter(data,contentFragment);
    }


    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        switch (helper.getItemViewType()) {
            case huifu_type.huifu:
                // huifuconvert stores each comment under the huifu field, so this read returns the
                // comment that the entity was built from.
                final comment text1 = item.getField(MultipleFields.huifu);
                final String content = text1.getContent();
                final userbaean user= text1.getUser();
                // look up the commenting user to show the name
                BmobQuery<userbaean> bmobQuery1 = new BmobQuery<userbaean>();
                bmobQuery1.addWhereEqualTo("objectId",user.getObjectId());
                // The name arrives later, in this callback, after the content below has already
                // been set. An empty or null name, no user, or a holder rebound since to another
                // comment (the row's tag) leaves the name view as it was.
                helper.itemView.setTag(item);
                bmobQuery1.findObjects(new FindListener<userbaean>() {
                    @Override
                    public void done(List<userbaean> list, BmobException e) {
                        if(e==null){
                            // An empty result gives a null name, which the check below skips, so
                            // the row keeps whatever name it showed before.
                            String name=list.isEmpty()?null:list.get(0).getUsername();
                            if(name!=null&&name.length()>0
                                    &&helper.itemView.getTag()==item){
                                // Comparing the tag by identity with this item stops a late reply
                                // from writing a name into a recycled row that now shows another
                                // comment.
                                helper.setText(R.id.huifu_name,name);
                            }
                        }
                        else{
                            // On a failed lookup the name view is not touched; only the error is
                            // logged.
                            Log.e("BMOB",e.toString());
                        }
                    }
                });
                Log.i("bmobaaaa",user.getObjectId());
                // The text is set on the calling thread, so it appears before the name, which
                // waits for the network.
                helper.setText(R.id.huifu_content,content);
                break;
        }
    }
}
