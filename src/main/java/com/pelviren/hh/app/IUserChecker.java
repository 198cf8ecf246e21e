/*
 * Callback pair reporting whether the user is signed in or not.
 */
package com.pelviren.hh.app;

public interface IUserChecker {
    void onSignIn();
    void onNotSignIn();
}
