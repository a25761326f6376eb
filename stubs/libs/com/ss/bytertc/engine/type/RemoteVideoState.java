/*
 * Stand-in for Volcengine RTC's remote video state enum RemoteVideoState (com.ss.bytertc, not
 * served): the values the app uses.
 */
package com.ss.bytertc.engine.type;

public enum RemoteVideoState {
    REMOTE_VIDEO_STATE_STOPPED, REMOTE_VIDEO_STATE_DECODING
}
