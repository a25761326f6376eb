/*
 * Fills the map with the Main group's four activity routes: two directly under /Main and two under
 * a /Main/Pad sub-path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.refactor.lxui.main.OrganMainActivity;
import com.rentadex.refactor.lxui.pad.PadMainActivity;
import com.rentadex.refactor.lxui.pad.PadOrganMainActivity;

import java.util.Map;

public class ARouter$$Group$$Main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key segment "LXMainActivity" lowercases to "lxmainactivity" in the stored path. All four
    // entries share type ACTIVITY, priority -1 and extra Integer.MIN_VALUE.
    atlas.put("/Main/LXMainActivity", RouteMeta.build(RouteType.ACTIVITY, LXMainActivity.class, "/main/lxmainactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/Main/OrganMainActivity", RouteMeta.build(RouteType.ACTIVITY, OrganMainActivity.class, "/main/organmainactivity", "main", null, -1, Integer.MIN_VALUE));
    // "Pad" becomes "pad" in the stored path, but the group stays "main" because it comes from the
    // first segment only.
    atlas.put("/Main/Pad/PadMainActivity", RouteMeta.build(RouteType.ACTIVITY, PadMainActivity.class, "/main/pad/padmainactivity", "main", null, -1, Integer.MIN_VALUE));
    // This differs from the key above only in its final segment, so each of the four keys is
    // unique.
    atlas.put("/Main/Pad/PadOrganMainActivity", RouteMeta.build(RouteType.ACTIVITY, PadOrganMainActivity.class, "/main/pad/padorganmainactivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
