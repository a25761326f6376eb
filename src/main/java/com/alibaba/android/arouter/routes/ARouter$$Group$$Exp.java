/*
 * Puts the Exp group's one activity route, for PadEXPActivity, into the supplied map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.pad.mine.msg.PadEXPActivity;

import java.util.Map;

public class ARouter$$Group$$Exp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This key starts with "/Exp/", unlike the "/Experience/" key used for MyExperienceActivity,
    // so the two never collide.
    atlas.put("/Exp/PadEXPActivity", RouteMeta.build(RouteType.ACTIVITY, PadEXPActivity.class, "/exp/padexpactivity", "exp", null, -1, Integer.MIN_VALUE));
  }
}
