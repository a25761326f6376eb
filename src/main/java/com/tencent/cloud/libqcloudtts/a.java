/*
 * Both static methods have empty bodies, so each call ignores the listener and all its arguments;
 * b only adds a respJson parameter.
 */
package com.tencent.cloud.libqcloudtts;

/**
 * TtsResultListener 回调的空实现
 */
public final class a {
    public static void a(TtsResultListener listener, byte[] bytes, String utteranceId, String text,
                         int engineType, String requestId) {
    }

    public static void b(TtsResultListener listener, byte[] bytes, String utteranceId, String text,
                         int engineType, String requestId, String respJson) {
    }
}
