/*
 * Maps /pdf/PdfDownloadActivity to PdfDownloadActivity. The app root lists the pdf group, so
 * ARouter loads this entry on the first request for that path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.rentadex.refactor.lxui.main.home.PdfDownloadActivity;

import java.util.Map;

public class ARouter$$Group$$pdf implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null means this route declares no parameter types.
    atlas.put("/pdf/PdfDownloadActivity", RouteMeta.build(RouteType.ACTIVITY, PdfDownloadActivity.class, "/pdf/pdfdownloadactivity", "pdf", null, -1, Integer.MIN_VALUE));
  }
}
