package com.common;

/**
 * Process-wide state shared between screens: the chosen course, grade and version, the coupon and
 * payment choice, the device token and refresh flags.
 */
public class AppData {
    public static String cgi_id = "";
    public static String bv_id = "";
    public static String bv_data = "";
    public static String dg_url = "";
    public static int gd_id;
    /** Chosen coupon id; "-1" for none. */
    public static String yhj_id = "-1";
    public static int yhj_value;
    /** Payment: 0 Alipay, 1 WeChat. */
    public static int selection;
    public static String Token = "";
    public static String zb_view_id = "";
    public static String zy_view_id = "";
    public static int is_organ;
    public static boolean ztRefresh;
    public static boolean is_tz;
    public static boolean login_refresh;
    public static String app_key = "";
    public static String app_secret = "";
}
