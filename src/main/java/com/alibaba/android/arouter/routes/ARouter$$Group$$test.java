/*
 * Registers the two test-rule paths of the "test" group, pad and phone, each to its own
 * explanation screen, for ARouter to read the first time a path of that group opens; each entry
 * keeps its path in lower case, takes no typed parameters and has priority -1.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltarex.mobile.ExplainActivity;
import com.taltarex.pad.PadExplainActivity;

import java.util.Map;

/** The test rule shows in the explanation screens, which read it as "desc" (StudyNavigator.openTestRule). */
public class ARouter$$Group$$test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/test/PadTestRuleActivity", RouteMeta.build(RouteType.ACTIVITY, PadExplainActivity.class, "/test/padtestruleactivity", "test", null, -1, Integer.MIN_VALUE));
    atlas.put("/test/TestRuleActivity", RouteMeta.build(RouteType.ACTIVITY, ExplainActivity.class, "/test/testruleactivity", "test", null, -1, Integer.MIN_VALUE));
  }
}
