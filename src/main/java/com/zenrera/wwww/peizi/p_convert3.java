/*
 * Converts a flash-news JSON response, whose data array holds objects with title, content and
 * pub_date, into entities for p_kuaixunAdapter. Each complete entry is tagged news2, any entry
 * missing one of the three fields is tagged err, and every entity is appended to the inherited
 * ENTITIES list that is returned.
 */
package com.zenrera.wwww.peizi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;

public class p_convert3 extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {

        final JSONObject data = JSON.parseObject(getJsonData());
        final JSONArray array = data.getJSONArray("data");
        LogUtils.d("sssssssssssb" + getJsonData());
        LogUtils.d("sssssssssssa" + array);
        int count = array.size();
        LogUtils.d("sssssssssssh" + count);
        for (int i = 0; i < count; i++) {
            final JSONObject infos = array.getJSONObject(i);
            final String p_title = infos.getString("title");
            final String p_content = infos.getString("content");
            final String p_time = infos.getString("pub_date");

            int type;
            // All three must be non-null for news2; an empty string still counts as present.
            if (p_title != null && p_content != null && p_time != null) {
                type = p_type.news2;
            } else {
                type = p_type.err;
            }

            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(MultipleFields.p_title, p_title)
                    .setField(MultipleFields.p_contnet, p_content)
                    .setField(MultipleFields.p_time, p_time)
                    .setItemType(type)
                    .build();
            ENTITIES.add(entity);
            LogUtils.d("sssssssssssj" + ENTITIES.size());
        }

        return ENTITIES;
    }
}
