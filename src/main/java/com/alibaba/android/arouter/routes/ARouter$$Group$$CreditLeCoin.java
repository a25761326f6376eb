/*
 * Adds the CreditLeCoin group's single route, bound to PadAssetsRecordActivity, to the router's
 * map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.pad.mine.msg.PadAssetsRecordActivity;

import java.util.Map;

public class ARouter$$Group$$CreditLeCoin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // A path in this group resolves to PadAssetsRecordActivity, while CreditLeCoinActivity itself
    // is registered under the separate CreditCoin group.
    atlas.put("/CreditLeCoin/PadAssetsRecordActivity", RouteMeta.build(RouteType.ACTIVITY, PadAssetsRecordActivity.class, "/creditlecoin/padassetsrecordactivity", "creditlecoin", null, -1, Integer.MIN_VALUE));
  }
}
