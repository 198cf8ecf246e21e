/*
 * Turns the JSON reply held by the converter into list entities for bendi_adapter. It walks the
 * reply's "data" array in order. Each element's "title", "url" and "image" strings become one
 * entity of type bendi_tuijian. The entities are appended to the inherited ENTITIES list, which is
 * then returned.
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

public class bendiconvert extends DataConverter {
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
            // fastjson's getString returns null for a missing key, so such an entity simply
            // carries a null field. For example, {"data":[{"title":"A","url":"u","image":"p"}]}
            // yields one entity holding A, u and p.
            final String title = jsonObject.getString("title");
            final String url=jsonObject.getString("url");
            final String image=jsonObject.getString("image");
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
