/*
 * Starts booklist as the root fragment, so this ProxyActivity shows that fragment as its whole
 * content.
 */
package com.zenrera.wwww.notebook.ui;

import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;
import com.zenrera.wwww.notebook.booklist;

/**
 * 笔记本：主页和学堂打开的Activity，显示笔记列表
 */
public class BookMain extends ProxyActivity {

    @Override
    public ContentFragment setRootFragment() {
        return new booklist();
    }
}
