/*
 * Registers the history group's one route to HistoryActivity, loaded when a /history/ path is
 * first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.study.view.activity.HistoryActivity;

import java.util.Map;

public class ARouter$$Group$$history implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This group is distinct from historyList, which registers its own list screens.
    atlas.put("/history/HistoryActivity", RouteMeta.build(RouteType.ACTIVITY, HistoryActivity.class, "/history/historyactivity", "history", null, -1, Integer.MIN_VALUE));
  }
}
