/*
 * Stand-in for GrowingIO's collection entry point (com.growingio.android.sdk, not served by any
 * registry reachable here). An analytics service: it keeps the custom dimensions the app sets and
 * sends nothing. Only the members the app calls.
 */
package com.growingio.android.sdk.collection;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();

    private final Map<String, String[]> mCustomDimensions = new LinkedHashMap<>();

    private GrowingIO() {
    }

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public GrowingIO setCS1(String key, String value) {
        return set("cs1", key, value);
    }

    public GrowingIO setCS2(String key, String value) {
        return set("cs2", key, value);
    }

    public GrowingIO setCS3(String key, String value) {
        return set("cs3", key, value);
    }

    public GrowingIO setCS4(String key, String value) {
        return set("cs4", key, value);
    }

    private synchronized GrowingIO set(String slot, String key, String value) {
        mCustomDimensions.put(slot, new String[]{key, value});
        return this;
    }
}
