/*
 * Immutable pair of icon text and title for one bottom tab; it defines no equals or hashCode, so
 * two beans with equal text are still different map keys.
 */
package com.pelviren.hh.fragments.bottom;

/**
 * 底栏的一个tab：图标（Iconify的{fa-...}）和标题
 */
public final class BottomTabBean {

    private final CharSequence ICON;
    private final CharSequence TITLE;

    public BottomTabBean(CharSequence icon, CharSequence title) {
        this.ICON = icon;
        this.TITLE = title;
    }

    public CharSequence getIcon() {
        return ICON;
    }

    public CharSequence getTitle() {
        return TITLE;
    }
}
