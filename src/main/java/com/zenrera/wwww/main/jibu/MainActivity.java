/*
 * Builds a two-tab screen inside a bottom-item fragment: a tab strip bound to a swipe pager that
 * shows a settings page and a pedometer page. When the view is bound, init reads a stored flag and
 * a stored profile value, gets a PedometerDB through getInstance, builds the tabs, then saves a
 * Group with zero counts. The static myObjectId is shared by every instance.
 */
package com.zenrera.wwww.main.jibu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.jibu.db.PedometerDB;
import com.zenrera.wwww.main.jibu.fragment.FragmentPedometer;
import com.zenrera.wwww.main.jibu.fragment.FragmentSet;
import com.zenrera.wwww.main.jibu.model.Group;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;
import com.pelviren.hh.util.log.LogUtils;
import com.pelviren.hh.util.storage.LattePreference;

import java.util.ArrayList;

public class MainActivity extends BottomItemFragment {

    /**
     * 本地已保存myObjectId时置为"1"
     */
    public static String myObjectId;

    private TabLayout mTabLayout;
    private RadioGroup rgs;
    private RadioButton btn1;
    private ViewPager mViewPager;
    /**
     * Pages in tab order. The adapter keeps this same list object, so the list must be filled
     * before setAdapter and not changed afterwards without notifying the adapter.
     */
    private final ArrayList<ContentFragment> ITEM_FRAGMENTS = new ArrayList<>();
    private int currentItem;

    //声明数据库
    private PedometerDB pd;

    @Override
    public Object setLayout() {
        return R.layout.page_mian;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        init();
    }

    protected void init(){
        boolean firstRunDone=LattePreference.getAppFlag("is");
        LogUtils.d("asdfg",firstRunDone);

        // This check runs before the first-run write below. On the very first run myObjectId
        // therefore keeps its earlier value, and only a later init sees the stored "1".
        if (!LattePreference.getCustomAppProfile("myObjectId").isEmpty()) {
            MainActivity.this.myObjectId = "1";
        }

        // The "is" flag is false until the first init stores it, so this block runs once per
        // stored preferences.
        if (firstRunDone==false){
            LattePreference.setAppFlag("is",true);
            LogUtils.d("asdfg1",LattePreference.getAppFlag("is"));
            LattePreference.addCustomAppProfile("myObjectId", "1");
            LogUtils.d("asdfg1",LattePreference.getCustomAppProfile("myObjectId"));

        }
        LogUtils.d("asdfg",LattePreference.getCustomAppProfile("myObjectId"));

        //创建数据库=====================
        pd = PedometerDB.getInstance(getProxyActivity());
        //创建数据库结束===================



        //设置主页的TabLayout，即初始设置和运动Tab
        initTabLayout();


        // The same Group object, reset to zero total and zero members, is passed to saveGroup
        // three times on every init.
        Group group = new Group();
        group.setTotal_number(0);
        group.setMember_number(0);
        pd.saveGroup(group);
        group.setTotal_number(0);
        group.setMember_number(0);
        pd.saveGroup(group);
        group.setTotal_number(0);
        group.setMember_number(0);
        pd.saveGroup(group);
    }
    private void initTabLayout() {
        mViewPager = $(R.id.jibu_view_pager);
        mTabLayout = $(R.id.jibu_tab_layout);

        mTabLayout.setTabMode(TabLayout.MODE_FIXED);

        // TabLayout指示器颜色
        Context context = getContext();
        // getContext returns null once the fragment is detached, and the indicator then keeps its
        // default colour.
        if (context != null) {
            mTabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(context, R.color.app_main));
        }

        // TabLayout文字选择器
        mTabLayout.setTabTextColors(ColorStateList.valueOf(Color.WHITE));
        mTabLayout.setBackgroundColor(Color.BLACK);


        // Fragments的集合
        ITEM_FRAGMENTS.clear();
        // The list was cleared just above, so a repeated init does not append duplicate pages.
        // Index 0 is the settings page and index 1 the pedometer page, matching the adapter's two
        // titles.
        ITEM_FRAGMENTS.add(new FragmentSet());
        ITEM_FRAGMENTS.add(new FragmentPedometer(getParentFragments()));

        final gupiaoadapter4 gupiaoadapter = new gupiaoadapter4
                (getChildFragmentManager(), ITEM_FRAGMENTS, getProxyActivity());
        // With two pages, a limit of one keeps both fragments alive, so switching tabs rebuilds
        // neither page.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(gupiaoadapter);

        //设置TabLayout和ViewPager绑定
        mTabLayout.setupWithViewPager(mViewPager);

        //设置初始显示初始设置tab
        mViewPager.setCurrentItem(0);
    }


}
