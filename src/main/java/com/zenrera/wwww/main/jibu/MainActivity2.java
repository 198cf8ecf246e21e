/*
 * Shows a two-tab screen as a plain content fragment: the tab strip is bound to a pager holding a
 * settings page and a pedometer page, drawn as black text on white. Binding the view runs init,
 * which checks a stored flag and a stored profile value, obtains a PedometerDB, builds the tabs
 * and then saves a zero-count Group. myObjectId is static, so all instances share it.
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
import com.pelviren.hh.util.log.LogUtils;
import com.pelviren.hh.util.storage.LattePreference;

import java.util.ArrayList;

public class MainActivity2 extends ContentFragment {

    /**
     * 本地已保存myObjectId时置为"1"
     */
    public static String myObjectId;

    private TabLayout mTabLayout;
    private RadioGroup rgs;
    private RadioButton btn1;
    private ViewPager mViewPager;
    /**
     * The adapter holds this exact list rather than a copy. Pages must be added before setAdapter,
     * and later changes need the adapter notified.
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
        boolean firstRunDone= LattePreference.getAppFlag("is");
        LogUtils.d("asdfg",firstRunDone);

        // A non-empty stored profile sets the shared field to "1". On the first run the profile is
        // written only after this check, so the field is set on a later init.
        if (!LattePreference.getCustomAppProfile("myObjectId").isEmpty()) {
            MainActivity2.this.myObjectId = "1";
        }

        // The block runs only while the "is" flag is unset, so it runs once per stored
        // preferences.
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


        // saveGroup receives the same object three times, each time with total and member counts
        // of zero, on every init.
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
        // The context is null after detachment, and the indicator colour is then left at its
        // default.
        if (context != null) {
            mTabLayout.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(context, R.color.app_main));
        }

        // TabLayout文字选择器
        mTabLayout.setTabTextColors(ColorStateList.valueOf(Color.BLACK));
        // All tab states share black text, so only the indicator marks the selected tab.
        mTabLayout.setBackgroundColor(Color.WHITE);


        // Fragments的集合
        ITEM_FRAGMENTS.clear();
        // Clearing first keeps a second init from doubling the pages. Position 0 is settings and
        // position 1 is the pedometer, matching the adapter's titles.
        ITEM_FRAGMENTS.add(new FragmentSet());
        ITEM_FRAGMENTS.add(new FragmentPedometer(getParentFragments()));

        final gupiaoadapter4 gupiaoadapter = new gupiaoadapter4
                (getChildFragmentManager(), ITEM_FRAGMENTS, getProxyActivity());
        // Both pages stay in memory, since a limit of one covers the only neighbour.
        mViewPager.setOffscreenPageLimit(1);
        mViewPager.setAdapter(gupiaoadapter);

        //设置TabLayout和ViewPager绑定
        mTabLayout.setupWithViewPager(mViewPager);

        //设置初始显示初始设置tab
        mViewPager.setCurrentItem(0);
    }


}
