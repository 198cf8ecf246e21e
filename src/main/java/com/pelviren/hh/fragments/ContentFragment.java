/*
 * Base class for screen fragments, adding the permission checks of PermissionCheckFragment and a
 * lookup of the enclosing ContentFragment that screens are started from.
 */
package com.pelviren.hh.fragments;

import android.support.v4.app.Fragment;

/**
 * 页面fragment的基类
 */
public abstract class ContentFragment extends PermissionCheckFragment {

    /**
     * 父fragment（如底栏的页面返回底栏fragment），页面由它start，压入它的栈；没有父fragment时返回自己
     */
    public ContentFragment getParentFragments() {
        final Fragment parent = getParentFragment();
        if (parent instanceof ContentFragment) {
            return (ContentFragment) parent;
        }
        return this;
    }
}
