/*
 * Keeps app-wide settings in one static map keyed mostly by ConfigKeys, reached through a single
 * lazily created instance. Latte.init calls clear() and stores the application context. The
 * with... methods then add settings and return the same instance for chaining, and configure()
 * finishes by registering the collected icon fonts and setting CONFIG_READY to true.
 * getConfiguration reads values back and throws rather than return null.
 */
package com.pelviren.hh.app;

import android.os.Handler;
import android.os.Looper;

import com.joanzapata.iconify.IconFontDescriptor;
import com.joanzapata.iconify.Iconify;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Interceptor;

/**
 * 配置项的存取，键为 ConfigKeys
 */
public final class Configurator {

    private static final HashMap<Object, Object> LATTE_CONFIGS = new HashMap<>();
    private static final ArrayList<IconFontDescriptor> ICONS = new ArrayList<>();
    private static final ArrayList<Interceptor> INTERCEPTORS = new ArrayList<>();

    private Configurator() {
        // Runs once, when Holder is first loaded, so a Handler exists even before configure().
        LATTE_CONFIGS.put(ConfigKeys.CONFIG_READY, false);
        LATTE_CONFIGS.put(ConfigKeys.HANDLER, new Handler(Looper.getMainLooper()));
    }

    static Configurator getInstance() {
        return Holder.INSTANCE;
    }

    final void clear() {
        // Each Application start (one per test under Robolectric) configures from scratch
        ICONS.clear();
        INTERCEPTORS.clear();
    }

    final HashMap<Object, Object> getLatteConfigs() {
        return LATTE_CONFIGS;
    }

    private static class Holder {
        private static final Configurator INSTANCE = new Configurator();
    }

    public final void configure() {
        // A new Application (a test's) gets a handler on its own main looper
        LATTE_CONFIGS.put(ConfigKeys.HANDLER, new Handler(Looper.getMainLooper()));
        for (IconFontDescriptor icon : ICONS) {
            Iconify.with(icon);
        }
        LATTE_CONFIGS.put(ConfigKeys.CONFIG_READY, true);
    }

    public final Configurator withApiHost(String host) {
        LATTE_CONFIGS.put(ConfigKeys.API_HOST, host);
        return this;
    }

    public final Configurator withIcon(IconFontDescriptor descriptor) {
        ICONS.add(descriptor);
        // The same list object is stored each time, so the map entry always sees every descriptor
        // added so far.
        LATTE_CONFIGS.put(ConfigKeys.ICON, ICONS);
        return this;
    }

    public final Configurator withInterceptor(Interceptor interceptor) {
        INTERCEPTORS.add(interceptor);
        LATTE_CONFIGS.put(ConfigKeys.INTERCEPTOR, INTERCEPTORS);
        return this;
    }

    public final Configurator withJavascriptInterface(String name) {
        LATTE_CONFIGS.put(ConfigKeys.JAVASCRIPT_INTERFACE, name);
        return this;
    }

    @SuppressWarnings("unchecked")
    final <T> T getConfiguration(Object key) {
        final Object value = LATTE_CONFIGS.get(key);
        // A key that was never set, or was set to null, throws a NullPointerException naming the
        // key.
        if (value == null) {
            throw new NullPointerException(key.toString() + " IS NULL");
        }
        return (T) value;
    }
}
