/*
 * Pager adapter that serves a given list of page fragments under two hard-coded tab titles.
 * getItem hands back the same instances from that list, and both destroyItem overloads are empty,
 * so the pages built once are never removed.
 */
package com.zenrera.wwww.main.quanzi;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class gupiaoadapter3 extends FragmentStatePagerAdapter {
    private List<ContentFragment> mlist=new ArrayList<>();
    private Context mcontext;
    private List<String> title=new ArrayList<>();
    public gupiaoadapter3(FragmentManager supportFragmentManager, List<ContentFragment> mlist, Context context) {

        super(supportFragmentManager);
        this.mcontext=context;
        this.mlist= mlist;
        title.add("球友天地");
        title.add("已发布的");

    }




    @Override
    public ContentFragment getItem(int position) {

        return mlist.get(position);
    }



    @Override
    public int getCount() {
        return mlist.size();
    }


    @Override

    public CharSequence getPageTitle(int position) {
        // Titles are matched by position: 0 gets the first string, 1 gets the second, and any
        // position from 2 up is out of range.
        return title.get(position);
    }


    // Pages are kept alive: destroying is intentionally a no-op.
    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {

    }

    /**
     * The ViewGroup overload is also empty, so the base class never removes a page or saves its
     * state.
     */
    @Override

    public void destroyItem(ViewGroup container, int position, Object object) {

    }

}
