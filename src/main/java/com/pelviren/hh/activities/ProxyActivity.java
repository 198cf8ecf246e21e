/*
 * Creates a container with the id delegate_container as the whole content view and loads the
 * fragment returned by setRootFragment into it.
 */
package com.pelviren.hh.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.ContentFrameLayout;

import com.pelviren.hh.fragments.ContentFragment;
import com.zenrera.wwww.R;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 唯一的Activity容器：setRootFragment()给出根fragment，其余页面都是fragment
 */
public abstract class ProxyActivity extends SupportActivity {

    public abstract ContentFragment setRootFragment();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Screens take their data through constructors, so none is restored: the app starts afresh.
        super.onCreate(null);
        initContainer(null);
    }

    private void initContainer(@Nullable Bundle savedInstanceState) {
        final ContentFrameLayout container = new ContentFrameLayout(this);
        container.setId(R.id.delegate_container);
        setContentView(container);
        // Always true here, since onCreate passes null, so the root fragment is loaded on every
        // creation.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.delegate_container, setRootFragment());
        }
    }
}
