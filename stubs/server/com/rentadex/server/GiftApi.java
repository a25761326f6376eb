/*
 * Server stand-in (see LocalServer): gift shop, gift detail and gift box, exchanging a gift for coins, the
 * gift house (received gifts, confirm, remove) and parcels, gift shows and their comments, and the delivery address. Gifts are
 * shipped only by a test's own call (Store.shipGift).
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.rentadex.server.CourseApi.obj;
import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.LocalServer.oldOk;
import static com.rentadex.server.LocalServer.pg;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

final class GiftApi {

    private GiftApi() {
    }

    static final String[] HOUSE_STATUS = {"待发货", "已发货", "已收货"};

    static void register(LocalServer s) {
        Store st = s.store();

        // ---- gift shop ----
        s.on("pg", "common/gift/gift_init", r -> {
            JsonObject u = r.user();
            JsonArray types = new JsonArray();
            for (JsonElement e : st.table("gift_types")) {
                JsonObject t = e.getAsJsonObject();
                int n = 0;
                for (JsonElement g : st.table("gifts")) if (num(g.getAsJsonObject(), "type_id") == num(t, "type_id")) n++;
                types.add(obj("type_id", num(t, "type_id"), "title", str(t, "title"), "short_title", str(t, "title"),
                        "count", n, "exchange_type", "coin"));
            }
            JsonArray orders = new JsonArray();
            String[] sorts = {"默认", "乐币从低到高", "乐币从高到低"};
            for (int i = 0; i < sorts.length; i++) orders.add(obj("order_id", i, "is_select", i == 0, "title", sorts[i], "show_ud", i == 0 ? 0 : 1));
            JsonArray dyn = new JsonArray();
            List<JsonObject> houses = new ArrayList<>();
            for (JsonElement e : st.table("user_gifts")) houses.add(0, e.getAsJsonObject());
            for (JsonObject h : houses.subList(0, Math.min(5, houses.size()))) {
                JsonObject who = st.find("users", "uid", str(h, "uid"));
                dyn.add(obj("name", who == null ? "" : str(who, "nickname"), "gs_title", str(h, "title"),
                        "message", "兑换了" + str(h, "title"), "avatar", "", "date", str(h, "order_date"),
                        "date_near", str(h, "order_date")));
            }
            int mine = 0;
            for (JsonElement e : st.table("user_gifts")) if (num(e.getAsJsonObject(), "uid") == num(u, "uid")) mine++;
            JsonObject d = new JsonObject();
            d.add("banner_data_mb", obj("is_show", 0, "list", new JsonArray()));
            d.addProperty("gf_type", r.i("gf_type", 0));
            d.addProperty("title", "礼品中心");
            d.add("type_data", obj("is_show", 1, "list", types));
            d.add("my_gift_info", obj("fg_num", mine, "coin", num(u, "lexue_coin")));
            d.add("rl_data", obj("is_show", 0, "title", "", "num", 0, "message", ""));
            d.add("dyn_data", obj("is_show", dyn.size() > 0 ? 1 : 0, "list", dyn));
            d.add("order_data", obj("is_show", 1, "list", orders));
            d.add("giftw_data", obj("is_show", 1, "gw_num", mine, "rest_dh_times", 0));
            d.add("box_data", TaskApi.boxData(st, u));
            return ok(d);
        });
        s.on("pg", "common/gift/gift_list", r -> {
            r.user();
            int type = r.i("type_id", 0);
            int order = r.i("order_id", 0);
            int page = r.i("page", 1);
            int perpage = r.i("perpage", 10);
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.table("gifts")) {
                JsonObject g = e.getAsJsonObject();
                if (type == 0 || num(g, "type_id") == type) all.add(g);
            }
            if (order == 1) all.sort(Comparator.comparingInt(g -> num(g, "need_coin")));
            if (order == 2) all.sort(Comparator.comparingInt((JsonObject g) -> num(g, "need_coin")).reversed());
            JsonArray list = new JsonArray();
            for (JsonObject g : HomeApi.page(all, page, perpage)) {
                list.add(obj("gs_id", str(g, "gs_id"), "gt_id", num(g, "type_id"), "exchange_unity", "乐币",
                        "exchange_type", "coin", "exchange_need_value", num(g, "need_coin"), "lebi", num(g, "need_coin"),
                        "title", str(g, "title"), "pic_url", str(g, "pic_url"), "quota_num", num(g, "stock"),
                        "sold_num", num(g, "sold"), "tags", new JsonArray(),
                        "level_button", obj("is_show", 0, "level", 0, "tip", "")));
            }
            int pages = (all.size() + perpage - 1) / perpage;
            return ok(obj("list", list, "total_num", all.size(), "page", page, "perpage", perpage,
                    "next_page", page < pages ? page + 1 : 0, "total_page", pages));
        });

        // ---- detail, box, exchange ----
        s.on("pg", "common/gift/gift_normal_info", r -> {
            JsonObject u = r.user();
            JsonObject g = gift(st, r.need("gs_id", "缺少参数gs_id"));
            boolean inBox = num(u, "box_gs_id") == num(g, "gs_id");
            boolean enough = num(u, "lexue_coin") >= num(g, "need_coin");
            boolean stock = num(g, "stock") > num(g, "sold");
            JsonArray pics = new JsonArray();
            pics.add(str(g, "pic_url"));
            return ok(obj("gs_id", num(g, "gs_id"), "gt_id", num(g, "type_id"), "type_id", num(g, "type_id"),
                    "title", str(g, "title"), "desc", str(g, "desc"), "exchange_type", "coin",
                    "exchange_need_value", num(g, "need_coin"), "exchange_unity", "乐币", "lebi", num(g, "need_coin"),
                    "my_lebi", num(u, "lexue_coin"), "lpw_type", 0, "address", 1, "sent_date", "兑换后7日内发货",
                    "share_button", obj("isShow", 0, "title", "", "link", "", "can_use", 0),
                    "exchange_button", obj("isShow", 1, "title", !stock ? "已兑完" : enough ? "立即兑换" : "乐币不足",
                            "tip", enough ? "" : "还差" + (num(g, "need_coin") - num(u, "lexue_coin")) + "乐币",
                            "tip_array", new JsonArray()),
                    "addbox_button", obj("isShow", 1, "can_use", 1, "action", inBox ? "remove" : "join",
                            "title", inBox ? "移出礼品盒" : "放入礼品盒"),
                    "buy_method", 0, "pic_list", pics, "gift_attr", new JsonArray()));
        });
        s.on("pg", "common/gift/gift_addbox", r -> {
            JsonObject u = r.user();
            JsonObject g = gift(st, r.need("gs_id", "缺少参数gs_id"));
            u.addProperty("box_gs_id", num(g, "gs_id"));
            return pg(200, "已放入礼品盒", null);
        });
        s.on("pg", "common/gift/gift_removebox", r -> {
            JsonObject u = r.user();
            if (num(u, "box_gs_id") != r.i("gs_id", 0)) throw new Fail(400, "礼品不在礼品盒中");
            u.remove("box_gs_id");
            return pg(200, "已移出礼品盒", null);
        });
        s.on("lx", "phone.php?do=GiftJoinLpw", r -> {
            JsonObject u = r.user();
            JsonObject g = gift(st, r.need("gs_id", "缺少参数gs_id"));
            if (num(g, "sold") >= num(g, "stock")) throw new Fail(400, "礼品已兑完");
            if (num(u, "lexue_coin") < num(g, "need_coin")) throw new Fail(400, "乐币不足，兑换失败~");
            if (!u.has("address")) throw new Fail(212, "请先填写收礼品地址"); // 212: the detail screen offers the address page
            g.addProperty("sold", num(g, "sold") + 1);
            HomeApi.addCoin(st, u, -num(g, "need_coin"), "兑换礼品：" + str(g, "title"));
            int ug = st.nextId("user_gifts", "ug_id");
            st.table("user_gifts").add(obj("ug_id", ug, "uid", num(u, "uid"), "gs_id", num(g, "gs_id"),
                    "title", str(g, "title"), "coin", num(g, "need_coin"), "image_url", str(g, "pic_url"),
                    "order_date", TaskApi.now(), "sent_date", "", "status", 0, "attr", r.s("gs_attr"),
                    "address", u.getAsJsonObject("address").deepCopy()));
            if (num(u, "box_gs_id") == num(g, "gs_id")) u.remove("box_gs_id");
            return oldOk("ug_id", ug);
        });

        // ---- gift house ----
        s.on("pg", "common/gift/gift_wl_list", r -> { // parcels: the gifts shipped to the user
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            for (JsonObject h : HomeApi.ledger(st, u, "user_gifts")) {
                if (num(h, "status") == 0) continue;
                list.add(obj("ugw_id", num(h, "ug_id"), "status", num(h, "status"), "status_str", HOUSE_STATUS[num(h, "status")],
                        "gf_name", str(h, "title"), "kd_type", "", "kd_number", "", "created_at", str(h, "sent_date"), "kd_code", ""));
            }
            return ok(obj("title", "我的包裹", "list", list));
        });
        s.on("pg", "common/gift/gift_wlist", r -> {
            JsonObject u = r.user();
            int status = r.i("status", -1);
            JsonArray list = new JsonArray();
            for (JsonObject h : HomeApi.ledger(st, u, "user_gifts")) {
                if (status >= 0 && num(h, "status") != status) continue;
                int stt = num(h, "status");
                list.add(obj("title", str(h, "title"), "gs_id", str(h, "gs_id"), "ug_id", str(h, "ug_id"),
                        "coin", num(h, "coin"), "order_date", str(h, "order_date"), "sent_date", str(h, "sent_date"),
                        "status", obj("status", stt, "title", HOUSE_STATUS[stt]), "image_url", str(h, "image_url"),
                        "cmt", "",
                        "kuaidi_button", obj("isShow", stt >= 1 ? 1 : 0, "title", "查看物流",
                                "link", stt >= 1 ? r.base + "lx/kuaidi?ug_id=" + str(h, "ug_id") : "", "can_use", stt >= 1 ? 1 : 0),
                        "sure_button", obj("isShow", stt == 1 ? 1 : 0, "title", "确认收货", "link", "", "can_use", stt == 1 ? 1 : 0),
                        "share_button", obj("isShow", 0, "title", "", "link", "", "can_use", 0),
                        "remove_button", obj("isShow", stt == 2 ? 1 : 0, "title", "删除", "link", "", "can_use", stt == 2 ? 1 : 0),
                        "type_button", obj("isShow", 0, "title", "", "link", "", "can_use", 0)));
            }
            JsonArray types = new JsonArray();
            types.add(obj("status", -1, "title", "全部"));
            for (int i = 0; i < HOUSE_STATUS.length; i++) types.add(obj("status", i, "title", HOUSE_STATUS[i]));
            return ok(obj("type_list", types, "title", "我的礼品", "tip_button", obj("is_show", 0, "times", 0, "tip", ""),
                    "gift_list", list));
        });
        s.on("lx", "phone.php?do=ConfirmRecGift", r -> {
            JsonObject h = userGift(st, r.user(), r.need("ug_id", "缺少参数ug_id"));
            if (num(h, "status") != 1) throw new Fail(400, "礼品尚未发货");
            h.addProperty("status", 2);
            return oldOk();
        });
        java.util.function.Function<LocalServer.Req, Object> remove = r -> {
            JsonObject h = userGift(st, r.user(), r.need("ug_id", "缺少参数ug_id"));
            if (num(h, "status") != 2) throw new Fail(400, "礼品未收货，不能删除");
            st.table("user_gifts").remove(h);
            return oldOk();
        };
        s.on("pg", "pc/gift/gift_remove", r -> {
            remove.apply(r);
            return obj("code", 200, "desc", "删除成功");
        });
        s.on("lx", "api/pc/gift/gift_remove", remove);

        // ---- gift shows (photos of received gifts) ----
        s.on("lx", "phone.php?do=GiftShowList", r -> {
            r.user();
            String gs = r.s("gs_id");
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : st.table("gift_shows")) {
                JsonObject g = e.getAsJsonObject();
                if (gs.isEmpty() || "0".equals(gs) || str(g, "gs_id").equals(gs)) all.add(0, g);
            }
            JsonArray res = new JsonArray();
            for (JsonObject g : HomeApi.page(all, r.i("page", 1), 10)) {
                JsonObject who = st.find("users", "uid", str(g, "uid"));
                JsonObject gift = st.find("gifts", "gs_id", str(g, "gs_id"));
                res.add(obj("gr_id", num(g, "gr_id"), "uid", num(g, "uid"), "gs_id", str(g, "gs_id"),
                        "grtext", str(g, "text"), "grpic", str(g, "pic"), "big_grpic", str(g, "pic"),
                        "grcount", g.has("comments") ? g.getAsJsonArray("comments").size() : 0,
                        "avator_middle", who == null ? "" : str(who, "avatar"),
                        "stu_name", who == null ? "" : str(who, "nickname"), "gs_name", gift == null ? "" : str(gift, "title"),
                        "gr_time", str(g, "date"), "detail_url", r.base + "lx/giftshow?gr_id=" + num(g, "gr_id")));
            }
            return oldOk("res", res);
        });
        s.on("lx", "giftshow", r -> { // a show's detail page: its text and comments
            JsonObject show = st.find("gift_shows", "gr_id", r.need("gr_id", "缺少参数gr_id"));
            if (show == null) throw new Fail(400, "晒单不存在");
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><p>" + esc(str(show, "text")) + "</p><ul>");
            if (show.has("comments"))
                for (JsonElement c : show.getAsJsonArray("comments")) html.append("<li>").append(esc(str(c.getAsJsonObject(), "text"))).append("</li>");
            return new LocalServer.Raw(html.append("</ul></body></html>").toString(), "text/html; charset=utf-8");
        });
        s.on("lx", "kuaidi", r -> { // a shipped gift's parcel page
            JsonObject h = st.find("user_gifts", "ug_id", r.need("ug_id", "缺少参数ug_id"));
            if (h == null || num(h, "status") < 1) throw new Fail(400, "礼品尚未发货");
            return new LocalServer.Raw("<html><head><meta charset=\"utf-8\"></head><body><p>" + esc(str(h, "title")) + "："
                    + HOUSE_STATUS[num(h, "status")] + " " + str(h, "sent_date") + "</p></body></html>", "text/html; charset=utf-8");
        });
        s.on("lx", "phone.php?do=GiftReviewInfo", r -> { // a comment on a show
            JsonObject u = r.user();
            JsonObject show = st.find("gift_shows", "gr_id", r.need("gr_id", "缺少参数gr_id"));
            if (show == null) throw new Fail(400, "晒单不存在");
            String text = r.need("gr_text", "请输入评论内容");
            if (!show.has("comments")) show.add("comments", new JsonArray());
            show.getAsJsonArray("comments").add(obj("uid", num(u, "uid"), "text", text, "date", TaskApi.now()));
            return oldOk();
        });
        s.on("lx", "phone.php?do=GiftToShowPic", r -> {
            r.user();
            return oldOk("file_path", MineApi.saveUpload(st, r, r.files.keySet().stream().findFirst().orElse("file")));
        });
        s.on("lx", "phone.php?do=GiftDelPic", r -> {
            r.user();
            String pic = r.need("gr_pic", "缺少参数gr_pic");
            String name = pic.substring(pic.lastIndexOf('/') + 1);
            if (st.files.remove(name) == null) throw new Fail(400, "图片不存在");
            return oldOk();
        });
        s.on("lx", "phone.php?do=GiftToShow", r -> {
            JsonObject u = r.user();
            String gs = r.need("gs_id", "缺少参数gs_id");
            boolean received = false;
            for (JsonObject h : HomeApi.ledger(st, u, "user_gifts")) received |= str(h, "gs_id").equals(gs) && num(h, "status") == 2;
            if (!received) throw new Fail(400, "收到礼品后才能晒单");
            String text = r.need("gr_text", "说说你收到礼品的心情吧");
            st.table("gift_shows").add(obj("gr_id", st.nextId("gift_shows", "gr_id"), "uid", num(u, "uid"), "gs_id", gs,
                    "text", text, "pic", r.s("gr_pic"), "date", TaskApi.now()));
            return oldOk();
        });

        // ---- delivery address ----
        s.on("lx", "phone.php?do=StuGetAddress", r -> {
            JsonObject a = r.user().getAsJsonObject("address");
            if (a == null) return LocalServer.old(203, "暂无收货地址", "ad_name", "", "ad_phone", "", "ad_province", "",
                    "ad_city", "", "ad_area", "", "ad_address", "", "address", ""); // 203: the screens show "no address"
            JsonObject o = oldOk();
            for (String k : a.keySet()) o.add(k, a.get(k));
            return o;
        });
        s.on("lx", "phone.php?do=StuSetAddress", r -> {
            JsonObject u = r.user();
            String name = r.need("ad_name", "请输入收货人");
            String phone = r.need("ad_phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
            String detail = r.need("ad_address", "请输入详细地址");
            String province = r.need("ad_province", "请选择省市区");
            String city = r.s("ad_city");
            String area = r.s("ad_area");
            u.add("address", obj("ad_name", name, "ad_phone", phone, "ad_province", province, "ad_city", city,
                    "ad_area", area, "ad_address", detail, "address", r.s("address").isEmpty() ? province + city + area : r.s("address")));
            return oldOk();
        });
        s.on("lx", "phone.php?do=StuDeleteAdderss", r -> {
            JsonObject u = r.user();
            if (!u.has("address")) throw new Fail(400, "没有收货地址");
            u.remove("address");
            return oldOk();
        });
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    private static JsonObject gift(Store st, String id) {
        JsonObject g = st.find("gifts", "gs_id", id);
        if (g == null) throw new Fail(400, "礼品不存在");
        return g;
    }

    private static JsonObject userGift(Store st, JsonObject u, String ugId) {
        JsonObject h = st.find("user_gifts", "ug_id", ugId);
        if (h == null || num(h, "uid") != num(u, "uid")) throw new Fail(400, "礼品不存在");
        return h;
    }
}
