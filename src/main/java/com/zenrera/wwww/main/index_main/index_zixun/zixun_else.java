/*
 * Converts a search response into list rows: each object in the top-level results array gives a
 * title, a url and its thumbnail URLs, and the thumbnail count picks the row type. The codes 1601
 * to 1605 match the layouts registered in zixun_detail_adapter, and the stored url is what the
 * click listener opens. Rows go into the inherited ENTITIES list in response order, and that list
 * is returned. index_yinchao and index_zongc use this converter for their search results.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class zixun_else extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        final String text = getJsonData();
        LogUtils.d("aaaa", text);
        final JSONObject json = JSON.parseObject(text);

        // A response without results gives null here, and the loop condition then throws.
        final JSONArray items = json.getJSONArray("results");
        for (int i = 0; i < items.size(); i++) {
            // New per result so each row holds only its own images.
            List<String> imagesList = new ArrayList<>();
            final JSONObject itemsItem = items.getJSONObject(i);
            final String title = itemsItem.getString("title");
            final String url = itemsItem.getString("url");
            // Every result must carry a thumbnails array; an empty array gives type 1601, while a
            // missing one makes the loop throw.
            final JSONArray thumbnails = itemsItem.getJSONArray("thumbnails");
            for (int j = 0; j < thumbnails.size(); j++) {
                final JSONObject thumbnail = thumbnails.getJSONObject(j);
                final String image_url = thumbnail.getString("url");
                imagesList.add(image_url);
            }
            MultipleItemEntity entity = null;
            // Example: one thumbnail gives type 1602 and a single image on the row; four or more
            // fall through to 1605.
            int itemType;
            if (imagesList.size() == 0) {
                itemType = 1601;
                entity = MultipleItemEntity.builder()
                        .setItemType(itemType)
                        .setField(MultipleFields.TITLE, title)
                        .setField(MultipleFields.zixun_url, url)
                        .setField(MultipleFields.list, imagesList)
                        .build();


            } else if (imagesList.size() == 1) {
                itemType = 1602;
                entity = MultipleItemEntity.builder()
                        .setItemType(itemType)
                        .setField(MultipleFields.TITLE, title)
                        .setField(MultipleFields.zixun_url, url)
                        .setField(MultipleFields.list, imagesList)
                        .build();
            } else if (imagesList.size() == 2) {
                itemType = 1603;
                entity = MultipleItemEntity.builder()
                        .setItemType(itemType)
                        .setField(MultipleFields.TITLE, title)
                        .setField(MultipleFields.zixun_url, url)
                        .setField(MultipleFields.list, imagesList)
                        .build();
            } else if (imagesList.size() == 3) {
                itemType = 1604;
                entity = MultipleItemEntity.builder()
                        .setItemType(itemType)
                        .setField(MultipleFields.TITLE, title)
                        .setField(MultipleFields.zixun_url, url)
                        .setField(MultipleFields.list, imagesList)
                        .build();
            } else {
                itemType = 1605;
                entity = MultipleItemEntity.builder()
                        .setItemType(itemType)
                        .setField(MultipleFields.TITLE, title)
                        .setField(MultipleFields.zixun_url, url)
                        .setField(MultipleFields.list, imagesList)
                        .build();
            }
            // Appended in the order of the results array.
            ENTITIES.add(entity);
        }
        return ENTITIES;
    }
}
