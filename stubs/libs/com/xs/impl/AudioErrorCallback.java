/*
 * Stand-in for SingSound's audio-error callback (com.xs.impl, SingSound evaluation SDK, not
 * served): called when recording can't start, e.g. without the record permission.
 */
package com.xs.impl;

public interface AudioErrorCallback {
    void onAudioError(int code);
}
