/*
 * Adds the unit group's two study routes, PadStudyUnitActivity and StudyUnitActivity, to ARouter's
 * table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.study.mobile.StudyUnitActivity;
import com.study.pad.PadStudyUnitActivity;

import java.util.Map;

public class ARouter$$Group$$unit implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both keys sit directly under /unit/ and differ only by the Pad prefix, so neither put
    // replaces the other.
    atlas.put("/unit/PadStudyUnitActivity", RouteMeta.build(RouteType.ACTIVITY, PadStudyUnitActivity.class, "/unit/padstudyunitactivity", "unit", null, -1, Integer.MIN_VALUE));
    atlas.put("/unit/StudyUnitActivity", RouteMeta.build(RouteType.ACTIVITY, StudyUnitActivity.class, "/unit/studyunitactivity", "unit", null, -1, Integer.MIN_VALUE));
  }
}
