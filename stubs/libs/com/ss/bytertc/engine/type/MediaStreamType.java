/*
 * Stand-in for Volcengine RTC's media stream type enum MediaStreamType (com.ss.bytertc, not
 * served): the values the app uses.
 */
package com.ss.bytertc.engine.type;

public enum MediaStreamType {
    RTC_MEDIA_STREAM_TYPE_BOTH
}
