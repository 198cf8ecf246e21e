/*
 * Builds one video entity without reading any JSON: a single-element list of video URLs and an
 * empty title list, tagged with the sp type and appended to the inherited ENTITIES list.
 */
package com.zenrera.wwww.peizi;

import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class p_convert4 extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {

        final List<String> p_videoList = new ArrayList<>();

        // titles stays empty, so the entity carries one URL but no title to match it.
        final List<String> titles=new ArrayList<>();
        p_videoList.add("http://stock.yingju8.com/video/%E9%A9%AC%E4%BA%91/%20%E6%9C%AA%E6%9D%A5%E7%9A%84%E9%87%91%E8%9E%8D%E8%A6%81%E9%9D%A0%E4%BB%80%E4%B9%88%E6%9D%A5%E5%8F%91%E5%B1%95.mp4");
        final MultipleItemEntity entity = MultipleItemEntity.builder()
                .setField(MultipleFields.sp_list,p_videoList)
                .setField(MultipleFields.sp_title,titles)
                .setItemType(p_type.sp)
                .build();
        ENTITIES.add(entity);
        LogUtils.d("sssssssssssj"+ENTITIES.size());

        return ENTITIES;
    }
}
