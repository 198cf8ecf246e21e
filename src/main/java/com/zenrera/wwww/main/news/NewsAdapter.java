/*
 * Binds the weather forecast rows that NewsConveter builds. Each entity of type NewsItemType.news
 * is shown with the itme_news layout, filling in its temperature, weather, date and wind direction
 * as text. Rows of any other type are left unbound.
 */
package com.zenrera.wwww.main.news;

import com.zenrera.wwww.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.recycler.MultipleViewHolder;

import java.util.List;

public class NewsAdapter extends BaseMultiItemQuickAdapter<MultipleItemEntity, MultipleViewHolder> {


    public NewsAdapter(List<MultipleItemEntity> data) {
        super(data);
        addItemType(NewsItemType.news, R.layout.itme_news);
    }


    @Override
    protected void convert(MultipleViewHolder holder, MultipleItemEntity entity) {
        final int entityType = holder.getItemViewType();

        switch (entityType) {


            case NewsItemType.news:


                // Every field is read as a String; a missing value shows as empty text, since a
                // TextView displays null as empty.
                final  String temp = entity.getField(MultipleFields.future_temperature);
                final  String weathers = entity.getField(MultipleFields.weather);
                final  String direct = entity.getField(MultipleFields.future_direct);
                final  String data = entity.getField(MultipleFields.data);
                final  String power= entity.getField(MultipleFields.power);

                holder.setText(R.id.news_itme_temp, temp);
                // The view named news_temp receives the weather description, not the temperature.
                holder.setText(R.id.news_temp, weathers);
                // The field named data holds the forecast day's date.
                holder.setText(R.id.news_itme_time, data);
                holder.setText(R.id.news_item_direct, direct);


                break;
            default:
                break;
        }
    }
}
