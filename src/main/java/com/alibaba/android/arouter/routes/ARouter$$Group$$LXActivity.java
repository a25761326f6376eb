package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.taltarex.mobile.BdWeChatActivity;

import java.util.Map;

/**
 * The course tab's banners: the new-student gift page opens in the exam container, as the home tab's
 * gift does; the parents' WeChat banner opens the binding screen.
 */
public class ARouter$$Group$$LXActivity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/LXActivity/BrowserActivity", RouteMeta.build(RouteType.ACTIVITY, ExamActivity.class, "/lxactivity/browseractivity", "lxactivity", null, -1, Integer.MIN_VALUE));
    atlas.put("/LXActivity/WebCustomeActivity", RouteMeta.build(RouteType.ACTIVITY, BdWeChatActivity.class, "/lxactivity/webcustomeactivity", "lxactivity", null, -1, Integer.MIN_VALUE));
  }
}
