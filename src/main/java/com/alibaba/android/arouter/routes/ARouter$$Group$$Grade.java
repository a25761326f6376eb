/*
 * Registers SwitchGradeActivity under the Grade group as its only route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.home.SwitchGradeActivity;

import java.util.Map;

public class ARouter$$Group$$Grade implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is a string literal, so renaming the class changes the destination but not the path
    // callers use.
    atlas.put("/Grade/SwitchGradeActivity", RouteMeta.build(RouteType.ACTIVITY, SwitchGradeActivity.class, "/grade/switchgradeactivity", "grade", null, -1, Integer.MIN_VALUE));
  }
}
