/*
 * Static entry point to the Configurator singleton. init clears its icon and interceptor lists,
 * stores the application context and returns the configurator for chaining. The getters throw a
 * NullPointerException when their key is unset.
 */
package com.pelviren.hh.app;

import android.content.Context;
import android.os.Handler;

/**
 * 全局配置的入口
 */
public final class Latte {

    public static Configurator init(Context context) {
        getConfigurator().clear();
        getConfigurator().getLatteConfigs().put(ConfigKeys.APPLICATION_CONTEXT, context.getApplicationContext());
        return getConfigurator();
    }

    public static Configurator getConfigurator() {
        return Configurator.getInstance();
    }

    public static <T> T getConfiguration(Object key) {
        return getConfigurator().getConfiguration(key);
    }

    public static Context getApplicationContext() {
        return getConfiguration(ConfigKeys.APPLICATION_CONTEXT);
    }

    public static Handler getHandler() {
        return getConfiguration(ConfigKeys.HANDLER);
    }
}
