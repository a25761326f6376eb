/*
 * Adds the FreeCourse group's two activity routes to the map passed in, pairing FreeCourseActivity
 * with PadFreeCourseActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.home.mobile.FreeCourseActivity;
import com.home.pad.PadFreeCourseActivity;

import java.util.Map;

public class ARouter$$Group$$FreeCourse implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Calling loadInto again rewrites these two keys with new RouteMeta objects rather than adding
    // duplicates, since Map.put replaces by key.
    atlas.put("/FreeCourse/FreeCourseActivity", RouteMeta.build(RouteType.ACTIVITY, FreeCourseActivity.class, "/freecourse/freecourseactivity", "freecourse", null, -1, Integer.MIN_VALUE));
    atlas.put("/FreeCourse/PadFreeCourseActivity", RouteMeta.build(RouteType.ACTIVITY, PadFreeCourseActivity.class, "/freecourse/padfreecourseactivity", "freecourse", null, -1, Integer.MIN_VALUE));
  }
}
