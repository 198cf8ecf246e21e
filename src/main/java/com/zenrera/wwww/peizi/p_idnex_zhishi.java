/*
 * A static page fragment that shows the p_index_zhishi layout and binds nothing, so it has no
 * listeners and loads no data.
 */
package com.zenrera.wwww.peizi;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenrera.wwww.R;
import com.pelviren.hh.fragments.ContentFragment;

public class p_idnex_zhishi extends ContentFragment {


    @Override
    public Object setLayout() {
        return R.layout.p_index_zhishi;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {

    }
}
