/*
 * Adds NewFastReviewActivity as the only route of the NewFastReview group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.study.mobile.NewFastReviewActivity;

import java.util.Map;

public class ARouter$$Group$$NewFastReview implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string "newfastreview" is the key's first segment in lowercase, matching the first
    // segment of the stored path.
    atlas.put("/NewFastReview/NewFastReviewActivity", RouteMeta.build(RouteType.ACTIVITY, NewFastReviewActivity.class, "/newfastreview/newfastreviewactivity", "newfastreview", null, -1, Integer.MIN_VALUE));
  }
}
