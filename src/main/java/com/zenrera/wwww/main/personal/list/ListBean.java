/*
 * An immutable row value made through its nested Builder. Each Builder setter returns the Builder
 * so calls can be chained, and build() copies the four values into final fields. getItemType()
 * fulfils MultiItemEntity, which is how ListAdapter picks each bean's row layout.
 */
package com.zenrera.wwww.main.personal.list;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.pelviren.hh.fragments.ContentFragment;

/**
 * One row of a ListAdapter list: its item type (20 a text row, 22 a switch row), an id the click
 * listener switches on, the row's text and the fragment the row opens.
 */
public class ListBean implements MultiItemEntity {

    private final int ITEM_TYPE;
    private final int ID;
    private final String TEXT;
    private final ContentFragment FRAGMENT;

    private ListBean(int itemType, int id, String text, ContentFragment fragment) {
        this.ITEM_TYPE = itemType;
        this.ID = id;
        this.TEXT = text;
        this.FRAGMENT = fragment;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE;
    }

    public int getId() {
        return ID;
    }

    public String getText() {
        return TEXT;
    }

    public ContentFragment getFragment() {
        return FRAGMENT;
    }

    public static final class Builder {

        /**
         * These defaults apply when a setter is skipped: type 0, for which ListAdapter registers
         * no layout, id 0, and null text and fragment. PersonalClickListener calls getClass() on
         * the fragment, so every tappable row needs one set.
         */
        private int itemType = 0;
        private int id = 0;
        private String text = null;
        private ContentFragment fragment = null;

        public Builder setItemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setFragment(ContentFragment fragment) {
            this.fragment = fragment;
            return this;
        }

        public ListBean build() {
            return new ListBean(itemType, id, text, fragment);
        }
    }
}
