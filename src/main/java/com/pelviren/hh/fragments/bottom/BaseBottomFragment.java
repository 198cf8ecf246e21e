/*
 * Builds a bottom tab bar and switches between its tab pages, which are loaded as child fragments.
 * onCreate fills TAB_BEANS and ITEM_DELEGATES from setItems in the map's insertion order, so one
 * index names both a tab and its page. onBindView runs later: it inflates one tab view per bean,
 * tags it with that index, and loads every page at once with only the index page shown. A tap
 * recolours the tabs and shows the tapped page while hiding the current one.
 */
package com.pelviren.hh.fragments.bottom;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.joanzapata.iconify.widget.IconTextView;
import com.pelviren.hh.fragments.ContentFragment;
import com.zenrera.wwww.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 底栏：每个BottomTabBean一个tab（图标和标题），页面是它的子fragment，点击tab切换显示的页面
 */
public abstract class BaseBottomFragment extends ContentFragment implements View.OnClickListener {

    private final ArrayList<BottomTabBean> TAB_BEANS = new ArrayList<>();
    private final ArrayList<BottomItemFragment> ITEM_DELEGATES = new ArrayList<>();
    private int mCurrentDelegate = 0;
    private int mIndexDelegate = 0;
    private int mClickedColor = Color.RED;
    private LinearLayoutCompat mBottomBar = null;

    public abstract LinkedHashMap<BottomTabBean, BottomItemFragment> setItems(BottomItemBuilder builder);

    public abstract int setIndexFragment();

    @ColorInt
    public abstract int setClickColor();

    //加载R.id.menu_fragment中的页面
    public abstract void addfragment();

    //点击搜索
    public abstract void clickserch();

    @Override
    public Object setLayout() {
        return R.layout.fragment_bottom;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIndexDelegate = setIndexFragment();
        mCurrentDelegate = mIndexDelegate;
        // A value of 0 keeps the red default; any other colour replaces it.
        if (setClickColor() != 0) {
            mClickedColor = setClickColor();
        }
        final LinkedHashMap<BottomTabBean, BottomItemFragment> items = setItems(BottomItemBuilder.builder());
        // A LinkedHashMap keeps insertion order, so tab i and page i come from the same entry.
        for (Map.Entry<BottomTabBean, BottomItemFragment> item : items.entrySet()) {
            TAB_BEANS.add(item.getKey());
            ITEM_DELEGATES.add(item.getValue());
        }
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        mBottomBar = $(R.id.bottom_bar);
        final int size = TAB_BEANS.size();
        for (int i = 0; i < size; i++) {
            // With a root given, inflate attaches the new item to mBottomBar. getChildAt(i)
            // therefore finds it only if the bar started empty and each layout adds exactly one
            // RelativeLayout whose first child is the icon and second the title.
            LayoutInflater.from(getContext()).inflate(R.layout.bottom_item_icon_text_layout, mBottomBar);
            final RelativeLayout item = (RelativeLayout) mBottomBar.getChildAt(i);
            // onClick uses this index tag to pick the page.
            item.setTag(i);
            item.setOnClickListener(this);
            final IconTextView itemIcon = (IconTextView) item.getChildAt(0);
            final TextView itemTitle = (TextView) item.getChildAt(1);
            itemIcon.setText(TAB_BEANS.get(i).getIcon());
            itemTitle.setText(TAB_BEANS.get(i).getTitle());
            final int color = i == mIndexDelegate ? mClickedColor : Color.GRAY;
            itemIcon.setTextColor(color);
            itemTitle.setTextColor(color);
        }
        final ISupportFragment[] delegateArray = ITEM_DELEGATES.toArray(new ISupportFragment[size]);
        // All pages are added in one step: the one at mIndexDelegate is shown and the others are
        // hidden.
        getSupportDelegate().loadMultipleRootFragment(R.id.bottom_bar_delegate_container, mIndexDelegate, delegateArray);

        $(R.id.bottom_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickserch();
            }
        });
        $(R.id.bottom_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((DrawerLayout) $(R.id.bottom_drawer)).openDrawer(GravityCompat.START);
            }
        });
        // Called last, after the tabs and pages are in place.
        addfragment();
    }

    private void resetColor() {
        final int count = mBottomBar.getChildCount();
        for (int i = 0; i < count; i++) {
            final RelativeLayout item = (RelativeLayout) mBottomBar.getChildAt(i);
            ((IconTextView) item.getChildAt(0)).setTextColor(Color.GRAY);
            ((TextView) item.getChildAt(1)).setTextColor(Color.GRAY);
        }
    }

    @Override
    public void onClick(View v) {
        // With the index at tab 0, tapping tab 2 greys all tabs, colours tab 2, shows page 2,
        // hides page 0 and makes 2 current, so the next tap hides page 2.
        final int tag = (int) v.getTag();
        resetColor();
        final RelativeLayout item = (RelativeLayout) v;
        ((IconTextView) item.getChildAt(0)).setTextColor(mClickedColor);
        ((TextView) item.getChildAt(1)).setTextColor(mClickedColor);
        getSupportDelegate().showHideFragment(ITEM_DELEGATES.get(tag), ITEM_DELEGATES.get(mCurrentDelegate));
        mCurrentDelegate = tag;
    }
}
