/*
 * Single-value enum whose only constant, HAS_FIRST_LAUNCHER_APP, serves as a launcher tag.
 */
package com.pelvebex.zz.ui.launcher;

public enum ScrollLauncherTag {

    HAS_FIRST_LAUNCHER_APP
}
