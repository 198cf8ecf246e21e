package com.pelviren.hh.app;

import com.pelviren.hh.util.storage.LattePreference;

/**
 * 登录状态，保存在LattePreference中
 */
public class AccountManager {

    private enum SignTag {
        SIGN_TAG
    }

    //保存登录状态，登录后调用
    public static void setSignState(boolean state) {
        LattePreference.setAppFlag(SignTag.SIGN_TAG.name(), state);
    }

    private static boolean isSignIn() {
        return LattePreference.getAppFlag(SignTag.SIGN_TAG.name());
    }

    public static void checkAccount(IUserChecker checker) {
        if (isSignIn()) {
            checker.onSignIn();
        } else {
            checker.onNotSignIn();
        }
    }
}
