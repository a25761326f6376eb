/*
 * Adds the BaseDialogWeb group's only route, an activity, to the router's path-to-metadata map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.common.base.BaseDialogWebActivity;

import java.util.Map;

public class ARouter$$Group$$BaseDialogWeb implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put overwrites any entry already stored under this exact key, so a later registration of
    // the same path replaces this one.
    atlas.put("/BaseDialogWeb/BaseDialogWebActivity", RouteMeta.build(RouteType.ACTIVITY, BaseDialogWebActivity.class, "/basedialogweb/basedialogwebactivity", "basedialogweb", null, -1, Integer.MIN_VALUE));
  }
}
