/*
 * Turns the usertext posts held by the DataConverter base into list entities. Each entity is
 * tagged with a row type chosen from which image files the post has, and carries the post itself
 * under the usertext field.
 */
package com.zenrera.wwww.main.quanzi.qy;

import com.pelvebex.zz.ui.recycler.DataConverter;
import com.pelvebex.zz.ui.recycler.MultipleFields;
import com.pelvebex.zz.ui.recycler.MultipleItemEntity;
import com.pelvebex.zz.ui.usertext;

import java.util.ArrayList;

public class qy_convert extends DataConverter {
    @Override
    public ArrayList<MultipleItemEntity> convert() {
        clearData();
        for (usertext item:getPosts()
                ) {
            ENTITIES.add(wz_item(item));

        }
        // Returns the inherited ENTITIES list that the loop above appended to.
        return ENTITIES;
    }

    // item type depends on how many images the post carries
    private MultipleItemEntity wz_item(usertext item) {
        int itemtype;
        // Only the filled prefixes file1, file1+file2 and file1+file2+file3 give qy_1, qy_2 and
        // qy_3. Any other pattern falls to qy, for example no files, or file1 and file3 with file2
        // null.
        if (item.getFile1()!=null&&item.getFile2()==null&&item.getFile3()==null){
            itemtype=qy_type.qy_1;
        }else if (item.getFile1()!=null&&item.getFile2()!=null&&item.getFile3()==null){
            itemtype=qy_type.qy_2;
        }else if (item.getFile1()!=null&&item.getFile2()!=null&&item.getFile3()!=null){
            itemtype=qy_type.qy_3;
        }else {
            itemtype=qy_type.qy;
        }
        return MultipleItemEntity.builder()
                .setItemType(itemtype)
                .setField(MultipleFields.usertext,item)
                .build();
    }
}
