/*
 * Stand-in for Volcengine RTC's stream index enum StreamIndex (com.ss.bytertc, not served): the
 * values the app uses.
 */
package com.ss.bytertc.engine.data;

public enum StreamIndex {
    STREAM_INDEX_MAIN, STREAM_INDEX_SCREEN
}
