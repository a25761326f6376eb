/*
 * Stand-in for Volcengine RTC's video source type enum VideoSourceType (com.ss.bytertc, not
 * served): the values the app uses.
 */
package com.ss.bytertc.engine.data;

public enum VideoSourceType {
    VIDEO_SOURCE_TYPE_INTERNAL
}
