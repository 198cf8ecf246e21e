package com.zenrera.wwww.main.index_main.bendi;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.pelviren.hh.fragments.ContentFragment;

import java.util.ArrayList;
import java.util.List;

public class bendiadapter extends FragmentStatePagerAdapter {
    private List<ContentFragment> mlist=new ArrayList<>();
    private List<String> title=new ArrayList<>();
    private Context mcontext;
    public bendiadapter(FragmentManager fm,List<ContentFragment> data,Context mcontext) {
        super(fm);
        this.mcontext=mcontext;
        mlist=data;
        // Titles are looked up by position, while the page count comes from mlist, so mlist must
        // hold at most four fragments, in this order.
        title.add("推荐");
        title.add("足球");
        title.add("篮球");
        title.add("集锦");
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
    public CharSequence getPageTitle(int i) {return title.get(i);}



    /**
     * Not calling super means no page state is saved and fragments stay added to the manager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept instead of being destroyed
    }
}
