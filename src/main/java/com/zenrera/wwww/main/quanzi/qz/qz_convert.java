/*
 * Turns a list of posts into MultipleItemEntity rows whose item type depends on which of the
 * post's three files are set, so the adapter can pick a layout per row. setHuifu must be called
 * with a non-null list before convert.
 */
package com.zenrera.wwww.main.quanzi.qz;

import com.zenrera.wwww.main.quanzi.bean.pushbean;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;

import java.util.ArrayList;
import java.util.List;

public class qz_convert {
    private List<pushbean> huifu;

    public List<pushbean> getHuifu() {
        return huifu;
    }

    public qz_convert setHuifu(List<pushbean> huifu) {
        this.huifu = huifu;
        return this;
    }

    /**
     * Cleared at the start of every convert, so a second call on the same instance empties and
     * refills the list returned earlier.
     */
    protected final ArrayList<MultipleItemEntity> ENTITIES = new ArrayList<>();

    public void clearData() {
        ENTITIES.clear();
    }

    public ArrayList<MultipleItemEntity> convert() {
        clearData();

        for (pushbean hf :getHuifu()){

            // Files must fill in order: file1 and file3 without file2 keeps qz_type.qz, the
            // text-only layout.
            int type= qz_type.qz;
            // Example: file1 and file2 set with file3 null fails this test, matches the next one
            // and gives qz2.
            if (hf.getFile1()!=null&&hf.getFile2()==null&&hf.getFile3()==null)
                type= qz_type.qz1;
            else if (hf.getFile1()!=null&&hf.getFile2()!=null&&hf.getFile3()==null)
                type= qz_type.qz2;
            else if (hf.getFile1()!=null&&hf.getFile2()!=null&&hf.getFile3()!=null)
                type= qz_type.qz3;

            final MultipleItemEntity entity = MultipleItemEntity.builder()
                    .setItemType(type)
                    .setField(MultipleFields.qz,hf)
                    .build();
            ENTITIES.add(entity);
        }

        return ENTITIES;
    }
}
