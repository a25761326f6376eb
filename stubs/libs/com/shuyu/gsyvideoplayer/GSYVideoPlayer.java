/*
 * Stand-in for GSYVideoPlayer's GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): nothing
 * plays through GSYVideoPlayer here, so releasing all videos finds none to release.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoPlayer {
    public static void releaseAllVideos() {
    }
}
