/*
 * Intro pager shown on first launch: it builds three ParallaxFragment pages in a fixed order and
 * hands them, with the activity's fragment manager, to a ParallaxViewPager for display.
 */
package com.zenrera.wwww.launcher;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.zenrera.wwww.R;
import com.zenrera.wwww.launcher.animation.ParallaxFragment;
import com.zenrera.wwww.launcher.animation.ParallaxViewPager;
import com.zenrera.wwww.launcher.fragment.first;
import com.zenrera.wwww.launcher.fragment.secende;
import com.zenrera.wwww.launcher.fragment.third;
import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class LauncherScrollFragment extends ContentFragment {


    private ParallaxViewPager mParallaxViewPager;
    private TextView welcome;
    /**
     * Filled on each onBindView, so binding the same instance again would append the three pages a
     * second time.
     */
    private List<ParallaxFragment> list = new ArrayList<>();

    private void initBanner() {
        list.add(new first());
        list.add(new secende());
        list.add(new third());
        mParallaxViewPager = $(R.id.parallax_vp);
        // The activity's fragment manager is passed rather than this fragment's child manager, so
        // the pages are managed at activity level.
        mParallaxViewPager.setLayout(getActivity().getSupportFragmentManager(), list);
    }

    @Override
    public Object setLayout() {
        return R.layout.launcher;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        initBanner();
    }
}
