/*
 * Builds the 我的 tab's list: onBindView puts one ListBean per screen into a list, shows it with
 * ListAdapter in a vertical RecyclerView and hands taps to PersonalClickListener. Each row carries
 * a fragment instance, but the listener does not start that instance. It starts a new instance of
 * the same class, through a no-argument constructor or else one taking a Context. The list and all
 * its fragment objects are built again each time the view is bound.
 */
package com.zenrera.wwww.main.personal;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zenrera.wwww.R;
import com.zenrera.wwww.launcher.Confirmcity;
import com.zenrera.wwww.launcher.Forget_pwd;
import com.zenrera.wwww.main.FxFragment.FxFragment;
import com.zenrera.wwww.main.bs.competition;
import com.zenrera.wwww.main.index.IndexFragment;
import com.zenrera.wwww.main.jibu.MainActivity2;
import com.zenrera.wwww.main.ms.news_caijing;
import com.zenrera.wwww.main.news.NewsDelegate;
import com.zenrera.wwww.main.index_main.bendi.bendisp_2;
import com.zenrera.wwww.main.index_main.index_main;
import com.zenrera.wwww.main.index_main.card.test;
import com.zenrera.wwww.main.index_main.index_other.index_seconde;
import com.zenrera.wwww.main.index_main.index_zixun.index_zixun1;
import com.zenrera.wwww.main.index_main.section.football_index;
import com.zenrera.wwww.main.personal.list.ListAdapter;
import com.zenrera.wwww.main.personal.list.ListBean;
import com.zenrera.wwww.main.personal.settings.NameFragment;
import com.zenrera.wwww.main.personal.settings.SettingsFragment;
import com.zenrera.wwww.main.personal.settings.UserText;
import com.zenrera.wwww.main.quanzi.Quanzi;
import com.zenrera.wwww.main.sc.sc_index;
import com.zenrera.wwww.main.team.AllTeam1;
import com.zenrera.wwww.peizi.p_idnex_zhishi;
import com.zenrera.wwww.peizi.p_shic;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The 我的 tab: one row per screen; a tap starts the row's fragment on the parent fragment, so it
 * covers the whole main screen.
 */
public class PersonalFragment extends BottomItemFragment {
    @Override
    public Object setLayout() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        final RecyclerView RV_PERSONAL = $(R.id.rv_personal_setting);

        // Rows appear on screen in the order of the add calls below, not in id order, so ids
        // 100–104 come before 91–96.
        final List<ListBean> LIST = new ArrayList<>();
        // Item type 20 selects ListAdapter's plain text row (arrow_item_layout, text in
        // tv_arrow_text); no row here uses the switch type 22.
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(1)
                .setText("设置")
                .setFragment(new SettingsFragment())
                .build());
        // The id is kept on the bean, but PersonalClickListener reads only the fragment, so the
        // ids do not change what a tap opens.
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(2)
                .setText("设置姓名")
                .setFragment(new NameFragment())
                .build());
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(3)
                .setText("意见反馈")
                .setFragment(new UserText())
                .build());
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(4)
                .setText("商城")
                .setFragment(new sc_index())
                .build());
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(5)
                .setText("天气")
                .setFragment(new NewsDelegate())
                .build());
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(6)
                .setText("知识视频")
                .setFragment(new p_shic())
                .build());
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(7)
                .setText("知识")
                .setFragment(new p_idnex_zhishi())
                .build());
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(8)
                .setText("忘记密码")
                .setFragment(new Forget_pwd())
                .build());
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(9)
                .setText("确认城市")
                .setFragment(new Confirmcity())
                .build());
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(10)
                .setText("交流")
                .setFragment(new Quanzi())
                .build());
        LIST.add(new ListBean.Builder()
                .setItemType(20)
                .setId(11)
                .setText("运动")
                .setFragment(new MainActivity2())
                .build());
        LIST.add(new ListBean.Builder().setItemType(20).setId(100).setText("大厅").setFragment(new IndexFragment()).build());
        LIST.add(new ListBean.Builder().setItemType(20).setId(101).setText("赛程").setFragment(new competition()).build());
        LIST.add(new ListBean.Builder().setItemType(20).setId(102).setText("快讯").setFragment(new FxFragment()).build());
        LIST.add(new ListBean.Builder().setItemType(20).setId(103).setText("情报").setFragment(new news_caijing()).build());
        LIST.add(new ListBean.Builder().setItemType(20).setId(104).setText("东西部赛区").setFragment(new AllTeam1()).build());
        LIST.add(new ListBean.Builder().setItemType(20).setId(91).setText("首页").setFragment(new index_main()).build());
        LIST.add(new ListBean.Builder().setItemType(20).setId(92).setText("赛事视频").setFragment(new bendisp_2()).build());
        LIST.add(new ListBean.Builder().setItemType(20).setId(93).setText("热点资讯").setFragment(new index_zixun1()).build());
        LIST.add(new ListBean.Builder().setItemType(20).setId(94).setText("第二个Item").setFragment(new index_seconde()).build());
        // This is the only row whose fragment is built with a Context. A tap can still open it
        // because PersonalClickListener falls back to a Context constructor when there is no
        // no-argument one, and passes the tapped view's Context.
        LIST.add(new ListBean.Builder().setItemType(20).setId(95).setText("test").setFragment(new test(getContext())).build());
        LIST.add(new ListBean.Builder().setItemType(20).setId(96).setText("足球").setFragment(new football_index()).build());

        // A LinearLayoutManager lays the rows out in one vertical column.
        RV_PERSONAL.setLayoutManager(new LinearLayoutManager(getContext()));
        // ListAdapter takes this list as its data, and PersonalClickListener later reads the
        // tapped bean back from adapter.getData() by position, so the list's order is also the
        // lookup order.
        RV_PERSONAL.setAdapter(new ListAdapter(LIST));
        // The listener is given getParentFragments(), not this fragment, and starts each new
        // screen through that fragment's getSupportDelegate().
        RV_PERSONAL.addOnItemTouchListener(new PersonalClickListener(getParentFragments()));
    }
}
