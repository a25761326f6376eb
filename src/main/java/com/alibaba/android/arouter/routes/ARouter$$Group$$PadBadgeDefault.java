/*
 * Registers PadBadgeDefaultActivity as the single route of the PadBadgeDefault group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.study.vip.pad.PadBadgeDefaultActivity;

import java.util.Map;

public class ARouter$$Group$$PadBadgeDefault implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This group is separate from BadgeDefault, so its key begins with "/PadBadgeDefault/" rather
    // than a pad segment under "/BadgeDefault/".
    atlas.put("/PadBadgeDefault/PadBadgeDefaultActivity", RouteMeta.build(RouteType.ACTIVITY, PadBadgeDefaultActivity.class, "/padbadgedefault/padbadgedefaultactivity", "padbadgedefault", null, -1, Integer.MIN_VALUE));
  }
}
