/*
 * Feeds a ViewPager with page fragments supplied by the caller and builds custom tab views from
 * six fixed titles and six icons matched by index. The page count comes from the fragment list.
 * getTabView and getPageTitle need a position below six. destroyItem is overridden with an empty
 * body.
 */
package com.zenrera.wwww.main;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrera.wwww.R;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;

import java.util.ArrayList;
import java.util.List;

public class gupiaoadapter2 extends FragmentStatePagerAdapter {
    private List<BottomItemFragment> mlist = new ArrayList<>();
    private List<String> title = new ArrayList<>();
    private Context mcontext;

    /**
     * The icon at index i pairs with title i.
     */
    private int[] imageviewId = {R.drawable.index_zuqiu, R.drawable.index_sp3, R.drawable.index_shaiqu,
            R.drawable.index_zixun, R.drawable.index_quanzi, R.drawable.index_geren};

    public gupiaoadapter2(FragmentManager fm, List<BottomItemFragment> mlist, Context mcontext) {
        super(fm);
        this.mcontext = mcontext;
        // The empty initial list is replaced by the caller's own list, which the adapter then
        // reads directly.
        this.mlist = mlist;

        title.add("大厅");
        title.add("视频");
        title.add("赛程");
        title.add("快讯");
        title.add("交流");
        title.add("我的");
    }

    @Override
    public BottomItemFragment getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    public View getTabView(int position) {
        // The view is inflated without a parent, so its root layout attributes are not applied
        // until the tab adds it.
        View view = LayoutInflater.from(mcontext).inflate(R.layout.tablelayout, null);
        TextView textview = view.findViewById(R.id.tab_tv1);
        ImageView imageView = view.findViewById(R.id.tab_iv1);

        textview.setText(title.get(position));
        imageView.setImageResource(imageviewId[position]);

        return view;
    }

    /**
     * Skipping super keeps each fragment attached instead of saving its state and removing it when
     * the page scrolls away.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不释放前面的Fragment
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }
}
