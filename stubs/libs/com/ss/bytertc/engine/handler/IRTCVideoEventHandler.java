/*
 * Stand-in for Volcengine RTC's engine event handler (com.ss.bytertc, not served): every callback
 * is a no-op the app may override.
 */
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.VideoFrameInfo;
import com.ss.bytertc.engine.type.RemoteVideoState;
import com.ss.bytertc.engine.type.RemoteVideoStateChangeReason;
import com.ss.bytertc.engine.type.VideoDeviceType;

public abstract class IRTCVideoEventHandler {
    public void onFirstRemoteVideoFrameDecoded(RemoteStreamKey remoteStreamKey, VideoFrameInfo frameInfo) {
    }

    public void onRemoteVideoStateChanged(RemoteStreamKey streamKey, RemoteVideoState videoState,
                                          RemoteVideoStateChangeReason videoStateReason) {
    }

    public void onVideoDeviceStateChanged(String deviceId, VideoDeviceType deviceType, int deviceState,
                                          int deviceError) {
    }

    public void onError(int err) {
    }

    public void onWarning(int warn) {
    }
}
