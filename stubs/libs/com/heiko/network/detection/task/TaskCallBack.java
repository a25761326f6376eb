/*
 * Stand-in for network-detection's task callback (com.heiko.network.detection.task, not served).
 */
package com.heiko.network.detection.task;

public interface TaskCallBack {
    void onUpdated(String log);

    void onFinish(String log);

    void onFailed(Exception e);
}
