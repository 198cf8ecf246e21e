/*
 * Turns the JSON held by the DataConverter base into shopping-cart entities, one for each element
 * of the top-level "data" array. Each element's title, description, id, count, price and thumbnail
 * are copied into an entity of item type 6. The entity also starts unselected and records its
 * array index.
 */
package com.zenrera.wwww.main.cart;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;

public class ShopCartDataConverter extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {

        final ArrayList<MultipleItemEntity> dataList = new ArrayList<>();

        // If the "data" key is missing, getJSONArray returns null and the size call below throws.
        final JSONArray dataArray = JSON.parseObject(getJsonData()).getJSONArray("data");
        final int size = dataArray.size();

        for (int i = 0; i < size; i++) {

            final JSONObject data = dataArray.getJSONObject(i);

            final String title = data.getString("title");
            final String desc = data.getString("desc");
            // getInteger returns an Integer, so a missing "id" or "count" throws when it is
            // unboxed to int.
            final int id = data.getInteger("id");
            final int count = data.getInteger("count");
            final double price = data.getDouble("price");
            final String thumb = data.getString("thumb");

            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(MultipleFields.ITEM_TYPE, 6)
                    .setField(MultipleFields.ID, id)
                    .setField(MultipleFields.IMAGE_URL, thumb)
                    .setField(ShopCartItemFields.TITLE,title)
                    .setField(ShopCartItemFields.PRICE, price)
                    .setField(ShopCartItemFields.COUNT, count)
                    .setField(ShopCartItemFields.DESC, desc)
                    .setField(ShopCartItemFields.IS_SELECTED, false)
                    .setField(ShopCartItemFields.POSITION, i)
                    .build();

            dataList.add(entity);
        }
        return dataList;

    }


}
