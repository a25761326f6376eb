/*
 * Adds the acc group's single route to ARouter's table, so that its path opens
 * SwitchAccountsDialogActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taltarex.mobile.SwitchAccountsDialogActivity;

import java.util.Map;

public class ARouter$$Group$$acc implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key's last segment is SwitchAccDialogActivity, not the class name, so callers must use
    // this exact string.
    atlas.put("/acc/SwitchAccDialogActivity", RouteMeta.build(RouteType.ACTIVITY, SwitchAccountsDialogActivity.class, "/acc/switchaccdialogactivity", "acc", null, -1, Integer.MIN_VALUE));
  }
}
