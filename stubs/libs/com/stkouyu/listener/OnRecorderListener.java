/*
 * Stand-in for the SingSound recorder SDK's recorder listener (com.stkouyu.listener, not served).
 */
package com.stkouyu.listener;

public abstract class OnRecorderListener {
    public abstract void onStart();

    public abstract void onStartRecordFail(String msg);

    public abstract void onTick(long totalTime, double volume);

    public abstract void onScore(String data);

    public abstract void onPause();

    public abstract void onRecording(int vadStatus, int soundIntensity);

    public abstract void onRecordEnd();
}
