/*
 * Registers two activity routes under the Camera group, and each call to loadInto puts both
 * entries into the supplied map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.study.CameraActivity;
import com.study.CustomCameraActivity;

import java.util.Map;

public class ARouter$$Group$$Camera implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Camera/CameraActivity", RouteMeta.build(RouteType.ACTIVITY, CameraActivity.class, "/camera/cameraactivity", "camera", null, -1, Integer.MIN_VALUE));
    // Shares the "camera" group with the entry above. The two keys differ only in their last
    // segment, so neither replaces the other.
    atlas.put("/Camera/CustomCameraActivity", RouteMeta.build(RouteType.ACTIVITY, CustomCameraActivity.class, "/camera/customcameraactivity", "camera", null, -1, Integer.MIN_VALUE));
  }
}
