package com.rentadex;

/**
 * Process-wide state of the older course-choosing screens: the chosen course item, version and
 * set, the coupon and payment choice, the live tab to open and refresh flags. It stays apart
 * from com.common.AppData because zb_view_id here is the position of a live tab, not an id.
 */
public class G {
    public static String cgi_id = "";
    public static String bv_id = "";
    /** The chosen set's course ids, joined by ","; "" for none. */
    public static String bv_data = "";
    public static String dg_url = "";
    public static int gd_id;
    /** Chosen coupon id; "-1" for none. */
    public static String yhj_id = "-1";
    public static int yhj_value;
    /** Payment: 0 Alipay, 1 WeChat. */
    public static int selection;
    public static int zb_view_id;
    public static boolean is_tz;
    public static boolean ztRefresh;
    public static boolean login_refresh;
}
