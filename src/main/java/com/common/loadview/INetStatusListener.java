/*
 * Declares one no-argument callback, netErrorRefresh, for implementers to handle.
 */
package com.common.loadview;

/**
 * 网络状态监听
 */
public interface INetStatusListener {

    void netErrorRefresh();
}
