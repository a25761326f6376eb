/*
 * Adds one activity route, for ChooseSchoolActivity, to the router's map under the Choose group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.login.view.activity.ChooseSchoolActivity;

import java.util.Map;

public class ARouter$$Group$$Choose implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The build arguments are type ACTIVITY, the destination class, the lowercased path, group
    // "choose", a null parameter-type map, priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/Choose/ChooseSchoolActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseSchoolActivity.class, "/choose/chooseschoolactivity", "choose", null, -1, Integer.MIN_VALUE));
  }
}
