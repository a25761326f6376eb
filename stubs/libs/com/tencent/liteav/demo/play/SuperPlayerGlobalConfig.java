/*
 * Stand-in for the Tencent SuperPlayer demo module's global config (com.tencent.liteav.demo.play,
 * a demo source module that is not published): the settings the app makes, kept for the player.
 */
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {
    private static final SuperPlayerGlobalConfig INSTANCE = new SuperPlayerGlobalConfig();

    public boolean enableFloatWindow = true;
    public TXRect floatViewRect = new TXRect();
    public int maxCacheItem;
    public boolean enableHWAcceleration = true;
    public String playShiftDomain;

    public static SuperPlayerGlobalConfig getInstance() {
        return INSTANCE;
    }

    public static final class TXRect {
        public int x;
        public int y;
        public int width;
        public int height;
    }
}
