/*
 * Stand-in for Volcengine RTC's rotation enum VideoRotation (com.ss.bytertc, not served): the
 * values the app uses.
 */
package com.ss.bytertc.engine.data;

public enum VideoRotation {
    VIDEO_ROTATION_0, VIDEO_ROTATION_90
}
