package com.zenrera.wwww.main.personal;

import android.view.View;

import com.zenrera.wwww.main.personal.list.ListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelviren.hh.fragments.ContentFragment;

/**
 * A tap on a row of the 我的 page starts the fragment that row carries, as SettingsClickListener
 * does for its row.
 */
public class PersonalClickListener extends SimpleClickListener {
    private final ContentFragment FRAGMENT;

    public PersonalClickListener(ContentFragment fragment) {
        this.FRAGMENT = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final ListBean bean = (ListBean) adapter.getData().get(position);
        FRAGMENT.getSupportDelegate().start(bean.getFragment());
    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
