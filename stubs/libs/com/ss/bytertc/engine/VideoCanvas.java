/*
 * Stand-in for Volcengine RTC's video canvas (com.ss.bytertc, not served): where a stream would be
 * rendered.
 */
package com.ss.bytertc.engine;

import android.view.View;

import com.ss.bytertc.engine.data.VideoRotation;

public class VideoCanvas {
    public View renderView;
    public int renderMode;
    public VideoRotation renderRotation = VideoRotation.VIDEO_ROTATION_0;
}
