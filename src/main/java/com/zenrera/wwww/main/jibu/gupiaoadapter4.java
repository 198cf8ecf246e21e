/*
 * Serves pager pages straight from a fragment list supplied by the caller and labels them with two
 * fixed titles, settings then exercise. The page count follows the list's size.
 */
package com.zenrera.wwww.main.jibu;

import android.content.Context;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class gupiaoadapter4 extends FragmentStatePagerAdapter {

    private Context mcontext;
    private List<ContentFragment> mlist=new ArrayList<>();
    private List<String> title=new ArrayList<>();


    public gupiaoadapter4(android.support.v4.app.FragmentManager fm, List<ContentFragment> list, Context context) {

        super(fm);
        mcontext=context;
        mlist=list;
        title.add("初始设置");
        title.add("运动");

    }

    @Override
    public android.support.v4.app.Fragment getItem(final int i) {
        return mlist.get(i);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Titles exist only for positions 0 and 1, so the list passed in must hold at most two
        // pages.
        return title.get(position);
    }
}
