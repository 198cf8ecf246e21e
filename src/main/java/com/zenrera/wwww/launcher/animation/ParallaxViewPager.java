/*
 * ViewPager whose adapter serves a fixed list of ParallaxFragment pages, and whose page
 * transformer passes each page's scroll position to the fragment that owns that page view.
 */
package com.zenrera.wwww.launcher.animation;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 引导页的ViewPager：每页是一个ParallaxFragment，滑动时页内的视图以视差移动
 */
public class ParallaxViewPager extends ViewPager {

    public ParallaxViewPager(@NonNull Context context) {
        super(context);
    }

    public ParallaxViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The adapter reads the list on demand, so the list is kept by reference rather than copied.
     */
    public void setLayout(FragmentManager fm, final List<ParallaxFragment> list) {
        setAdapter(new FragmentPagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        // false keeps the normal drawing order of pages.
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // The transformer gets only the page view, so the owning fragment is found by
                // comparing each fragment's root view.
                for (ParallaxFragment fragment : list) {
                    if (fragment.getView() == page) {
                        fragment.parallax(position);
                    }
                }
            }
        });
    }
}
