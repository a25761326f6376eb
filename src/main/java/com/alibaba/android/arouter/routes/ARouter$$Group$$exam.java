/*
 * Maps the exam group's two paths to ExamActivity and PadExamActivity when ARouter loads this
 * group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.rentadex.refactor.lxui.main.study.PadExamActivity;

import java.util.Map;

public class ARouter$$Group$$exam implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/exam/ExamActivity", RouteMeta.build(RouteType.ACTIVITY, ExamActivity.class, "/exam/examactivity", "exam", null, -1, Integer.MIN_VALUE));
    // The Pad key nests under a lower-case /exam/pad/. The homework group points two more paths at
    // these same classes.
    atlas.put("/exam/pad/PadExamActivity", RouteMeta.build(RouteType.ACTIVITY, PadExamActivity.class, "/exam/pad/padexamactivity", "exam", null, -1, Integer.MIN_VALUE));
  }
}
