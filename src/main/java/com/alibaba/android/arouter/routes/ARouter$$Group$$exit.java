/*
 * Registers the exit group's single route, /exit/IsExitActivity, to IsExitActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.IsExitActivity;

import java.util.Map;

public class ARouter$$Group$$exit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only this mixed-case key is looked up. The lower-cased path is kept inside the meta.
    atlas.put("/exit/IsExitActivity", RouteMeta.build(RouteType.ACTIVITY, IsExitActivity.class, "/exit/isexitactivity", "exit", null, -1, Integer.MIN_VALUE));
  }
}
