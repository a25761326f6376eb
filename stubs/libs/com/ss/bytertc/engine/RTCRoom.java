/*
 * Stand-in for Volcengine RTC's room (com.ss.bytertc, not served): no RTC server can be reached
 * here, so a room behaves as an empty one. joinRoom reports the local user's join through
 * onJoinRoomResult on the main thread; no remote user ever joins or publishes, so onUserJoined and
 * onUserPublishStream are not called. Join and publish state is kept.
 */
package com.ss.bytertc.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.ss.bytertc.engine.handler.IRTCRoomEventHandler;
import com.ss.bytertc.engine.type.MediaStreamType;

public class RTCRoom {
    private final String roomId;
    private IRTCRoomEventHandler handler;
    private UserInfo localUser;
    private boolean joined;
    private boolean screenPublished;
    private boolean destroyed;

    RTCRoom(String roomId) {
        this.roomId = roomId;
    }

    public void setRTCRoomEventHandler(IRTCRoomEventHandler handler) {
        this.handler = handler;
    }

    public int joinRoom(String token, UserInfo userInfo, RTCRoomConfig config) {
        if (destroyed) {
            return -1;
        }
        if (joined) {
            return 0;
        }
        joined = true;
        localUser = userInfo;
        final long start = SystemClock.elapsedRealtime();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (handler != null && joined) {
                    handler.onJoinRoomResult(roomId, localUser == null ? null : localUser.getUid(), 0, 0,
                            (int) (SystemClock.elapsedRealtime() - start));
                }
            }
        });
        return 0;
    }

    public void leaveRoom() {
        joined = false;
        screenPublished = false;
    }

    public void publishScreen(MediaStreamType type) {
        screenPublished = joined;
    }

    public void unpublishScreen(MediaStreamType type) {
        screenPublished = false;
    }

    public void destroy() {
        leaveRoom();
        destroyed = true;
        handler = null;
    }
}
