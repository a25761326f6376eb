/*
 * Adds the XlAi group's one route to ARouter's path table, so that its path opens
 * BindXlAiActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltarex.mobile.BindXlAiActivity;

import java.util.Map;

public class ARouter$$Group$$XlAi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups use this mixed-case key. The meta itself stores the lower-cased path and group.
    atlas.put("/XlAi/BindXlAiActivity", RouteMeta.build(RouteType.ACTIVITY, BindXlAiActivity.class, "/xlai/bindxlaiactivity", "xlai", null, -1, Integer.MIN_VALUE));
  }
}
