/*
 * Pager adapter that serves a given list of fragments by position; the page count is the list's
 * size.
 */
package com.zenrera.wwww.main.index_main;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class index_viepager_adp extends FragmentStatePagerAdapter{



    private List<ContentFragment> mlist=new ArrayList<>();

    private Context mcontext;

    private List<String> title=new ArrayList<>();

    /**
     * The caller's list is kept as given, so getItem and getCount read it at the moment the pager
     * asks. An index outside the list throws IndexOutOfBoundsException.
     */
    public index_viepager_adp(FragmentManager fm, List<ContentFragment> mlist, Context mcontext) {
        super(fm);
        this.mcontext = mcontext;
        this.mlist = mlist;
        title.add("东西部赛区");
        title.add("分赛区");
    }

    @Override
    public ContentFragment getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }



}
