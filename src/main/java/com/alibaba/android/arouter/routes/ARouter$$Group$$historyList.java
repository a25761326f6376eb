/*
 * Registers the historyList group's two routes, to HistoryListActivity from com.study.mobile and
 * PadHistoryListActivity from com.study.pad.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.study.mobile.HistoryListActivity;
import com.study.pad.PadHistoryListActivity;

import java.util.Map;

public class ARouter$$Group$$historyList implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the camel-case segment historyList, while the stored path and group are
    // lower-cased to historylist.
    atlas.put("/historyList/HistoryListActivity", RouteMeta.build(RouteType.ACTIVITY, HistoryListActivity.class, "/historylist/historylistactivity", "historylist", null, -1, Integer.MIN_VALUE));
    atlas.put("/historyList/PadHistoryListActivity", RouteMeta.build(RouteType.ACTIVITY, PadHistoryListActivity.class, "/historylist/padhistorylistactivity", "historylist", null, -1, Integer.MIN_VALUE));
  }
}
