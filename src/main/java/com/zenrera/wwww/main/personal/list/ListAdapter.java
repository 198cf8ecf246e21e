package com.zenrera.wwww.main.personal.list;

import com.zenrera.wwww.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Rows of the 我的 page and the settings list: type 20 is a text row, type 22 a text row with a
 * switch.
 */
public class ListAdapter extends BaseMultiItemQuickAdapter<ListBean, BaseViewHolder> {

    public ListAdapter(List<ListBean> data) {
        super(data);
        addItemType(20, R.layout.arrow_item_layout);
        addItemType(22, R.layout.arrow_switch_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, ListBean bean) {
        switch (holder.getItemViewType()) {
            case 20:
                holder.setText(R.id.tv_arrow_text, bean.getText());
                break;
            case 22:
                holder.setText(R.id.tv_arrow_switch_text, bean.getText());
                break;
            default:
                break;
        }
    }
}
