/*
 * Registers the moduleHome module's five route groups, each name mapped to the IRouteGroup class
 * ARouter creates when that group is first requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$moduleHome implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("EyeCare", ARouter$$Group$$EyeCare.class);
    routes.put("FreeCourse", ARouter$$Group$$FreeCourse.class);
    routes.put("Phonetics", ARouter$$Group$$Phonetics.class);
    routes.put("Pinyin", ARouter$$Group$$Pinyin.class);
    // The key gift maps to the class that registers GiftIndexActivity and PadGiftIndexActivity.
    routes.put("gift", ARouter$$Group$$gift.class);
  }
}
