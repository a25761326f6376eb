/*
 * Fills the route map with the Coupon group's single activity entry, CouponListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltarex.mobile.CouponListActivity;

import java.util.Map;

public class ARouter$$Group$$Coupon implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only this one key is written; loadInto neither reads nor removes other entries already in
    // atlas.
    atlas.put("/Coupon/CouponListActivity", RouteMeta.build(RouteType.ACTIVITY, CouponListActivity.class, "/coupon/couponlistactivity", "coupon", null, -1, Integer.MIN_VALUE));
  }
}
