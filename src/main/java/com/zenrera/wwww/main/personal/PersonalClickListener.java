package com.zenrera.wwww.main.personal;

import android.content.Context;
import android.view.View;

import com.zenrera.wwww.main.personal.list.ListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.pelviren.hh.fragments.ContentFragment;

/**
 * A tap on a row of the 我的 page starts a new fragment of the class that row carries, so each
 * tap opens the screen as the first did.
 */
public class PersonalClickListener extends SimpleClickListener {
    private final ContentFragment FRAGMENT;

    public PersonalClickListener(ContentFragment fragment) {
        this.FRAGMENT = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final ListBean bean = (ListBean) adapter.getData().get(position);
        FRAGMENT.getSupportDelegate().start(newFragment(bean.getFragment(), view.getContext()));
    }

    private static ContentFragment newFragment(ContentFragment fragment, Context context) {
        try {
            try {
                return fragment.getClass().getConstructor().newInstance();
            } catch (NoSuchMethodException e) {
                // The test row's fragment takes the Context it shows in.
                return fragment.getClass().getConstructor(Context.class).newInstance(context);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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
