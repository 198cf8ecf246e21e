/*
 * Converts the same news-list JSON shape as p_convert, but keeps every entry and tags each one by
 * completeness. An entry whose title, summary and time are all present becomes the news type; if
 * any is missing it becomes err, which p_NewsAdapter shows with the error layout and no text.
 * Every field, null ones included, is still stored on the entity, which is appended to the
 * inherited ENTITIES list.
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

public class p_convert2 extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {

        final JSONObject data = JSON.parseObject(getJsonData());
        final JSONArray array = data.getJSONArray("data");
        LogUtils.d("sssssssssssb"+getJsonData());
        LogUtils.d("sssssssssssa"+array);
        int count = array.size();
        LogUtils.d("sssssssssssh"+count);
        for (int i = 0; i < count; i++)
        {
            final JSONObject infos = array.getJSONObject(i);
            final String p_title = infos.getString("title");
            final String p_content = infos.getString("summary");
            final String p_img = infos.getString("thumb");
            final String p_author = infos.getString("author");
            final String p_time = infos.getString("time");
            // Unboxing into int throws if post_id is absent, even for an entry that would be
            // tagged err.
            final int p_id = infos.getInteger("post_id");
            int type;
            // For example, an entry with a title and time but no summary key gets p_type.err;
            // thumb and author are not checked.
            if (p_title!=null&&p_content!=null&&p_time!=null)
            {
                type = p_type.news;
            }else {
                type = p_type.err;
            }

            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(MultipleFields.p_title, p_title)
                    .setField(MultipleFields.p_contnet, p_content)
                    .setField(MultipleFields.p_img,p_img)
                    .setField(MultipleFields.p_author,p_author)
                    .setField(MultipleFields.p_time,p_time)
                    .setField(MultipleFields.p_id,p_id)
                    .setItemType(type)
                    .build();
            ENTITIES.add(entity);
            LogUtils.d("sssssssssssj"+ENTITIES.size());
        }

        return ENTITIES;
    }
}
