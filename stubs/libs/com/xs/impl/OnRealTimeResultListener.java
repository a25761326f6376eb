/*
 * Stand-in for SingSound's evaluation listener (com.xs.impl, SingSound evaluation SDK, not served).
 */
package com.xs.impl;

import com.constraint.ResultBody;

import org.json.JSONObject;

public interface OnRealTimeResultListener {
    void onBegin();

    void onEnd(ResultBody resultBody);

    void onUpdateVolume(int volume);

    void onFrontVadTimeOut();

    void onBackVadTimeOut();

    void onRecordingBuffer(byte[] data, int size);

    void onRecordLengthOut();

    void onReady();

    void onPlayCompeleted();

    void onRecordStop();

    void onRealTimeEval(JSONObject result);

    void onResult(JSONObject result);
}
