/*
 * Turns a news-list JSON response into at most two news entities for the home page list. It reads
 * the top-level data array, takes title, summary, thumb, author, time and post_id from each
 * object, and appends a news-type entity to the inherited ENTITIES list, which it returns. The
 * JSON text must be set with setJsonData before convert is called, as p_index does.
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

public class p_convert extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {

        final JSONObject data = JSON.parseObject(getJsonData());
        // A response without a data key yields null here, and array.size() below then throws.
        final JSONArray array = data.getJSONArray("data");
        LogUtils.d("sssssssssssb"+getJsonData());
        LogUtils.d("sssssssssssa"+array);
        LogUtils.d("sssssssssssh"+array.size());
        // only the first two news items (or fewer, if fewer came) are converted
        for (int i = 0; i < 2 && i < array.size(); i++)
        {
            final JSONObject infos = array.getJSONObject(i);
            final String p_title = infos.getString("title");
            final String p_content = infos.getString("summary");
            final String p_img = infos.getString("thumb");
            final String p_author = infos.getString("author");
            final String p_time = infos.getString("time");
            // getInteger yields an Integer; unboxing it into int throws if post_id is missing.
            final int p_id = infos.getInteger("post_id");

            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(MultipleFields.p_title, p_title)
                    .setField(MultipleFields.p_contnet, p_content)
                    .setField(MultipleFields.p_img,p_img)
                    .setField(MultipleFields.p_author,p_author)
                    .setField(MultipleFields.p_time,p_time)
                    .setField(MultipleFields.p_id,p_id)
                    .setItemType(p_type.news)
                    .build();
            // Entities are added in array order, so the first two entries of data become the first
            // two rows.
            ENTITIES.add(entity);
            LogUtils.d("sssssssssssj"+ENTITIES.size());
        }

        return ENTITIES;
    }
}
