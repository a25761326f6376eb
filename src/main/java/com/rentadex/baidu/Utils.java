/*
 * Holds shared static constants: a five-entry ascending float weight table for nearby points and
 * the string identifiers of three coordinate types.
 */
package com.rentadex.baidu;

public class Utils {
    /**
     * 附近点权重
     */
    public static float[] EARTH_WEIGHT = {0.1f, 0.2f, 0.4f, 0.6f, 0.8f};

    /**
     * 直角坐标系
     */
    public static final String CoorType_BD09MC = "bd09";

    /**
     * 国测局加密
     */
    public static final String CoorType_GCJ02 = "gcj02";
    /**
     * 百度加密
     */
    public static final String CoorType_BD09LL = "bd09ll";
}
