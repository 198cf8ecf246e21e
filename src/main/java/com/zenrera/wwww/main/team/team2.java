package com.zenrera.wwww.main.team;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenrera.wwww.R;
import com.pelviren.hh.fragments.ContentFragment;

/**
 * Defines the second team page: it inflates the team2 layout, and onBindView adds nothing to the
 * bound view.
 */
public class team2 extends ContentFragment {
    @Override
    public Object setLayout() {
        return R.layout.team2;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

    }
}
