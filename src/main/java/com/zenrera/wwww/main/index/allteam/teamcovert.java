/*
 * Turns the team-list response given to setJsonData into team-cell entities. Each one carries a
 * name under MultipleFields.data and an icon resource id under jd_url, with item type
 * paperitmetype.team. These are the fields that teamadpter draws and that team_itmelinstener reads
 * on tap.
 */
package com.zenrera.wwww.main.index.allteam;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenrera.wwww.R;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;

/**
 * Parses result.teammatch from the response into team rows. Row i is paired by position with
 * drawables[i].
 */
public class teamcovert extends DataConverter {
    /**
     * Thirty icons in the order the response lists teams. A response with more than 30 teams
     * throws ArrayIndexOutOfBoundsException at drawables[i].
     */
    private int[] drawables ={R.mipmap.ly,R.mipmap.ketr,R.mipmap.th,R.mipmap.gn,R.mipmap.qs,
                            R.mipmap.dxx,R.mipmap.jj,R.mipmap.hs,R.mipmap.ys,R.mipmap.hj,
                            R.mipmap.bxz,R.mipmap.kc,R.mipmap.hr,R.mipmap.rh,R.mipmap.xl,
                            R.mipmap.sll,R.mipmap.lw,R.mipmap.nks,R.mipmap.ms,R.mipmap.liuren,
                            R.mipmap.ty,R.mipmap.ktz,R.mipmap.gw,R.mipmap.mc,R.mipmap.lt,
                            R.mipmap.js,R.mipmap.qc,R.mipmap.ml,R.mipmap.hx,R.mipmap.hf};

    @Override
    public ArrayList<MultipleItemEntity> convert() {
            // Malformed JSON makes the parse throw. A missing result or teammatch object leads to
            // a NullPointerException on the next call.
            final JSONObject jsonObject =JSON.parseObject(getJsonData());

            final JSONObject data =jsonObject.getJSONObject("result");

            final JSONArray jsonArray=data.getJSONArray("teammatch");

            final int size =jsonArray.size();
            // Debug logs of the team count and of the list size after each append.
            LogUtils.d("sssssssssssh"+size);
            for (int i=0;i<size;i++){
                JSONObject datas=jsonArray.getJSONObject(i);
                String title= datas.getString("name");
                final int drawableId=drawables[i];
                final MultipleItemEntity entity =MultipleItemEntity.builder()
                        .setField(MultipleFields.data,title)
                        .setField(MultipleFields.jd_url,drawableId)
                        .setItemType(paperitmetype.team)
                        .build();
                // Rows are appended to the inherited ENTITIES list, which is then returned as is.
                ENTITIES.add(entity);
                LogUtils.d("sssssssssssj"+ENTITIES.size());
            }
            return ENTITIES;
    }
}
