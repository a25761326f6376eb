/*
 * Registers the Order group's two activity routes, OtherOrderActivity and PadOtherOrderActivity,
 * in the supplied map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.login.OtherOrderActivity;
import com.rentadex.refactor.lxui.main.login.PadOtherOrderActivity;

import java.util.Map;

public class ARouter$$Group$$Order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group is "order" even though both destination classes come from a login package.
    atlas.put("/Order/OtherOrderActivity", RouteMeta.build(RouteType.ACTIVITY, OtherOrderActivity.class, "/order/otherorderactivity", "order", null, -1, Integer.MIN_VALUE));
    // The key's last segment differs by the "Pad" prefix, so this entry adds to the map rather
    // than replacing the one above.
    atlas.put("/Order/PadOtherOrderActivity", RouteMeta.build(RouteType.ACTIVITY, PadOtherOrderActivity.class, "/order/padotherorderactivity", "order", null, -1, Integer.MIN_VALUE));
  }
}
