/*
 * Registers PadBindXlAiActivity as the only route in the PadBindXlAi group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltarex.pad.PadBindXlAiActivity;

import java.util.Map;

public class ARouter$$Group$$PadBindXlAi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is put as written, so a lookup must use this mixed-case string exactly.
    atlas.put("/PadBindXlAi/PadBindXlAiActivity", RouteMeta.build(RouteType.ACTIVITY, PadBindXlAiActivity.class, "/padbindxlai/padbindxlaiactivity", "padbindxlai", null, -1, Integer.MIN_VALUE));
  }
}
