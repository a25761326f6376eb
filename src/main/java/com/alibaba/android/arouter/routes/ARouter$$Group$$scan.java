/*
 * Registers the scan group's one route to ScanActivity. The app root lists this group under the
 * key scan.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.zbar.ScanActivity;

import java.util.Map;

public class ARouter$$Group$$scan implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // -1 is the default priority and Integer.MIN_VALUE the unset extra value.
    atlas.put("/scan/ScanActivity", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/scan/scanactivity", "scan", null, -1, Integer.MIN_VALUE));
  }
}
