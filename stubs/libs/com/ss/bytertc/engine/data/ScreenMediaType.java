/*
 * Stand-in for Volcengine RTC's screen media type enum ScreenMediaType (com.ss.bytertc, not
 * served): the values the app uses.
 */
package com.ss.bytertc.engine.data;

public enum ScreenMediaType {
    SCREEN_MEDIA_TYPE_VIDEO_AND_AUDIO
}
