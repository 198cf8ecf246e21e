/*
 * Last guide page: its go button records that the guide was seen, then asks the hosting activity
 * to leave the launcher.
 */
package com.zenrera.wwww.launcher.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.zenrera.wwww.R;
import com.zenrera.wwww.launcher.animation.ParallaxFragment;
import com.pelvebex.zz.ui.launcher.ILauncherListener;
import com.pelvebex.zz.ui.launcher.OnLauncherFinishTag;
import com.pelvebex.zz.ui.launcher.ScrollLauncherTag;
import com.pelviren.hh.util.storage.LattePreference;

/**
 * 引导页的最后一页：点击进入后记下已看过引导页，交给Activity进入主界面
 */
public class third extends ParallaxFragment {

    @Override
    public Object setLayout() {
        return R.layout.launcher_third;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        $(R.id.launcher_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored under the enum constant's name; LattePreference.getAppFlag reads false
                // until this runs, and saving first keeps the flag even if no listener handles the
                // finish.
                LattePreference.setAppFlag(ScrollLauncherTag.HAS_FIRST_LAUNCHER_APP.name(), true);
                // An activity that is not an ILauncherListener gets no call, so the page stays
                // shown.
                if (getActivity() instanceof ILauncherListener) {
                    ((ILauncherListener) getActivity()).onLauncherFinish(OnLauncherFinishTag.NOT_SIGNED);
                }
            }
        });
    }
}
