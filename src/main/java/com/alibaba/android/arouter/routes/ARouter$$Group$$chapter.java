/*
 * Loads the chapter group's four activity routes into ARouter's path table the first time a path
 * in that group is requested. The routes are a read screen and a study screen, each with its own
 * Pad class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.read.ReadChapterActivity;
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity;
import com.rentadex.refactor.lxui.pad.read.PadReadChapterActivity;
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity;

import java.util.Map;

public class ARouter$$Group$$chapter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The Pad study route nests one segment deeper, under /chapter/Pad/, while the Pad read route
    // sits directly under /chapter/. Both belong to group chapter.
    atlas.put("/chapter/Pad/StudyChapterActivity", RouteMeta.build(RouteType.ACTIVITY, PadStudyChapterActivity.class, "/chapter/pad/studychapteractivity", "chapter", null, -1, Integer.MIN_VALUE));
    atlas.put("/chapter/PadReadChapterActivity", RouteMeta.build(RouteType.ACTIVITY, PadReadChapterActivity.class, "/chapter/padreadchapteractivity", "chapter", null, -1, Integer.MIN_VALUE));
    // In each entry, null is the parameter-type map, -1 the default priority and Integer.MIN_VALUE
    // the unset extra value.
    atlas.put("/chapter/ReadChapterActivity", RouteMeta.build(RouteType.ACTIVITY, ReadChapterActivity.class, "/chapter/readchapteractivity", "chapter", null, -1, Integer.MIN_VALUE));
    atlas.put("/chapter/StudyChapterActivity", RouteMeta.build(RouteType.ACTIVITY, StudyChapterActivity.class, "/chapter/studychapteractivity", "chapter", null, -1, Integer.MIN_VALUE));
  }
}
