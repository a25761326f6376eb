/*
 * Server stand-in (see LocalServer): study-module goods, placing an order, the order list and detail,
 * the pre-payment check, cancelling, the pay-sign request, others' orders and coupons. An
 * order is never paid here: only a test's own call (Store.markPaid) pays one. The pay links lead to a
 * plain page that says the order is unpaid.
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.rentadex.server.CourseApi.obj;
import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.LocalServer.oldOk;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

final class OrderApi {

    private OrderApi() {
    }

    static final String[] STATUS = {"待付款", "已付款", "已取消"};

    static void register(LocalServer s) {
        Store st = s.store();

        // ---- study modules for sale ----
        s.on("pg", "common/shop/goods_model_list", r -> {
            r.user();
            int nav = r.i("d_id", 0);
            JsonArray navs = new JsonArray();
            JsonArray data = new JsonArray();
            for (JsonElement e : st.table("goods_groups")) {
                JsonObject g = e.getAsJsonObject();
                if (nav == 0) nav = num(g, "id");
                navs.add(obj("id", num(g, "id"), "title", str(g, "title"), "su_idA", new JsonArray(),
                        "gd_attr", new JsonArray(), "is_current", num(g, "id") == nav ? 1 : 0));
            }
            for (JsonElement e : st.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (num(g, "group") != nav) continue;
                data.add(obj("title", str(g, "title"), "pic_url", "", "pic_url_mb", "", "desc", str(g, "desc"),
                        "ctg_id", num(g, "ctg_id"), "cse_id", 0, "do_url", ""));
            }
            return ok(obj("navList", navs, "dataList", data));
        });
        s.on("pg", "common/shop/goods_ctg_info", r -> {
            r.user();
            JsonObject g = st.find("goods", "ctg_id", r.need("ctg_id", "缺少参数ctg_id"));
            if (g == null) throw new Fail(400, "商品不存在");
            JsonArray items = new JsonArray();
            int i = 0;
            for (JsonElement e : g.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject();
                items.add(obj("is_current", i++ == 0 ? 1 : 0, "gs_id", num(g, "gs_id"), "bv_id", num(it, "bv_id"),
                        "cgi_id", num(it, "cgi_id"), "title", str(it, "title"), "price", num(it, "price_fen") / 100,
                        "dur", num(it, "dur")));
            }
            JsonArray groups = new JsonArray();
            groups.add(obj("title", "选择时长", "is_current", 1, "list", items));
            return ok(obj("pic_url", "", "title", str(g, "title"), "desc", str(g, "desc"), "detail", str(g, "desc"),
                    "dataList", groups));
        });

        // ---- placing and paying an order ----
        s.on("lx", "phone.php?do=GoodsPayOrder", r -> {
            JsonObject u = r.user();
            JsonObject g = st.find("goods", "gs_id", r.need("gs_id", "缺少参数gs_id"));
            if (g == null) throw new Fail(400, "商品不存在");
            JsonObject item = null;
            for (JsonElement e : g.getAsJsonArray("items"))
                if (str(e.getAsJsonObject(), "cgi_id").equals(r.s("cgi_id"))) item = e.getAsJsonObject();
            if (item == null) throw new Fail(400, "请选择商品规格");
            int price = num(item, "price_fen");
            JsonObject coupon = null;
            if (!r.s("coupons_str").isEmpty() && !"0".equals(r.s("coupons_str")) && !"-1".equals(r.s("coupons_str"))) { // -1: none chosen
                coupon = st.find("coupons", "id", r.s("coupons_str"));
                if (coupon == null || num(coupon, "uid") != num(u, "uid") || !"not_use".equals(str(coupon, "state"))) {
                    throw new Fail(400, "优惠券不可用");
                }
                price = Math.max(0, price - num(coupon, "value_fen"));
            }
            int id = st.nextId("orders", "id");
            String odId = String.valueOf(id);
            JsonObject o = obj("id", id, "od_id", odId, "od_no", "LX" + (20260000 + id), "uid", num(u, "uid"),
                    "gs_id", num(g, "gs_id"), "gs_name", str(g, "title"), "cgi_id", str(item, "cgi_id"),
                    "cgi_title", str(item, "title"), "bv_id", r.s("bv_id"), "price_fen", price,
                    "original_fen", num(item, "price_fen"), "coupon", coupon == null ? "" : str(coupon, "id"),
                    "od_status", 0, "date", TaskApi.now());
            st.table("orders").add(o);
            if (coupon != null) coupon.addProperty("state", "used");
            JsonObject out = oldOk("od_id", odId, "od_title", str(g, "title") + " " + str(item, "title"),
                    "price_fen", String.valueOf(price), "price_yuan", yuan(price),
                    "wxpay_url", payUrl(r.base, odId, "wx"), "alipay_url", payUrl(r.base, odId, "ali"));
            out.addProperty("code", 200);
            out.addProperty("desc", "下单成功");
            return out;
        });
        s.on("lx", "pay", r -> {
            JsonObject o = st.find("orders", "od_id", r.need("od_id", "缺少参数od_id"));
            String text = o == null ? "订单不存在" : "订单 " + str(o, "od_no") + "：" + STATUS[num(o, "od_status")];
            return new LocalServer.Raw("<html><head><meta charset=\"utf-8\"></head><body><p>" + text
                    + "</p></body></html>", "text/html; charset=utf-8");
        });
        s.on("lx", "phone.php?do=CheckOrderStatus", r -> {
            JsonObject o = order(st, r.user(), r.need("od_id", "缺少参数od_id"));
            if (num(o, "od_status") == 1) return LocalServer.old(400, "订单已支付", "stat", true);
            if (num(o, "od_status") == 2) return LocalServer.old(400, "订单已取消", "stat", false);
            return oldOk("stat", false);
        });
        s.on("lx", "phone.php?do=GetPaySign", r -> {
            JsonObject o = order(st, r.user(), r.need("od_id", "缺少参数od_id"));
            if (num(o, "od_status") != 0) throw new Fail(400, "订单不可支付");
            return oldOk("url", "out_trade_no=" + str(o, "od_no") + "&subject=" + r.s("subject") + "&total_fee="
                    + yuan(num(o, "price_fen")));
        });
        s.on("lx", "phone.php?do=StuCancleOrder", r -> {
            JsonObject o = order(st, r.user(), r.need("od_id", "缺少参数od_id"));
            if (num(o, "od_status") != 0) throw new Fail(400, "只能取消待付款的订单");
            o.addProperty("od_status", 2);
            if (!str(o, "coupon").isEmpty()) st.find("coupons", "id", str(o, "coupon")).addProperty("state", "not_use");
            return oldOk();
        });

        // ---- my orders ----
        s.on("lx", "phone.php?do=StuGetOrderMenu", r -> {
            r.user();
            JsonArray tabs = new JsonArray();
            String[] titles = {"全部", "待付款", "已付款"}; // each tab's type_id is the order list's type
            for (int i = 0; i < titles.length; i++) tabs.add(obj("title", titles[i], "type_id", i, "list", new JsonArray()));
            return oldOk("data", tabs);
        });
        s.on("lx", "phone.php?do=StuGetOrderList", r -> {
            JsonObject u = r.user();
            int type = r.i("type", 0);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject o : HomeApi.ledger(st, u, "orders")) {
                if (type == 1 && num(o, "od_status") != 0) continue;
                if (type == 2 && num(o, "od_status") != 1) continue;
                mine.add(o);
            }
            JsonArray list = new JsonArray();
            for (JsonObject o : HomeApi.page(mine, r.i("page", 1), 10)) {
                JsonArray items = new JsonArray();
                items.add(obj("ot_price", num(o, "price_fen") / 100.0, "cgi_id", str(o, "cgi_id"), "gs_id", str(o, "gs_id"),
                        "bv_id", str(o, "bv_id"), "bv_name", "", "gs_thumbpic", "", "gs_name", str(o, "gs_name"),
                        "order_name", str(o, "cgi_title"), "ot_is_tz", false));
                list.add(obj("od_id", str(o, "od_id"), "od_no", str(o, "od_no"), "od_price", yuan(num(o, "price_fen")),
                        "od_price_fen", str(o, "price_fen"), "wxpay_url", payUrl(r.base, str(o, "od_id"), "wx"),
                        "alipay_url", payUrl(r.base, str(o, "od_id"), "ali"), "od_datetime", str(o, "date"),
                        "od_type", 1, "od_type_show", "学习模块", "od_status", num(o, "od_status"),
                        "status", STATUS[num(o, "od_status")], "ret_time", "", "goitems", items,
                        "ret_time_show", false));
            }
            return oldOk("list", list);
        });
        s.on("pg", "mobile/stu/gorder_detail", r -> {
            JsonObject o = order(st, r.user(), r.need("od_id", "缺少参数od_id"));
            JsonArray buy = new JsonArray();
            buy.add(obj("gs_name", str(o, "gs_name"), "cgi_title", str(o, "cgi_title"),
                    "cgi_price", yuan(num(o, "original_fen")), "price", yuan(num(o, "price_fen"))));
            int discount = num(o, "original_fen") - num(o, "price_fen");
            return ok(obj("free_list", new JsonArray(), "buy_list", buy, "original_price", yuan(num(o, "original_fen")),
                    "od_no", str(o, "od_no"), "od_dateline", str(o, "date"), "coupon_sum", yuan(discount),
                    "od_status", num(o, "od_status"), "od_price", yuan(num(o, "price_fen")),
                    "pay_info", obj("pay_type", "", "discount", yuan(discount), "cn_value", yuan(discount),
                            "price_all", yuan(num(o, "original_fen")), "od_price", yuan(num(o, "price_fen")),
                            "total_price", num(o, "price_fen") / 100.0, "date_time", str(o, "date"),
                            "alipay_url", payUrl(r.base, str(o, "od_id"), "ali"),
                            "wxpay_url", payUrl(r.base, str(o, "od_id"), "wx"),
                            "wxpay_od_price", str(o, "price_fen"))));
        });

        // ---- orders placed for the user elsewhere (paid ones only) ----
        s.on("pg", "mobile/stu/space_other_order", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            for (JsonObject o : HomeApi.ledger(st, u, "orders")) {
                if (num(o, "od_status") != 1) continue;
                list.add(obj("title", str(o, "gs_name"), "shop_id", num(o, "gs_id"), "sub_title", str(o, "cgi_title"),
                        "qd_title", "乐学", "price", yuan(num(o, "price_fen")), "date", str(o, "date"),
                        "trade_no", str(o, "od_no"), "status", 1, "status_title", STATUS[1]));
            }
            return ok(obj("list", list));
        });

        // ---- coupons ----
        s.on("pg", "common/stu/space_voucher_list", r -> {
            JsonObject u = r.user();
            JsonObject groups = new JsonObject();
            String[][] kinds = {{"not_use", "未使用"}, {"expired", "已过期"}, {"used", "已使用"}};
            for (String[] k : kinds) groups.add(k[0], obj("total", 0, "title", k[1], "list", new JsonArray()));
            String today = java.time.LocalDate.now().toString();
            for (JsonObject c : HomeApi.ledger(st, u, "coupons")) {
                String state = str(c, "state");
                if ("not_use".equals(state) && str(c, "end").compareTo(today) < 0) state = "expired";
                JsonObject g = groups.getAsJsonObject(state);
                g.getAsJsonArray("list").add(obj("ac_title", str(c, "title"), "desc", str(c, "desc"),
                        "time", str(c, "start") + " 至 " + str(c, "end"), "pv_value", yuan(num(c, "value_fen")),
                        "id", str(c, "id"), "pv_value_rest", yuan(num(c, "value_fen"))));
                g.addProperty("total", num(g, "total") + 1);
            }
            return ok(obj("list", groups, "va_desc", "优惠券在购买学习模块时使用，每个订单限用一张。"));
        });
    }

    private static JsonObject order(Store st, JsonObject u, String odId) {
        JsonObject o = st.find("orders", "od_id", odId);
        if (o == null || num(o, "uid") != num(u, "uid")) throw new Fail(400, "订单不存在");
        return o;
    }

    private static String yuan(int fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    private static String payUrl(String base, String odId, String way) {
        return base + "lx/pay?od_id=" + odId + "&way=" + way;
    }
}
