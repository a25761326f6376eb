/*
 * Registers the moduleSettings module's nineteen route groups by name. ARouter keeps these in its
 * group index and loads a group's routes only when a path with that first segment is navigated to.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$moduleSettings implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Coupon", ARouter$$Group$$Coupon.class);
    routes.put("CreditCoin", ARouter$$Group$$CreditCoin.class);
    routes.put("Experience", ARouter$$Group$$Experience.class);
    routes.put("Feedback", ARouter$$Group$$Feedback.class);
    // PadBindXlAi and XlAi are separate keys, so their routes load independently of each other.
    routes.put("PadBindXlAi", ARouter$$Group$$PadBindXlAi.class);
    routes.put("PadCoupon", ARouter$$Group$$PadCoupon.class);
    routes.put("PadResolveNetErr", ARouter$$Group$$PadResolveNetErr.class);
    routes.put("PadStudyReminder", ARouter$$Group$$PadStudyReminder.class);
    routes.put("PadUserMsg", ARouter$$Group$$PadUserMsg.class);
    routes.put("PadUserSetting", ARouter$$Group$$PadUserSetting.class);
    routes.put("PadUserSettings", ARouter$$Group$$PadUserSettings.class);
    routes.put("ResolveNetErr", ARouter$$Group$$ResolveNetErr.class);
    routes.put("Setting", ARouter$$Group$$Setting.class);
    // Setting and Settings, like PadUserSetting and PadUserSettings, are distinct keys, each
    // mapped to its own group class.
    routes.put("Settings", ARouter$$Group$$Settings.class);
    routes.put("StudyReminder", ARouter$$Group$$StudyReminder.class);
    routes.put("UserMsg", ARouter$$Group$$UserMsg.class);
    routes.put("UserSettings", ARouter$$Group$$UserSettings.class);
    // XlAi and acc lead to the classes that register BindXlAiActivity and
    // SwitchAccountsDialogActivity. Those routes' keys begin with /XlAi/ and /acc/ to match.
    routes.put("XlAi", ARouter$$Group$$XlAi.class);
    routes.put("acc", ARouter$$Group$$acc.class);
  }
}
