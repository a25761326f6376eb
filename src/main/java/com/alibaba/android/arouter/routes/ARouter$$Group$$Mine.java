/*
 * Registers two activity routes in the Mine group, LeXinActivity and PadLeXinActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.lexin.LeXinActivity;
import com.rentadex.refactor.lxui.pad.mine.lexin.PadLeXinActivity;

import java.util.Map;

public class ARouter$$Group$$Mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Mine/LeXinActivity", RouteMeta.build(RouteType.ACTIVITY, LeXinActivity.class, "/mine/lexinactivity", "mine", null, -1, Integer.MIN_VALUE));
    // This key ends in the same name as the one above but maps to PadLeXinActivity. The "pad"
    // segment alone keeps the two keys apart.
    atlas.put("/Mine/pad/LeXinActivity", RouteMeta.build(RouteType.ACTIVITY, PadLeXinActivity.class, "/mine/pad/lexinactivity", "mine", null, -1, Integer.MIN_VALUE));
  }
}
