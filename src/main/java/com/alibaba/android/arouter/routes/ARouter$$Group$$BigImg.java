/*
 * Maps the BigImg group's one path to LookImageViewActivity and adds nothing else to the route
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.LookImageViewActivity;

import java.util.Map;

public class ARouter$$Group$$BigImg implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key's last segment is the class name, and the group string "bigimg" is the key's first
    // segment lowercased.
    atlas.put("/BigImg/LookImageViewActivity", RouteMeta.build(RouteType.ACTIVITY, LookImageViewActivity.class, "/bigimg/lookimageviewactivity", "bigimg", null, -1, Integer.MIN_VALUE));
  }
}
