/*
 * Shifts each child of the page's root ViewGroup sideways in proportion to the page's offset; a
 * non-group or missing view is left alone.
 */
package com.zenrera.wwww.launcher.animation;

import android.view.View;
import android.view.ViewGroup;

import com.pelviren.hh.fragments.ContentFragment;

/**
 * 引导页的一页：页内的视图比页面滑得慢，越靠后的视图越慢（视差）
 */
public abstract class ParallaxFragment extends ContentFragment {

    /**
     * @param position 页面相对当前页的位置：0为当前页，-1为左边一页，1为右边一页
     */
    public void parallax(float position) {
        final View root = getView();
        if (root instanceof ViewGroup) {
            final ViewGroup page = (ViewGroup) root;
            for (int i = 0; i < page.getChildCount(); i++) {
                // Width 1000, 3 children, position -0.5: offsets 125, 250 and 375, so later
                // children lag further behind the page.
                page.getChildAt(i).setTranslationX(-position * page.getWidth() * (i + 1) / (page.getChildCount() + 1));
            }
        }
    }
}
