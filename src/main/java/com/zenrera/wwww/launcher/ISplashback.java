/*
 * Single-method callback that takes a boolean flag, named for skipping a splash screen.
 */
package com.zenrera.wwww.launcher;

public interface ISplashback {
    void skip(boolean is);
}
