/*
 * Turns the list given to setHuifu into MultipleItemEntity rows, one per chatbean in the same
 * order, each typed chat_dapter.EXTIMAGE with the bean stored under MultipleFields.qz. convert
 * empties ENTITIES first, so repeated calls return the same list object holding only the latest
 * rows.
 */
package com.zenrera.wwww.main.index_main.sp_detail;

import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class chat_convert {

    private  List<chatbean> huifu;
    protected final ArrayList<MultipleItemEntity> ENTITIES = new ArrayList<>();




    public List<chatbean> getHuifu() {
        return huifu;
    }

    public chat_convert setHuifu(List<chatbean> huifu) {
        this.huifu = huifu;
        return this;
    }

    public void clearData() {
        ENTITIES.clear();
    }

    public ArrayList<MultipleItemEntity> convert(){
        clearData();
        // setHuifu must run first; an empty list yields an empty result.
        for (chatbean chatbean:getHuifu()){
            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setItemType(chat_dapter.EXTIMAGE)
                    .setField(MultipleFields.qz,chatbean)
                    .build();



            ENTITIES.add(entity);
        }
        return ENTITIES;
    }


}
