/*
 * Registers the CreditCoin group's one route, which points at CreditLeCoinActivity, in the map
 * passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralvatia.mobile.CreditLeCoinActivity;

import java.util.Map;

public class ARouter$$Group$$CreditCoin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This activity is reached by the key "/CreditCoin/CreditLeCoinActivity". The CreditLeCoin
    // group holds a different activity.
    atlas.put("/CreditCoin/CreditLeCoinActivity", RouteMeta.build(RouteType.ACTIVITY, CreditLeCoinActivity.class, "/creditcoin/creditlecoinactivity", "creditcoin", null, -1, Integer.MIN_VALUE));
  }
}
