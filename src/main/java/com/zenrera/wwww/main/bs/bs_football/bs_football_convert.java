/*
 * Turns the hot-list response text into list entities. The body is parsed as a JSON array, and
 * each element becomes one MultipleItemEntity of type bs_football_type.bs_football. Each entity
 * carries the game's id, team names, round, league, start time, logo URLs, scores, status and join
 * count. The entities are appended to the inherited ENTITIES list, which is then returned.
 */
package com.zenrera.wwww.main.bs.bs_football;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelviren.hh.util.log.LogUtils;

import java.util.ArrayList;

public class bs_football_convert extends DataConverter {

    @Override
    public ArrayList<MultipleItemEntity> convert() {

        LogUtils.d("aaaa" , getJsonData()) ;
        // The whole response must be a top-level JSON array; an object body makes parseArray fail.
        JSONArray games = JSON.parseArray(getJsonData());
         for (int i = 0; i < games.size(); i++) {
             final JSONObject info = games.getJSONObject(i);
            // id is unboxed into int, so a missing or null id throws and ends the whole
            // conversion. A missing or null score, as for a game not yet started, counts as 0.
            final  int id = info.getInteger("id") ;
             String bs_gameRound =  info.getString("gameRound") ;
             String bs_leagueName =  info.getString("leagueName") ;
             String bs_startTime =  info.getString("startTime") ;
             String bs_homeName =  info.getString("homeName") ;
            String bs_guestName =  info.getString("guestName") ;
             String bs_homePicUrl =  info.getString("homePicUrl") ;
             String bs_guestPicUrl =  info.getString("guestPicUrl") ;
             int bs_homeScore =  info.getIntValue("homeScore") ;
             int bs_guestScore =  info.getIntValue("guestScore") ;
             String  bs_statusDesc=  info.getString("statusDesc") ;
             // joinCount is kept as text, so a numeric value comes back as its string form and the
             // adapter shows it as-is.
             String bs_joinCount = info.getString("joinCount") ;
            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setItemType(bs_football_type.bs_football)
                    .setField(MultipleFields.bs_id, id)
                    .setField(MultipleFields.bs_gameRound, bs_gameRound)
                    .setField(MultipleFields.bs_leagueName, bs_leagueName)
                    .setField(MultipleFields.bs_startTime, bs_startTime)
                    .setField(MultipleFields.bs_homeName, bs_homeName)
                    .setField(MultipleFields.bs_guestName, bs_guestName)
                    .setField(MultipleFields.bs_homePicUrl, bs_homePicUrl)
                    .setField(MultipleFields.bs_guestPicUrl, bs_guestPicUrl)
                    .setField(MultipleFields.bs_homeScore, bs_homeScore)
                    .setField(MultipleFields.bs_guestScore, bs_guestScore)
                    .setField(MultipleFields.bs_statusDesc, bs_statusDesc)
                    .setField(MultipleFields.bs_person, bs_joinCount)
                    .build();


                    // This method only appends and never clears ENTITIES itself; the list fragment
                    // builds a new converter for each response.
                    ENTITIES.add(entity);



        }

        return ENTITIES;
    }


}
