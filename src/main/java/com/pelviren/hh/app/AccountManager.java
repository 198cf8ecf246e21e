/*
 * Reads the sign-in flag stored in LattePreference under the name SIGN_TAG and calls exactly one
 * of the checker's two callbacks, onSignIn or onNotSignIn.
 */
package com.pelviren.hh.app;

import com.pelviren.hh.util.storage.LattePreference;

/**
 * 登录状态，保存在LattePreference中
 */
public class AccountManager {

    private enum SignTag {
        SIGN_TAG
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
