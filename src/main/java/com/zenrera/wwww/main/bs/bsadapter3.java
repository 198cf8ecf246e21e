/*
 * Supplies the pages of the competition tab strip: fragments come from the given list, and titles
 * come from a fixed list of football, basketball and score.
 */
package com.zenrera.wwww.main.bs;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class bsadapter3 extends FragmentStatePagerAdapter {

    private List<ContentFragment> mlist = new ArrayList<ContentFragment>();
    private Context mcontext;
    private List<String> title = new ArrayList<>();

    public bsadapter3(FragmentManager fm, List<ContentFragment> list, Context context) {
        super(fm);
        mcontext = context;
        mlist = list;
        title.add("足球");
        title.add("篮球");
        title.add("比分");


    }

    /**
     * Both destroyItem overloads are empty and replace FragmentStatePagerAdapter's removal, so
     * pages scrolled out of range are not removed or saved by this adapter.
     */
    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {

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
        // Titles exist only for positions 0 to 2, so a list longer than three would throw for the
        // fourth tab.
        return title.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }
}
