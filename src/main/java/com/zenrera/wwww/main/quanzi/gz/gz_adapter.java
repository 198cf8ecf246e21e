/*
 * Multi-type RecyclerView adapter that registers one view type, gzitmetype.gz, with the gz_itme
 * layout, and fills that row's single text view from the entity.
 */
package com.zenrera.wwww.main.quanzi.gz;

import com.zenrera.wwww.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.recycler.MultipleViewHolder;

import java.util.List;

public class gz_adapter extends BaseMultiItemQuickAdapter<MultipleItemEntity,MultipleViewHolder>{
    public gz_adapter(List<MultipleItemEntity> data) {
        super(data);
        addItemType(gzitmetype.gz, R.layout.gz_itme);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        final int itemType=helper.getItemViewType();
        switch(itemType){
            // Only this item type is bound; rows of any other type get no text set.
            case gzitmetype.gz:

                // Rows of this type are expected to carry a future_temperature field, which is
                // shown in news_itme_temp.
                String name=item.getField(MultipleFields.future_temperature);
                helper
                        .setText(R.id.news_itme_temp,name);




                break;
        }
    }
}
