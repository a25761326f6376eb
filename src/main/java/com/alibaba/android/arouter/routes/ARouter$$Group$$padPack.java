/*
 * Registers the padPack group's single route to PadPackUnitActivity, kept in a group apart from
 * pack.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.study.pad.PadPackUnitActivity;

import java.util.Map;

public class ARouter$$Group$$padPack implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As in pack, the key doubles Unit and so differs from the class name.
    atlas.put("/padPack/PadPackUnitUnitActivity", RouteMeta.build(RouteType.ACTIVITY, PadPackUnitActivity.class, "/padpack/padpackunitunitactivity", "padpack", null, -1, Integer.MIN_VALUE));
  }
}
