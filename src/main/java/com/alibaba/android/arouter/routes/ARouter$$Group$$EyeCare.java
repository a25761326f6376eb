/*
 * Registers two activity routes in the EyeCare group, EyeCareModeActivity and
 * PadEyeCareModeActivity, and each loadInto call writes both keys.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.home.mobile.EyeCareModeActivity;
import com.home.pad.PadEyeCareModeActivity;

import java.util.Map;

public class ARouter$$Group$$EyeCare implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/EyeCare/EyeCareModeActivity", RouteMeta.build(RouteType.ACTIVITY, EyeCareModeActivity.class, "/eyecare/eyecaremodeactivity", "eyecare", null, -1, Integer.MIN_VALUE));
    // The Pad variant gets its own key, so a caller picks between the two activities by path.
    // Nothing here chooses between them.
    atlas.put("/EyeCare/PadEyeCareModeActivity", RouteMeta.build(RouteType.ACTIVITY, PadEyeCareModeActivity.class, "/eyecare/padeyecaremodeactivity", "eyecare", null, -1, Integer.MIN_VALUE));
  }
}
