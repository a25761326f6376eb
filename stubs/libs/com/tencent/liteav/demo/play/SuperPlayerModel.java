/*
 * Stand-in for the Tencent SuperPlayer demo module's play model (com.tencent.liteav.demo.play, a
 * demo source module that is not published): a VOD app id and file id, or a plain url.
 */
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public int appId;
    public SuperPlayerVideoId videoId;
    public String url;
}
