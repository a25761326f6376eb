/*
 * Supplies the BaseWeb group's single activity route to the map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxbase.BaseWebActivity;

import java.util.Map;

public class ARouter$$Group$$BaseWeb implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/BaseWeb/BaseWebActivity" and the lowercased path inside RouteMeta are different
    // strings.
    atlas.put("/BaseWeb/BaseWebActivity", RouteMeta.build(RouteType.ACTIVITY, BaseWebActivity.class, "/baseweb/basewebactivity", "baseweb", null, -1, Integer.MIN_VALUE));
  }
}
