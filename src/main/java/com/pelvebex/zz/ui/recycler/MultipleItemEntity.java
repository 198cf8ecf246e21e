/*
 * Holds one multi-layout list item as an insertion-ordered key-value map. It is built through
 * MultipleEntityBuilder and read back with getField, and getItemType exposes the ITEM_TYPE entry
 * for the adapter library's MultiItemEntity contract.
 */
package com.pelvebex.zz.ui.recycler;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.LinkedHashMap;

//多布局条目的数据：字段表，条目类型存在ITEM_TYPE下
public class MultipleItemEntity implements MultiItemEntity {

    // Keys are MultipleFields or the app's own enums, so they are plain Objects.
    private final LinkedHashMap<Object, Object> FIELDS;

    /**
     * Package-private, so outside this package entities come only from builder().
     */
    MultipleItemEntity(LinkedHashMap<Object, Object> fields) {
        this.FIELDS = fields;
    }

    public static MultipleEntityBuilder builder() {
        return new MultipleEntityBuilder();
    }

    // A missing ITEM_TYPE throws on unboxing.
    @Override
    public int getItemType() {
        return (Integer) FIELDS.get(MultipleFields.ITEM_TYPE);
    }

    @SuppressWarnings("unchecked")
    public final <T> T getField(Object key) {
        // Returns null for a missing key. A wrong type fails with a ClassCastException only where
        // the caller assigns the result.
        return (T) FIELDS.get(key);
    }

    public static final class MultipleEntityBuilder {

        private final LinkedHashMap<Object, Object> FIELDS = new LinkedHashMap<>();

        MultipleEntityBuilder() {
        }

        // Same entry as setField(MultipleFields.ITEM_TYPE, itemType).
        public final MultipleEntityBuilder setItemType(int itemType) {
            FIELDS.put(MultipleFields.ITEM_TYPE, itemType);
            return this;
        }

        public final MultipleEntityBuilder setField(Object key, Object value) {
            FIELDS.put(key, value);
            return this;
        }

        public final MultipleItemEntity build() {
            // The map is copied, so further setField calls on the same builder do not change
            // entities already built.
            return new MultipleItemEntity(new LinkedHashMap<>(FIELDS));
        }
    }
}
