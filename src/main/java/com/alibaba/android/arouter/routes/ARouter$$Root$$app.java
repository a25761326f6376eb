/*
 * Tells ARouter which IRouteGroup class holds each of the app module's route groups, keyed by
 * group name. ARouter reads the roots at initialisation. When a path's group is first requested,
 * it creates the mapped group class and calls that class's loadInto to fill the route table, so a
 * group's routes cost nothing until one of them is used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // A key must match a path's first segment exactly, including case. For example,
    // /exam/ExamActivity has the first segment exam, which finds ARouter$$Group$$exam below.
    routes.put("BaseWeb", ARouter$$Group$$BaseWeb.class);
    routes.put("BigImg", ARouter$$Group$$BigImg.class);
    routes.put("Choose", ARouter$$Group$$Choose.class);
    routes.put("CreditLeCoin", ARouter$$Group$$CreditLeCoin.class);
    routes.put("CutChapter", ARouter$$Group$$CutChapter.class);
    routes.put("Exp", ARouter$$Group$$Exp.class);
    routes.put("Grade", ARouter$$Group$$Grade.class);
    routes.put("HttpCode", ARouter$$Group$$HttpCode.class);
    routes.put("LXActivity", ARouter$$Group$$LXActivity.class);
    routes.put("Login", ARouter$$Group$$Login.class);
    routes.put("Main", ARouter$$Group$$Main.class);
    routes.put("Mine", ARouter$$Group$$Mine.class);
    routes.put("Order", ARouter$$Group$$Order.class);
    routes.put("PadBindWx", ARouter$$Group$$PadBindWx.class);
    routes.put("PadScan", ARouter$$Group$$PadScan.class);
    routes.put("PublicWebView", ARouter$$Group$$PublicWebView.class);
    routes.put("Room", ARouter$$Group$$Room.class);
    routes.put("Sign", ARouter$$Group$$Sign.class);
    routes.put("UpdateGrade", ARouter$$Group$$UpdateGrade.class);
    routes.put("UserChoose", ARouter$$Group$$UserChoose.class);
    routes.put("Video", ARouter$$Group$$Video.class);
    routes.put("WxDialog", ARouter$$Group$$WxDialog.class);
    // Map.put replaces an existing key, so a group name listed by two roots keeps the class from
    // whichever root loaded last.
    routes.put("chapter", ARouter$$Group$$chapter.class);
    routes.put("dream", ARouter$$Group$$dream.class);
    routes.put("exam", ARouter$$Group$$exam.class);
    routes.put("exit", ARouter$$Group$$exit.class);
    routes.put("history", ARouter$$Group$$history.class);
    routes.put("lxGift", ARouter$$Group$$lxGift.class);
    routes.put("pdf", ARouter$$Group$$pdf.class);
    routes.put("scan", ARouter$$Group$$scan.class);
  }
}
