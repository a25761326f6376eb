/*
 * Registers three activity routes under the HttpCode group: LoginOutActivity,
 * SystemMaintenanceActivity, and PadSystemMaintenanceActivity under a nested pad segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxbase.LoginOutActivity;
import com.rentadex.refactor.lxbase.PadSystemMaintenanceActivity;
import com.rentadex.refactor.lxbase.SystemMaintenanceActivity;

import java.util.Map;

public class ARouter$$Group$$HttpCode implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/HttpCode/LoginOutActivity", RouteMeta.build(RouteType.ACTIVITY, LoginOutActivity.class, "/httpcode/loginoutactivity", "httpcode", null, -1, Integer.MIN_VALUE));
    // The key ends in "SystemMaintenance" without the Activity suffix, so callers must use this
    // exact string to reach SystemMaintenanceActivity.
    atlas.put("/HttpCode/SystemMaintenance", RouteMeta.build(RouteType.ACTIVITY, SystemMaintenanceActivity.class, "/httpcode/systemmaintenance", "httpcode", null, -1, Integer.MIN_VALUE));
    // The extra "pad" segment keeps this key distinct from the one above, and the stored group
    // stays "httpcode", taken from the first segment only.
    atlas.put("/HttpCode/pad/PadSystemMaintenance", RouteMeta.build(RouteType.ACTIVITY, PadSystemMaintenanceActivity.class, "/httpcode/pad/padsystemmaintenance", "httpcode", null, -1, Integer.MIN_VALUE));
  }
}
