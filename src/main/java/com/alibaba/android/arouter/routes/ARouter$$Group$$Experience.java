/*
 * Registers MyExperienceActivity as the single route of the Experience group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ralvatia.mobile.MyExperienceActivity;

import java.util.Map;

public class ARouter$$Group$$Experience implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No key is shared with the Exp group's entry, so if both groups load into one map, neither
    // overwrites the other.
    atlas.put("/Experience/MyExperienceActivity", RouteMeta.build(RouteType.ACTIVITY, MyExperienceActivity.class, "/experience/myexperienceactivity", "experience", null, -1, Integer.MIN_VALUE));
  }
}
