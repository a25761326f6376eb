/*
 * Adds the PadBindWx group's one activity route, bound to PadBDWxDialogActivity, to the router's
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.home.PadBDWxDialogActivity;

import java.util.Map;

public class ARouter$$Group$$PadBindWx implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key's last segment, "PadBindParentsWxDialog", does not match the class name, so callers
    // must use this exact path.
    atlas.put("/PadBindWx/PadBindParentsWxDialog", RouteMeta.build(RouteType.ACTIVITY, PadBDWxDialogActivity.class, "/padbindwx/padbindparentswxdialog", "padbindwx", null, -1, Integer.MIN_VALUE));
  }
}
