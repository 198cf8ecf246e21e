/*
 * Converts a JSON reply whose "data" array uses the keys "sTitle", "sPlayUrl" and "sImgUrl" into
 * list entities. These values go into the same bendi_title, bendi_url and bendi_image fields, with
 * the same item type, that bendiconvert uses. bendi_adapter therefore renders both reply formats
 * alike. Entities are appended in array order to the inherited ENTITIES list, which is returned.
 */
package com.zenrera.wwww.main.index_main.bendi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;

public class jijinconver extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        LogUtils.d("aaaa",getJsonData());
        // Non-JSON input or a reply without a "data" array gives an empty list.
        final JSONArray array = JSON.isValidObject(getJsonData()) ? JSON.parseObject(getJsonData()).getJSONArray("data") : null;
        if (array == null) {
            return ENTITIES;
        }
        LogUtils.d("aaaa1",array.size());
        for (int i = 0; i < array.size(); i++) {
            final JSONObject jsonObject = array.getJSONObject(i);
            // A missing key gives a null field, because fastjson's getString returns null. For
            // example, {"data":[{"sTitle":"A","sPlayUrl":"u","sImgUrl":"p"}]} produces one entity
            // with title A, url u and image p.
            final String title = jsonObject.getString("sTitle");
            final String url=jsonObject.getString("sPlayUrl");
            final String image=jsonObject.getString("sImgUrl");
            final MultipleItemEntity entity = MultipleItemEntity.builder()

                    .setItemType(bendi_type.bendi_tuijian)
                    .setField(MultipleFields.bendi_title, title)
                    .setField(MultipleFields.bendi_url,url)
                    .setField(MultipleFields.bendi_image,image)
                    .build();

            ENTITIES.add(entity);
        }

        return ENTITIES;
    }
}
