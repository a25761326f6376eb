/*
 * Stand-in for Volcengine RTC's screen encoder config (com.ss.bytertc, not served).
 */
package com.ss.bytertc.engine;

public class ScreenVideoEncoderConfig {
    public int width;
    public int height;
    public int frameRate;
    public int maxBitrate;
}
