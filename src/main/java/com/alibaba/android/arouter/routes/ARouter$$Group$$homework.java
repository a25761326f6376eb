/*
 * Registers the homework group: HomeworkActivity and PadHomeworkActivity, plus two detail paths
 * that open the same exam activities the exam group registers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.rentadex.refactor.lxui.main.study.PadExamActivity;
import com.study.mobile.HomeworkActivity;
import com.study.pad.PadHomeworkActivity;

import java.util.Map;

public class ARouter$$Group$$homework implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/homework/HomeworkActivity", RouteMeta.build(RouteType.ACTIVITY, HomeworkActivity.class, "/homework/homeworkactivity", "homework", null, -1, Integer.MIN_VALUE));
    // Pad routes in this group nest under /homework/Pad/, so the Pad list key and the Pad detail
    // key both carry that segment.
    atlas.put("/homework/Pad/PadHomeworkActivity", RouteMeta.build(RouteType.ACTIVITY, PadHomeworkActivity.class, "/homework/pad/padhomeworkactivity", "homework", null, -1, Integer.MIN_VALUE));
    // A unit's detail is its practice page, the exam container (the rows also send their "url").
    atlas.put("/homework/HomeworkDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ExamActivity.class, "/homework/homeworkdetailactivity", "homework", null, -1, Integer.MIN_VALUE));
    // The Pad detail path opens PadExamActivity, the class behind /exam/pad/PadExamActivity, so
    // changing that activity affects both entry points.
    atlas.put("/homework/Pad/PadHomeworkDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PadExamActivity.class, "/homework/pad/padhomeworkdetailactivity", "homework", null, -1, Integer.MIN_VALUE));
  }
}
