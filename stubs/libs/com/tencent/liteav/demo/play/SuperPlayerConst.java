/*
 * Stand-in for the Tencent SuperPlayer demo module's constants (com.tencent.liteav.demo.play, a
 * demo source module that is not published): play modes and play states as the app reads them.
 */
package com.tencent.liteav.demo.play;

public class SuperPlayerConst {
    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;
    public static final int PLAYMODE_FLOAT = 3;

    public static final int PLAYSTATE_PLAY = 1;
    public static final int PLAYSTATE_PAUSE = 2;
    public static final int PLAYSTATE_END = 4;
}
