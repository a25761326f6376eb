/*
 * Reports a download's start, progress, success or failure.
 */
package com.common.callback;

public interface UpdateProgressListener {
    /**
     * 下载进度
     */
    void update(int progress);

    /**
     * 下载成功
     */
    void success();

    /**
     * 下载失败
     */
    void error();

    /**
     * 开始下载
     */
    void start();
}
