/*
 * Stand-in for Volcengine RTC's video frame info (com.ss.bytertc, not served): the app uses it
 * only as a callback parameter type.
 */
package com.ss.bytertc.engine.data;

public class VideoFrameInfo {
}
