/*
 * Callback run when the launcher flow ends, told whether the user is signed in.
 */
package com.pelvebex.zz.ui.launcher;

public interface ILauncherListener {

    void onLauncherFinish(OnLauncherFinishTag tag);
}
