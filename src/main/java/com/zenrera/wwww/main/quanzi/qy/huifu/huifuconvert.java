/*
 * Turns a list of comments into list entities of the reply view type, each carrying one comment
 * under the huifu field, for huifu_adapter to show. setHuifu must be called before convert, which
 * fills and returns the converter's own list.
 */
package com.zenrera.wwww.main.quanzi.qy.huifu;

import android.util.Log;

import com.zenrera.wwww.main.quanzi.bean.comment;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class huifuconvert {
    /**
     * convert returns this same list rather than a copy, so a later convert on the same instance
     * changes what earlier callers hold.
     */
    protected final ArrayList<MultipleItemEntity> ENTITIES = new ArrayList<>();
    private List<comment> huifu = null;

    public List<comment> getHuifu() {
        return huifu;
    }

    public huifuconvert setHuifu(List<comment> huifu) {
        this.huifu = huifu;
        return this;
    }




    public void clearData() {
        ENTITIES.clear();
    }

    public ArrayList<MultipleItemEntity> convert() {
        // Clearing first keeps repeated calls from adding each comment twice; a null list from
        // setHuifu makes the loop throw.
        clearData();
        for (comment text : getHuifu()) {
            Log.d("bmobaaaa", text.getContent());
            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setItemType(huifu_type.huifu)
                    .setField(MultipleFields.huifu, text)
                    .build();
            ENTITIES.add(entity);
        }
        return ENTITIES;
    }
}
