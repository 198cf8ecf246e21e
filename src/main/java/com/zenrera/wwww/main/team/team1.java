/*
 * Defines the first team page, which inflates the team1 layout. Its setup is deferred until the
 * lazy-init hook rather than the view-binding callback. It also keeps the fragment supplied by its
 * creator.
 */
package com.zenrera.wwww.main.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrera.wwww.R;
import com.pelviren.hh.fragments.ContentFragment;

@SuppressLint("ValidFragment")
public class team1 extends ContentFragment {
    /**
     * This is set by the constructor: AllTeam passes its own constructor argument and AllTeam1
     * passes getParentFragments().
     */
    private ContentFragment contentFragment;
    @Override
    public Object setLayout() { return R.layout.team1; }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        initview();
    }
    private LinearLayout liuren;
    private LinearLayout ketr;
    private LinearLayout sectionLayoutGw;
    private LinearLayout sectionLayoutLt;
    private LinearLayout sectionLayoutBxz;
    private LinearLayout sectionLayoutDxx;
    private LinearLayout sectionLayoutHx;
    private LinearLayout sectionLayoutTh;
    private LinearLayout sectionLayoutNks;
    private LinearLayout sectionLayoutHj1;
    private LinearLayout sectionLayoutJj;
    private LinearLayout sectionLayoutKc;
    private LinearLayout sectionLayoutLw;
    private LinearLayout sectionLayoutLy;
    private LinearLayout sectionLayoutGn;
    private LinearLayout sectionLayoutRh;
    private LinearLayout sectionLayoutMs;
    private LinearLayout sectionLayoutSll;
    private LinearLayout sectionLayoutHs;
    private LinearLayout sectionLayoutHr;
    private LinearLayout sectionLayoutTy;
    private LinearLayout sectionLayoutYs;
    private LinearLayout sectionLayoutHh;
    private LinearLayout sectionLayoutQc;
    private LinearLayout sectionLayoutKtz;
    private LinearLayout sectionLayoutMl;
    private LinearLayout sectionLayoutMc;
    private LinearLayout sectionLayoutQs;
    private LinearLayout sectionLayoutXl;
    private LinearLayout sectionLayoutJs;
    private void initview(){

    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
    }

    /**
     * This is the only constructor and it takes an argument, which is why the ValidFragment lint
     * check is suppressed on the class.
     */
    public team1(ContentFragment contentFragment) {
        this.contentFragment=contentFragment;
    }
}
