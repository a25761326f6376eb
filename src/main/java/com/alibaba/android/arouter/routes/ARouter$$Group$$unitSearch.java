/*
 * Maps the unitSearch group's two search paths to UnitSearchActivity from com.study.mobile and
 * PadUnitSearchActivity from com.study.pad.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.study.mobile.UnitSearchActivity;
import com.study.pad.PadUnitSearchActivity;

import java.util.Map;

public class ARouter$$Group$$unitSearch implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored group is lower-cased to unitsearch, while the key keeps unitSearch as written.
    atlas.put("/unitSearch/PadUnitSearchActivity", RouteMeta.build(RouteType.ACTIVITY, PadUnitSearchActivity.class, "/unitsearch/padunitsearchactivity", "unitsearch", null, -1, Integer.MIN_VALUE));
    atlas.put("/unitSearch/UnitSearchActivity", RouteMeta.build(RouteType.ACTIVITY, UnitSearchActivity.class, "/unitsearch/unitsearchactivity", "unitsearch", null, -1, Integer.MIN_VALUE));
  }
}
