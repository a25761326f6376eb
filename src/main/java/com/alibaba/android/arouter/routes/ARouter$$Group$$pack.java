/*
 * Registers the pack group's one route to PackUnitActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.study.mobile.PackUnitActivity;

import java.util.Map;

public class ARouter$$Group$$pack implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key reads PackUnitUnitActivity, with Unit twice, and does not match the class name, so
    // callers must use this exact string.
    atlas.put("/pack/PackUnitUnitActivity", RouteMeta.build(RouteType.ACTIVITY, PackUnitActivity.class, "/pack/packunitunitactivity", "pack", null, -1, Integer.MIN_VALUE));
  }
}
