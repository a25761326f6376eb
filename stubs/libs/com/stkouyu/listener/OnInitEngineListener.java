/*
 * Stand-in for the SingSound recorder SDK's engine-init listener (com.stkouyu.listener, not
 * served).
 */
package com.stkouyu.listener;

public interface OnInitEngineListener {
    void onInitEngineSuccess();

    void onInitEngineFailed(String reason);

    void onStartInitEngine();
}
