/*
 * Divider decoration for RecyclerView lists, set up with a DividerLookupImpl built from one color
 * and size; instances come from create, since the constructor is private.
 */
package com.pelvebex.zz.ui.recycler;

import android.support.annotation.ColorInt;

import com.choices.divider.DividerItemDecoration;

public class BaseDecoration extends DividerItemDecoration{


    //设置间隙
    private BaseDecoration(@ColorInt int color, int size) {
      setDividerLookup(new DividerLookupImpl(color, size));
    }

    public static BaseDecoration create(@ColorInt int color, int size) {
        return new BaseDecoration(color, size);
    }
}
