/*
 * Stand-in for the Tencent SuperPlayer demo module's VOD file id (com.tencent.liteav.demo.play, a
 * demo source module that is not published).
 */
package com.tencent.liteav.demo.play;

public class SuperPlayerVideoId {
    public String fileId;
}
