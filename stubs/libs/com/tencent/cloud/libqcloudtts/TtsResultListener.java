/*
 * Stand-in for the Tencent Cloud TTS SDK's result listener (com.tencent.cloud.libqcloudtts, not
 * served): the vendored class a takes it only as a parameter type and calls nothing on it.
 */
package com.tencent.cloud.libqcloudtts;

public interface TtsResultListener {
}
