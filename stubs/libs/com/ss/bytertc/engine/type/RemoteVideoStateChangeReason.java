/*
 * Stand-in for Volcengine RTC's remote video state reason enum RemoteVideoStateChangeReason
 * (com.ss.bytertc, not served): the values the app uses.
 */
package com.ss.bytertc.engine.type;

public enum RemoteVideoStateChangeReason {
}
