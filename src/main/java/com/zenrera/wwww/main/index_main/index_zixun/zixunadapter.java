/*
 * Pager adapter over a list of ContentFragments supplied by the caller, with each tab title taken
 * from TITLES at the same index. TITLES is public, and ChannelActivity copies it to fill its
 * channel grid.
 */
package com.zenrera.wwww.main.index_main.index_zixun;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.pelviren.hh.fragments.ContentFragment;

import java.util.Arrays;
import java.util.List;

/**
 * Pages of the news hub, titled by position in the order index_zixun adds them.
 */
public class zixunadapter extends FragmentStatePagerAdapter {
    /**
     * getPageTitle reads this list by position, so the fragment list may hold at most these nine
     * pages.
     */
    public static final List<String> TITLES = Arrays.asList(
            "NBA", "英超", "西甲", "德甲", "法甲", "意甲", "中超", "欧冠", "亚冠");
    private List<ContentFragment> mlist;
    private Context mcontext;

    public zixunadapter(FragmentManager fm, List<ContentFragment> data, Context mcontext) {
        super(fm);
        this.mcontext = mcontext;
        mlist = data;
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
    public CharSequence getPageTitle(int i) {
        return TITLES.get(i);
    }

    /**
     * Pages are kept instead of being destroyed, as in bendiadapter.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
