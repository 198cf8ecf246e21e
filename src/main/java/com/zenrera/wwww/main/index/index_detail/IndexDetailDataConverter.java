/*
 * Parses the JSON held by the DataConverter base into list entities for the scenery detail screen.
 * Each element of the "result" array becomes one MultipleItemEntity. Its item type is picked from
 * the image address length and from which of title and referral are present. Every entity is
 * appended to the inherited ENTITIES collection, which is then returned.
 */
package com.zenrera.wwww.main.index.index_detail;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.ItemType;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;

public class IndexDetailDataConverter extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // Expects getJsonData() to already hold an object with a "result" array, because dataArray
        // is used below without a null check.
        final JSONArray dataArray = JSON.parseObject(getJsonData()).getJSONArray("result");

                    final int size = dataArray.size();
                    for (int i = 0; i < size; i++) {
                        final JSONObject data = dataArray.getJSONObject(i);
                        final String title = data.getString("title");
                        final String referral = data.getString("referral");
                        final String imgurl = data.getString("img");
                        // The "img" value must be present in every element, since its length is
                        // read here and again when the item type is chosen.
                        LogUtils.d("s1"+imgurl.length());
                        // 根据图片地址长度以及标题、简介是否存在决定条目类型
                        int itemType;
                        // Worked cases: an "img" of length 3 gives INDEX_DOUBLE_TEXT whatever the
                        // texts are. A longer address with no title and no referral gives IMAGE,
                        // one with only a referral gives INDEX_DETAIL_dex, and one with a title
                        // gives INDEX_DETAIL.
                        if(imgurl.length()<7) {
                            itemType=ItemType.INDEX_DOUBLE_TEXT;
                        }else {
                            if(referral == null && title==null) {
                                itemType=ItemType.IMAGE;
                            }else if(title==null){
                                itemType=ItemType.INDEX_DETAIL_dex;
                            }else {
                                itemType=ItemType.INDEX_DETAIL;
                            }
                        }
                        MultipleItemEntity entity = MultipleItemEntity.builder()
                                .setField(MultipleFields.ITEM_TYPE,itemType )
                                .setField(MultipleFields.REFERREL,referral)
                                .setField(MultipleFields.TITLE,title)
                                .setField(MultipleFields.IMAGE_URL,imgurl)
                                .build();
                        // Entities go into the inherited ENTITIES collection, and that same
                        // collection is what this method returns rather than a new list.
                        ENTITIES.add(entity);
                    }

        return ENTITIES;
    }


}
