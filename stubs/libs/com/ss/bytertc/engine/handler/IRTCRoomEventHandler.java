/*
 * Stand-in for Volcengine RTC's room event handler (com.ss.bytertc, not served): every callback is
 * a no-op the app may override.
 */
package com.ss.bytertc.engine.handler;

import com.ss.bytertc.engine.UserInfo;
import com.ss.bytertc.engine.type.MediaStreamType;

public abstract class IRTCRoomEventHandler {
    public void onJoinRoomResult(String roomId, String uid, int errorCode, int joinType, int elapsed) {
    }

    public void onStreamStateChanged(String roomId, String uid, int state, String extraInfo) {
    }

    public void onUserJoined(UserInfo userInfo, int elapsed) {
    }

    public void onUserLeave(String uid, int reason) {
    }

    public void onUserPublishStream(String uid, MediaStreamType type) {
    }
}
