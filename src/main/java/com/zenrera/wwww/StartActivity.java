/*
 * Entry activity: shows LauncherFragment as the root, and when the launcher reports it is done,
 * replaces it with the main bottom-bar fragment.
 */
package com.zenrera.wwww;

import com.pelvebex.zz.ui.launcher.ILauncherListener;
import com.pelvebex.zz.ui.launcher.OnLauncherFinishTag;
import com.pelviren.hh.activities.ProxyActivity;
import com.pelviren.hh.fragments.ContentFragment;
import com.zenrera.wwww.launcher.LauncherFragment;
import com.zenrera.wwww.main.EcBottomFragment;

/**
 * 应用的入口：先显示启动页，结束后进入主界面
 */
public class StartActivity extends ProxyActivity implements ILauncherListener {

    @Override
    public ContentFragment setRootFragment() {
        return new LauncherFragment();
    }

    /**
     * Called by the last guide page through ILauncherListener; loads the main fragment into
     * delegate_container.
     */
    @Override
    public void onLauncherFinish(OnLauncherFinishTag tag) {
        // 没有登录页，无论是否登录都进入主界面
        loadRootFragment(R.id.delegate_container, new EcBottomFragment());
    }
}
