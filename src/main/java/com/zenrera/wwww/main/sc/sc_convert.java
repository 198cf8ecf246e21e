/*
 * Parses the JSON text set on the converter into MultipleItemEntity rows for the grid. Each
 * element of the top-level "data" array becomes one entity, whose type depends on which of
 * imageUrl, text and banners are present. The entities are appended to the inherited ENTITIES
 * list, and that list is returned.
 */
package com.zenrera.wwww.main.sc;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.ItemType;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class sc_convert extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {
        // The response must be a JSON object holding a "data" array, or size() fails on null.
        final com.alibaba.fastjson.JSONArray dataArray = JSON.parseObject(getJsonData())
                .getJSONArray("data");
        final int size = dataArray.size();
        // shared by all items; the item type carries over when an item matches no type
        final List<String> banners=new ArrayList<>();
        int itemType=0;

        for (int i = 0; i < size; i++) {
            final JSONObject data = dataArray.getJSONObject(i);
            final String imageUrl = data.getString("imageUrl");
            final String text = data.getString("text");
            // getInteger gives an Integer, so every element needs both spanSize and goodsId, or
            // the unboxing throws.
            final int spanSizeInt = data.getInteger("spanSize");
            final int goodsId = data.getInteger("goodsId");
            final String price =data.getString("price");
            final JSONArray Banners=data.getJSONArray("banners");

            // Text only gives TEXT, an image only gives IMAGE, and both give TEXT_IMAGE. Banners
            // count only when imageUrl and text are both absent; for example, {"text":"a"} becomes
            // a TEXT row.
            if (imageUrl == null && text != null) {
                itemType = ItemType.TEXT;
            } else if (imageUrl != null && text == null) {
                itemType = ItemType.IMAGE;
            } else if(imageUrl != null){
                itemType = ItemType.TEXT_IMAGE;
            }
            else if(Banners!=null){
                itemType = ItemType.BANNER;
                final int Bannersize=Banners.size();
                LogUtils.d("aaaa",Bannersize);
                // URLs from every banner element collect in one list, so two banner elements of
                // three URLs each leave six URLs on both entities.
                for(int a=0;a<Bannersize;a++){
                    final String bannersUrl = Banners.getString(a);
                    banners.add(bannersUrl);
                }
            }



            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setItemType(itemType)
                    .setField(MultipleFields.BANNERS,banners)
                    .setField(MultipleFields.ITEM_TYPE, itemType)
                    .setField(MultipleFields.SPAN_SIZE, spanSizeInt)
                    .setField(MultipleFields.PREICE, price)
                    .setField(MultipleFields.ID,goodsId)
                    .setField(MultipleFields.TEXT, text)
                    .setField(MultipleFields.IMAGE_URL, imageUrl)
                    .build();
            // The entity is appended to the inherited ENTITIES list, and that same list is
            // returned.
            ENTITIES.add(entity);
        }
        return ENTITIES;
    }
}
