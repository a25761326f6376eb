/*
 * Stand-in for Volcengine RTC's video device type enum VideoDeviceType (com.ss.bytertc, not
 * served): the values the app uses.
 */
package com.ss.bytertc.engine.type;

public enum VideoDeviceType {
    VIDEO_DEVICE_TYPE_SCREEN_CAPTURE_DEVICE
}
