/*
 * Converts the future array of a weather reply into forecast entities. The JSON set on the base
 * converter must be a JSON array. For each element, the date, temperature, weather and direct
 * strings go into one entity of type NewsItemType.news. Each entity is appended to the inherited
 * ENTITIES list, and that list is returned.
 */
package com.zenrera.wwww.main.news;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsConveter extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {

       // The input must be an array, not an object; NewsDelegate passes result.future after
       // turning it back into text with String.valueOf.
       final JSONArray data_json =JSON.parseArray( getJsonData());
       HashMap<String,String> map  = new HashMap<>();
        LogUtils.d("sssssssssssb"+getJsonData());
      LogUtils.d("sssssssssssa"+data_json);
      // One entity per forecast day, in array order; an empty array leaves the list unchanged.
      final int size = data_json.size();
      LogUtils.d("sssssssssssh"+size);
        for (int i = 0 ;i<size;i++)
        {
            final JSONObject setjson = data_json.getJSONObject(i);

             //时间
             final String data = setjson.getString("date");
            LogUtils.d("sssssssssssc"+data);
             final String temperature = setjson.getString("temperature");

             final String weather = setjson.getString("weather");

              final String direct_fu = setjson.getString("direct");


         // The builder's call order does not matter, because setItemType is applied together with
         // the fields when build() runs.
         MultipleItemEntity entity  = MultipleItemEntity.builder()
                  .setField(MultipleFields.data, data)
                  .setField(MultipleFields.future_temperature, temperature)
                  .setField(MultipleFields.weather,weather)
                  .setField(MultipleFields.future_direct,direct_fu)
                  .setItemType(NewsItemType.news)
                 .build();
          ENTITIES.add(entity);
            LogUtils.d("sssssssssssj"+ENTITIES.size());

        }
       return ENTITIES;
    }
}
