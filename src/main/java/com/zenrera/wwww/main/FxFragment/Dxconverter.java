/*
 * Turns a news-list JSON reply into recycler rows, each holding a display title and a link URL.
 * Every row is tagged with the one row type that Fxadapter renders. The caller sets the text
 * through setJsonData before convert runs. Rows are appended to the inherited ENTITIES list, which
 * convert also returns.
 */
package com.zenrera.wwww.main.FxFragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;

public class Dxconverter extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // Expects {"result":{"data":[{"title","url"},...]}}. An error reply without result or data
        // gives an empty list.
        final JSONObject jsonresult = JSON.parseObject(getJsonData());
        final JSONObject jsondata=jsonresult.getJSONObject("result");
        if (jsondata == null || jsondata.getJSONArray("data") == null) {
            // Returns the inherited list without adding any rows.
            return ENTITIES;
        }
        final JSONArray jsonArray=jsondata.getJSONArray("data");
        final int size=jsonArray.size();
        LogUtils.d("sssssssssssh"+size);
        for (int i=0;i<size;i++)
        {
            final JSONObject item=jsonArray.getJSONObject(i);
            // The title is shown with the 【快讯】 prefix.
            final String title=item.getString("title");
            // A missing url key gives null, and the click listener then ignores that row.
            final String href=item.getString("url");

            MultipleItemEntity multipleItemEntity = MultipleItemEntity.builder()
                    .setField(MultipleFields.data, "【快讯】"+title)
                    .setField(MultipleFields.jd_url, href)
                    .setItemType(index_gupiao_type.gupiaoindex)
                    .build();
            // Rows are appended in array order, so the list keeps the server's order.
            ENTITIES.add(multipleItemEntity);
            LogUtils.d("sssssssssssj"+ENTITIES.size());
        }


        return ENTITIES;
    }
}
