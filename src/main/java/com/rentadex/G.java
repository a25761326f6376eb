package com.rentadex;

import com.common.AppData;

/**
 * The older course-choosing screens' name for com.common.AppData: the same process-wide state
 * (chosen course item, version and set, coupon and payment choice, refresh flags). Only
 * zb_view_id differs: here it is the position of a live tab, not an id.
 */
public class G extends AppData {
    public static int zb_view_id;
}
