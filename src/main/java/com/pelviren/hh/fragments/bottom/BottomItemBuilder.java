/*
 * Collects bottom-bar tabs and their pages in insertion order; build hands back the builder's own
 * LinkedHashMap, not a copy, so later addItems calls still show in it.
 */
package com.pelviren.hh.fragments.bottom;

import java.util.LinkedHashMap;

/**
 * 按加入的顺序保存底栏的tab和页面
 */
public final class BottomItemBuilder {

    private final LinkedHashMap<BottomTabBean, BottomItemFragment> ITEMS = new LinkedHashMap<>();

    static BottomItemBuilder builder() {
        return new BottomItemBuilder();
    }

    /**
     * putAll keeps the argument's iteration order; a tab that is already present keeps its slot
     * but takes the new page.
     */
    public final BottomItemBuilder addItems(LinkedHashMap<BottomTabBean, BottomItemFragment> items) {
        ITEMS.putAll(items);
        return this;
    }

    public final LinkedHashMap<BottomTabBean, BottomItemFragment> build() {
        return ITEMS;
    }
}
