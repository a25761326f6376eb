package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.study.PadExamActivity;

import java.util.Map;

/** The pad word filter's flash cards and one type's pass check are practice pages: the exam container loads their "url". */
public class ARouter$$Group$$words implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/words/PadFlashCardActivity", RouteMeta.build(RouteType.ACTIVITY, PadExamActivity.class, "/words/padflashcardactivity", "words", null, -1, Integer.MIN_VALUE));
    atlas.put("/words/PadWordRightCheckPassActivity", RouteMeta.build(RouteType.ACTIVITY, PadExamActivity.class, "/words/padwordrightcheckpassactivity", "words", null, -1, Integer.MIN_VALUE));
  }
}
