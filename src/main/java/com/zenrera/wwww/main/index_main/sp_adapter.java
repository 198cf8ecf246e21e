/*
 * Pager adapter for the three tabs of index_sp_detail, serving fragments from the given list and
 * fixed tab titles by position.
 */
package com.zenrera.wwww.main.index_main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class sp_adapter extends FragmentStatePagerAdapter{



    private List<ContentFragment> mlist=new ArrayList<>();

    private Context mcontext;

    private List<String> title=new ArrayList<>();

    public sp_adapter(FragmentManager fm, List<ContentFragment> mlist, Context mcontext) {
        super(fm);
        this.mcontext = mcontext;
        this.mlist = mlist;
        // Titles are tied to position, so the list passed in must hold its pages in the same order
        // and no more than three; otherwise getPageTitle throws for the extra positions.
        title.add("聊球");
        title.add("情报");
        title.add("支持");
    }

    @Override
    public ContentFragment getItem(int i) {
        return mlist.get(i);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }

    /**
     * Both destroyItem overloads do nothing and do not call the superclass. Pages that leave the
     * screen are therefore neither removed nor have their state saved.
     */
    @Override
    public void destroyItem(@NonNull View view, int i, @NonNull Object o) {

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

}
