package com.zenrera.wwww.notebook;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenrera.wwww.R;
import com.pelviren.hh.fragments.ContentFragment;

/**
 * Defines a content fragment that inflates the book_list layout; its onBindView leaves the
 * inflated view as it is.
 */
public class booklist extends ContentFragment {
    @Override
    public Object setLayout() {
        return R.layout.book_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

    }
}
