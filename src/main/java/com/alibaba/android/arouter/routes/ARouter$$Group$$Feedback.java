/*
 * Supplies the Feedback group's two activity routes, FeedbackActivity and PadFeedbackActivity, to
 * the router's map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltarex.mobile.FeedbackActivity;
import com.taltarex.pad.PadFeedbackActivity;

import java.util.Map;

public class ARouter$$Group$$Feedback implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries use group "feedback", type ACTIVITY, a null parameter-type map, priority -1 and
    // extra Integer.MIN_VALUE.
    atlas.put("/Feedback/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/feedback/feedbackactivity", "feedback", null, -1, Integer.MIN_VALUE));
    // The key differs from the one above only by the "Pad" prefix on its last segment.
    atlas.put("/Feedback/PadFeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, PadFeedbackActivity.class, "/feedback/padfeedbackactivity", "feedback", null, -1, Integer.MIN_VALUE));
  }
}
