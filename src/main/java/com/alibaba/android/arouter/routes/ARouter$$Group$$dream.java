/*
 * Registers the dream group's two detail routes, to DreamDetailActivity and
 * PadDreamDetailActivity, so ARouter can resolve either path once it loads the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.study.DreamDetailActivity;
import com.rentadex.refactor.lxui.main.study.PadDreamDetailActivity;

import java.util.Map;

public class ARouter$$Group$$dream implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dream/DreamDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DreamDetailActivity.class, "/dream/dreamdetailactivity", "dream", null, -1, Integer.MIN_VALUE));
    // The Pad variant gets its own key directly under /dream/ rather than a /Pad/ sub-path.
    atlas.put("/dream/PadDreamDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PadDreamDetailActivity.class, "/dream/paddreamdetailactivity", "dream", null, -1, Integer.MIN_VALUE));
  }
}
