/*
 * Handles taps on the settings list. It reads the tapped row's ListBean and, for the row with id
 * 2, starts that bean's fragment through the holding fragment's support delegate; long presses and
 * child-view clicks do nothing.
 */
package com.zenrera.wwww.main.personal.settings;

import android.view.View;

import com.zenrera.wwww.main.personal.list.ListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelviren.hh.fragments.ContentFragment;

public class SettingsClickListener extends SimpleClickListener {
    private final ContentFragment FRAGMENT;

    public SettingsClickListener(ContentFragment fragment) {
        this.FRAGMENT = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final ListBean bean = (ListBean) adapter.getData().get(position);
        switch (bean.getId()) {
            // Only id 2 opens a page. In SettingsFragment that is the about row, so tapping it
            // starts its AboutFragment, while id 1 falls to default.
            case 2:
                FRAGMENT.getSupportDelegate().start(bean.getFragment());
                break;
            default:
                break;
        }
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
