/*
 * Maps each route group name to the class that fills that group's routes, so ARouter can load a
 * group's table only when one of its paths is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$moduleStudy implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keys are the first path segment and case-sensitive: "/test/TestRuleActivity" looks up "test"
    // and so ARouter$$Group$$test, while "Camera" and "PadCamera" are separate groups.
    routes.put("BadgeDefault", ARouter$$Group$$BadgeDefault.class);
    routes.put("Camera", ARouter$$Group$$Camera.class);
    routes.put("NewFastReview", ARouter$$Group$$NewFastReview.class);
    routes.put("PadBadgeDefault", ARouter$$Group$$PadBadgeDefault.class);
    routes.put("PadCamera", ARouter$$Group$$PadCamera.class);
    routes.put("PadNewFastReview", ARouter$$Group$$PadNewFastReview.class);
    routes.put("Paper", ARouter$$Group$$Paper.class);
    routes.put("historyList", ARouter$$Group$$historyList.class);
    routes.put("homework", ARouter$$Group$$homework.class);
    routes.put("pack", ARouter$$Group$$pack.class);
    routes.put("padPack", ARouter$$Group$$padPack.class);
    routes.put("test", ARouter$$Group$$test.class);
    routes.put("unit", ARouter$$Group$$unit.class);
    routes.put("unitSearch", ARouter$$Group$$unitSearch.class);
    routes.put("words", ARouter$$Group$$words.class);
  }
}
