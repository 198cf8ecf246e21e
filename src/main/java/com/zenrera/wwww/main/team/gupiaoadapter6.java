/*
 * Feeds a fixed list of prebuilt fragments to a ViewPager and labels each page from a hardcoded
 * list of two titles. Both destroyItem overrides are empty and never call super, so the pager does
 * not remove pages it scrolls past.
 */
package com.zenrera.wwww.main.team;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class gupiaoadapter6 extends FragmentStatePagerAdapter {
    private Context mcontext;
    private List<ContentFragment> mlist=new ArrayList<>();
    /**
     * There are only two titles, so getPageTitle fails for any position from 2 up if more
     * fragments are passed.
     */
    private List<String>title=new ArrayList<>();

    public gupiaoadapter6(FragmentManager fm, List<ContentFragment> mlist,Context context) {
        super(fm);
        mcontext=context;
        this.mlist=mlist;
        title.add("东西部赛区");
        title.add("分赛区");
    }

    /**
     * Without the call to super, the fragment at this position is not removed from the
     * FragmentManager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // 不销毁页面，保留已创建的Fragment
    }

    @Override
    public ContentFragment getItem(int position) {
        // The same prebuilt instance is returned for a given position each time, not a new
        // fragment.
        return mlist.get(position);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }

    @Override
    public void destroyItem(@NonNull View container, int position, @NonNull Object object) {

    }
}
