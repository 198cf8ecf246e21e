/*
 * Turns a JSON response into rows for a team detail list. convert parses the result.list array and
 * maps each element to one MultipleItemEntity of type team_detail. It appends each entity to the
 * inherited ENTITIES list and returns that list. The JSON text must be supplied with setJsonData
 * before convert is called, as spdetail does.
 */
package com.zenrera.wwww.main.index.sp_detail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenrera.wwww.main.index.allteam.paperitmetype;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;

public class spconvert extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {


        clearData();

        // The response must have a result object holding a list array; if result is absent, this
        // lookup yields null and the next line throws.
        final JSONObject result = JSON.parseObject(getJsonData()).getJSONObject("result");
        final JSONArray list = result.getJSONArray("list");
        final int size = list.size();
        LogUtils.d("sssssssssssh"+size);

        for (int i = 0; i < size; i++) {


            final JSONObject data = list.getJSONObject(i);
            final String player1 = data.getString("player1");
            final String player2 = data.getString("player2");
            final String player1logo = data.getString("player1logo");
            final String player2logo = data.getString("player2logo");
            final String score = data.getString("score");
            final String link1url = data.getString("link1url");

            // The score string is stored under team1 and link1url under teamurl, which the item
            // click listener reads back to open the linked page. A list of three matches gives
            // three entities, in the same order.
            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setField(MultipleFields.sp_name1, player1)
                    .setField(MultipleFields.sp_name2, player2)
                    .setField(MultipleFields.sp_img1, player1logo)
                    .setField(MultipleFields.sp_img2, player2logo)
                    .setField(MultipleFields.team1, score)
                    .setField(MultipleFields.teamurl, link1url)
                    .setItemType(paperitmetype.team_detail)
                    .build();

            LogUtils.d("sssssssssssj"+link1url);

            ENTITIES.add(entity);
            LogUtils.d("sssssssssssj"+ENTITIES.size());
        }

        return ENTITIES;

    }
}
