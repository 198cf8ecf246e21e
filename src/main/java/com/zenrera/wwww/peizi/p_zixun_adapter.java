/*
 * Supplies a fixed list of content fragments to a ViewPager, one page per list entry, in list
 * order, and returns the same fragment instance for a position each time it is asked.
 */
package com.zenrera.wwww.peizi;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class p_zixun_adapter extends FragmentStatePagerAdapter{

    private Context mcontext;

    private List<ContentFragment> mlist = new ArrayList<>();
    private List<String> title = new ArrayList<>();

    public p_zixun_adapter(FragmentManager fm,List<ContentFragment> list, Context context) {
        super(fm);
        mcontext = context;
        // The caller's list is kept rather than the empty initial one, so getItem and getCount
        // both read that list and its order sets the page order.
        mlist = list;
    }

    @Override
    public ContentFragment getItem(int position) {

        // An index outside the list throws, so the pager must not ask for more pages than getCount
        // reports.
        return mlist.get(position);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    //页面不被销毁
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
