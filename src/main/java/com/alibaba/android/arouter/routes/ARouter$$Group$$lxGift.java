/*
 * Loads six routes for the lxGift group into ARouter's table: a gift house, a gift detail and an
 * SdList screen, each with a Pad class. The classes come from several packages. One Pad detail
 * route nests under /lxGift/Pad/, while the other Pad routes sit directly under /lxGift/.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.find.view.activity.SdListActivity;
import com.rentadex.refactor.lxui.main.gift.LXGiftDetailActivity;
import com.rentadex.refactor.lxui.main.gift.MyGiftHouseActivity;
import com.rentadex.refactor.lxui.pad.gift.PadLXGiftDetailActivity;
import com.rentadex.refactor.lxui.pad.gift.PadSdListActivity;
import com.rentadex.refactor.lxui.pad.mine.gift.PadGiftHouseActivity;

import java.util.Map;

public class ARouter$$Group$$lxGift implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key says GiftHouseActivity but the target is MyGiftHouseActivity. Renaming the class
    // leaves the key, and so every caller's path, unchanged.
    atlas.put("/lxGift/GiftHouseActivity", RouteMeta.build(RouteType.ACTIVITY, MyGiftHouseActivity.class, "/lxgift/gifthouseactivity", "lxgift", null, -1, Integer.MIN_VALUE));
    atlas.put("/lxGift/LXGiftDetailActivity", RouteMeta.build(RouteType.ACTIVITY, LXGiftDetailActivity.class, "/lxgift/lxgiftdetailactivity", "lxgift", null, -1, Integer.MIN_VALUE));
    atlas.put("/lxGift/Pad/PadLXGiftDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PadLXGiftDetailActivity.class, "/lxgift/pad/padlxgiftdetailactivity", "lxgift", null, -1, Integer.MIN_VALUE));
    atlas.put("/lxGift/PadGiftHouseActivity", RouteMeta.build(RouteType.ACTIVITY, PadGiftHouseActivity.class, "/lxgift/padgifthouseactivity", "lxgift", null, -1, Integer.MIN_VALUE));
    atlas.put("/lxGift/PadSdListActivity", RouteMeta.build(RouteType.ACTIVITY, PadSdListActivity.class, "/lxgift/padsdlistactivity", "lxgift", null, -1, Integer.MIN_VALUE));
    // SdListActivity comes from a different package than PadSdListActivity, and the route key
    // alone decides which of the two opens.
    atlas.put("/lxGift/SdListActivity", RouteMeta.build(RouteType.ACTIVITY, SdListActivity.class, "/lxgift/sdlistactivity", "lxgift", null, -1, Integer.MIN_VALUE));
  }
}
