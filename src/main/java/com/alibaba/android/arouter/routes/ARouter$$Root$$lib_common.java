/*
 * Registers one group, BaseDialogWeb, for the lib_common module, mapping it to the class that
 * loads its routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$lib_common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("BaseDialogWeb", ARouter$$Group$$BaseDialogWeb.class);
  }
}
