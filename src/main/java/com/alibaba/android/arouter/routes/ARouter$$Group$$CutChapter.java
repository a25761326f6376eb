/*
 * Registers CutChapterActivity as the only route in the CutChapter group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.study.CutChapterActivity;

import java.util.Map;

public class ARouter$$Group$$CutChapter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path differ only in letter case, and "cutchapter" equals the stored
    // path's first segment.
    atlas.put("/CutChapter/CutChapterActivity", RouteMeta.build(RouteType.ACTIVITY, CutChapterActivity.class, "/cutchapter/cutchapteractivity", "cutchapter", null, -1, Integer.MIN_VALUE));
  }
}
