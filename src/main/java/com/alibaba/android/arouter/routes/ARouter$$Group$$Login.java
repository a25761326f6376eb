/*
 * Registers the Login group's two activity routes, CodeLoginActivity and PadCodeLoginActivity, in
 * the map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.login.CodeLoginActivity;
import com.rentadex.refactor.lxui.pad.login.PadCodeLoginActivity;

import java.util.Map;

public class ARouter$$Group$$Login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path "/login/codeloginactivity" is the key lowercased, and the group "login" is
    // its first segment.
    atlas.put("/Login/CodeLoginActivity", RouteMeta.build(RouteType.ACTIVITY, CodeLoginActivity.class, "/login/codeloginactivity", "login", null, -1, Integer.MIN_VALUE));
    // Its key is separate from the one above, so both routes coexist and a caller selects one by
    // path.
    atlas.put("/Login/PadCodeLoginActivity", RouteMeta.build(RouteType.ACTIVITY, PadCodeLoginActivity.class, "/login/padcodeloginactivity", "login", null, -1, Integer.MIN_VALUE));
  }
}
