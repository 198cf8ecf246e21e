/*
 * Splash screen that requests storage permission, runs a circular progress animation, then chooses
 * the next screen. At 3200 ms the animation is reset, and at 3250 ms checkIsShowScroll either
 * loads the intro pager or checks the account and notifies the hosting activity. The listener is
 * captured in onAttach, so it stays null when the activity does not implement ILauncherListener,
 * and the account callbacks guard against that. Back presses are consumed, so the splash cannot be
 * left before the timers finish.
 */
package com.zenrera.wwww.launcher;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.zenrera.wwww.R;
import com.zenrera.wwww.launcher.splash.CircleProgress;
import com.pelvebex.zz.ui.launcher.ILauncherListener;
import com.pelvebex.zz.ui.launcher.OnLauncherFinishTag;
import com.pelvebex.zz.ui.launcher.ScrollLauncherTag;
import com.pelviren.hh.app.AccountManager;
import com.pelviren.hh.app.IUserChecker;
import com.pelviren.hh.app.Latte;
import com.pelviren.hh.fragments.ContentFragment;
import com.pelviren.hh.util.storage.LattePreference;

/**
 * 启动页
 */
public class LauncherFragment extends ContentFragment {
    private ILauncherListener mILauncherListener = null;
    private CircleProgress loadingView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Only an activity implementing ILauncherListener is kept; with any other activity the
        // account-check path calls nothing.
        if (activity instanceof ILauncherListener) {
            mILauncherListener = (ILauncherListener) activity;
        }
    }

    private void init() {
        String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Only write permission is checked, but read and write are requested together; the timers
        // below start whether or not permission is granted.
        if (ActivityCompat.checkSelfPermission(getProxyActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getProxyActivity(), permission, 1);
        }
        loadingView = $(R.id.thirdScreenView);
        loadingView.startAnim();

        Handler handler = Latte.getHandler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingView.reset();
            }
        }, 3200);
        // Scheduled 50 ms after the reset, so the animation has stopped before the next screen is
        // chosen.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkIsShowScroll();
            }
        }, 3250);

    }

    @Override
    public Object setLayout() {
        return R.layout.fragment_splash;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
        init();
    }

    //检查是不是第一次安装app
    public void checkIsShowScroll() {
        // A first launch shows the intro pages (their last page sets the flag and goes on); later
        // launches check the account, and every outcome reports NOT_SIGNED to the listener.
        if (!LattePreference.getAppFlag(ScrollLauncherTag.HAS_FIRST_LAUNCHER_APP.name())) {
            getProxyActivity().loadRootFragment(R.id.delegate_container, new LauncherScrollFragment());
        } else {
            AccountManager.checkAccount(new IUserChecker() {
                @Override
                public void onSignIn() {
                    if (mILauncherListener != null) {
                        mILauncherListener.onLauncherFinish(OnLauncherFinishTag.NOT_SIGNED);
                    }
                }

                @Override
                public void onNotSignIn() {
                    if (mILauncherListener != null) {
                        mILauncherListener.onLauncherFinish(OnLauncherFinishTag.NOT_SIGNED);
                    }

                }
            });
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        return true;
    }
}
