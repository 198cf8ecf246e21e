/*
 * Turns the news feed's JSON reply into list entities by reading the array at result.data. Each
 * element's thumbnail_pic_s, title, date and url values are copied into one MultipleItemEntity of
 * type caijing. The JSON comes from setJsonData on the DataConverter base, which must be called
 * before convert(). Entities are appended to the inherited ENTITIES list, and that same list is
 * returned.
 */
package com.zenrera.wwww.main.ms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;

public class gupiao_dataconvert extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {

        LogUtils.d("aaaa",getJsonData());

      // Expects {"result":{"data":[...]}}. An error reply without result or data gives an empty
      // list.
      JSONObject json_data = JSON.parseObject(getJsonData()).getJSONObject("result");

      LogUtils.d("aaaab",json_data);
      if (json_data == null || json_data.getJSONArray("data") == null) {
          return ENTITIES;
      }

      JSONArray jsonArray_data = json_data.getJSONArray("data");
      final int size = jsonArray_data.size();
      // One entity is made per array element, in array order; a key missing from an element leaves
      // that field null.
      for (int i = 0;i<size;i++)
      {
          final JSONObject json_data_put = jsonArray_data.getJSONObject(i);
          final String image = json_data_put.getString("thumbnail_pic_s");

          LogUtils.d("aaaac",image);
          final String newstitle = json_data_put.getString("title");

          LogUtils.d("aaaad",newstitle);


          final String news_data = json_data_put.getString("date");

          final String news_url =json_data_put.getString("url");

          // The url goes into jd_url, which the row click listener reads to open the article.
          final MultipleItemEntity entity = MultipleItemEntity.builder()
                  .setItemType(gupiao_type.caijing)
                  .setField(MultipleFields.TITLE,newstitle)
                  .setField(MultipleFields.IMAGE_URL,image)
                  .setField(MultipleFields.data,news_data)
                  .setField(MultipleFields.jd_url,news_url)
                  .build();
          ENTITIES.add(entity);
      }


        return ENTITIES;
    }
}
