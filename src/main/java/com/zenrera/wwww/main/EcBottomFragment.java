/*
 * Builds the bottom tab bar from four tabs, each an icon key and a label paired with its page
 * fragment, passed through BottomItemBuilder. It starts on the first tab and tints the selected
 * tab. It can also load PersonalFragment into the menu container and push a search page.
 */
package com.zenrera.wwww.main;

import android.graphics.Color;

import com.zenrera.wwww.R;
import com.zenrera.wwww.main.index.search.SearchFragment;
import com.zenrera.wwww.main.personal.PersonalFragment;
import com.zenrera.wwww.peizi.p_index;
import com.zenrera.wwww.peizi.p_xuetang;
import com.zenrera.wwww.peizi.p_zixun;
import com.pelviren.hh.fragments.bottom.BaseBottomFragment;
import com.pelviren.hh.fragments.bottom.BottomItemBuilder;
import com.pelviren.hh.fragments.bottom.BottomItemFragment;
import com.pelviren.hh.fragments.bottom.BottomTabBean;

import java.util.LinkedHashMap;

public class EcBottomFragment extends BaseBottomFragment {

    @Override
    public LinkedHashMap<BottomTabBean, BottomItemFragment> setItems(BottomItemBuilder builder) {
        // LinkedHashMap keeps insertion order, so the tabs appear as put: home, news, school,
        // mine.
        final LinkedHashMap<BottomTabBean, BottomItemFragment> items = new LinkedHashMap<>();
        items.put(new BottomTabBean("{fa-home}", "主页"), new p_index());
        items.put(new BottomTabBean("{fa-compass}", "资讯"), new p_zixun());
        items.put(new BottomTabBean("{fa-book}", "学堂"), new p_xuetang());
        items.put(new BottomTabBean("{fa-user}", "我的"), new PersonalFragment());
        return builder.addItems(items).build();
    }

    @Override
    public int setIndexFragment() {
        // Index 0 in that insertion order selects the 主页 tab at start.
        return 0;
    }

    @Override
    public int setClickColor() {
        // Eight hex digits are read as ARGB, so the leading ff makes the tint fully opaque.
        return Color.parseColor("#ffff8800");
    }

    @Override
    public void addfragment() {
        //添加我的页
        getSupportDelegate().loadRootFragment(R.id.menu_fragment, new PersonalFragment());
    }

    @Override
    public void clickserch() {
        // SearchFragment gets the parent fragment and is pushed onto this fragment's support
        // stack.
        getSupportDelegate().start(new SearchFragment(getParentFragments()));
    }
}
