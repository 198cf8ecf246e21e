/*
 * Outcome handed to onLauncherFinish: the user is either signed in or not.
 */
package com.pelvebex.zz.ui.launcher;

public enum  OnLauncherFinishTag {
    SIGNED,//已登录
    NOT_SIGNED//未登录
}
