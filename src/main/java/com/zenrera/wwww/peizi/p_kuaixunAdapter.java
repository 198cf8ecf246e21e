/*
 * Renders entities from p_convert3: news2 items fill a row with title, content and publication
 * time, and err items get the error layout with nothing bound. The constructor registers both view
 * types, and any other type falls through the switch unbound.
 */
package com.zenrera.wwww.peizi;

import com.zenrera.wwww.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.recycler.MultipleViewHolder;

import java.util.List;

public class p_kuaixunAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {

    public p_kuaixunAdapter(List<MultipleItemEntity> data) {
        super(data);
        addItemType(p_type.news2, R.layout.p_zixun_itme2_itme);
        addItemType(p_type.err,R.layout.err);
    }
    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {

        switch (holder.getItemViewType()) {
            case p_type.news2:
                final String p_title = entity.getField(MultipleFields.p_title);
                final String p_content = entity.getField(MultipleFields.p_contnet);
                final String p_time = entity.getField(MultipleFields.p_time);
                holder.setText(R.id.p_zixun_itme2_title,p_title);
                holder.setText(R.id.p_zixun_itme2_content,p_content);
                holder.setText(R.id.p_zixun_itme2_time,p_time);
                break;

        }
    }
}
