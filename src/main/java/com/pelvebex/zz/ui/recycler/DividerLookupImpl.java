/*
 * Supplies the same divider, in the colour and size given at construction, for every position in
 * both directions; each call builds a new Divider.
 */
package com.pelvebex.zz.ui.recycler;

import com.choices.divider.Divider;
import com.choices.divider.DividerItemDecoration;

//每个条目的分割线：同一颜色和宽度
public class DividerLookupImpl implements DividerItemDecoration.DividerLookup {

    private final int COLOR;
    private final int SIZE;

    public DividerLookupImpl(int color, int size) {
        this.COLOR = color;
        this.SIZE = size;
    }

    @Override
    public Divider getVerticalDivider(int position) {
        return new Divider.Builder()
                .size(SIZE)
                .color(COLOR)
                .build();
    }

    @Override
    public Divider getHorizontalDivider(int position) {
        return new Divider.Builder()
                .size(SIZE)
                .color(COLOR)
                .build();
    }
}
