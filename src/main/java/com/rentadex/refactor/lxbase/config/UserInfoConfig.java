/*
 * Public constants for the app IDs and secrets of the English and Chinese speech evaluation
 * services, plus one more service secret.
 */
package com.rentadex.refactor.lxbase.config;

/**
 * Description: 语音评测信息
 */

public class UserInfoConfig {

    //语音评测ID和secret   (英文)
    public static final String ENGLISH_ID = "YOUR_ENGLISH_APP_ID";
    public static final String ENGLISH_SECRET = "YOUR_ENGLISH_SECRET";

    //语音评测ID和secret     (中文)
    public static final String CHINESE_ID = "YOUR_CHINESE_APP_ID";
    public static final String CHINESE_SECRET = "YOUR_CHINESE_SECRET";

    //语音评测secret  (火星说)
    public static final String SINGSOUND_SECRET = "YOUR_SINGSOUND_SECRET";
}
