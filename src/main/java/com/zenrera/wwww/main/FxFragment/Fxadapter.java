/*
 * Renders the converter's rows as text items. It maps row type 201 to the gupiao_itme_ry layout
 * and writes each entity's data field, the prefixed title, into that layout's text view.
 */
package com.zenrera.wwww.main.FxFragment;

import com.zenrera.wwww.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.recycler.MultipleViewHolder;

import java.util.List;

public class Fxadapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {
    public Fxadapter(List<MultipleItemEntity> data) {
        super(data);
        // This uses the same constant that Dxconverter tags its rows with.
        addItemType(index_gupiao_type.gupiaoindex, R.layout.gupiao_itme_ry);
    }

    @Override
    protected void convert(MultipleViewHolder helper, MultipleItemEntity item) {
        switch (helper.getItemViewType()) {
            case index_gupiao_type.gupiaoindex:
                String data = item.getField(MultipleFields.data);
                helper.setText(R.id.itme_idex_gupiao, data);
                break;

            // Other types are left unbound; Dxconverter produces only type 201.
            default:
                break;
        }

    }
}
