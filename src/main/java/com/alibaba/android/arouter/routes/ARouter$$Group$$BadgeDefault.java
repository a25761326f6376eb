/*
 * Registers one activity route, BadgeDefaultActivity, for the BadgeDefault group by adding a
 * single entry to the route map passed in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.study.vip.mb.BadgeDefaultActivity;

import java.util.Map;

public class ARouter$$Group$$BadgeDefault implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case, while the path and group stored inside RouteMeta are
    // lowercased.
    atlas.put("/BadgeDefault/BadgeDefaultActivity", RouteMeta.build(RouteType.ACTIVITY, BadgeDefaultActivity.class, "/badgedefault/badgedefaultactivity", "badgedefault", null, -1, Integer.MIN_VALUE));
  }
}
