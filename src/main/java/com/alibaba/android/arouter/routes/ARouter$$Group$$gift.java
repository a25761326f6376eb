/*
 * Adds the gift group's two routes, GiftIndexActivity and its Pad counterpart, to ARouter's table.
 * The moduleHome root lists this group under the key gift.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.home.mobile.GiftIndexActivity;
import com.home.pad.PadGiftIndexActivity;

import java.util.Map;

public class ARouter$$Group$$gift implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/gift/GiftIndexActivity", RouteMeta.build(RouteType.ACTIVITY, GiftIndexActivity.class, "/gift/giftindexactivity", "gift", null, -1, Integer.MIN_VALUE));
    // The Pad route is a separate key directly under /gift/, so each screen is reached by its own
    // path.
    atlas.put("/gift/PadGiftIndexActivity", RouteMeta.build(RouteType.ACTIVITY, PadGiftIndexActivity.class, "/gift/padgiftindexactivity", "gift", null, -1, Integer.MIN_VALUE));
  }
}
