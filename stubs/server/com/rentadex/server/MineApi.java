/*
 * Server stand-in (see LocalServer): the mine tab and settings — profile read and edit, avatars and
 * uploads, nickname check, messages, parents' WeChat binding, learning devices, classroom room, teacher
 * contact, study modes, feedback, WeChat activities, invitation card, the school list, and the tester calls.
 * Uploaded files are kept in memory and served back under /lx/files/.
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.UUID;

import static com.rentadex.server.CourseApi.obj;
import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.LocalServer.oldOk;
import static com.rentadex.server.LocalServer.pg;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

final class MineApi {

    private MineApi() {
    }

    static void register(LocalServer s) {
        Store st = s.store();

        // ---- profile ----
        s.on("lx", "phone.php?do=StuGetPersonalInfo", r -> {
            JsonObject u = r.user();
            String birth = str(u, "birthday");
            String[] ymd = birth.isEmpty() ? new String[]{"0", "0", "0"} : birth.split("-");
            return oldOk("data", obj("avator_middle", str(u, "avatar"), "name", str(u, "name"),
                    "nickname", str(u, "nickname"), "stu_grade", AccountApi.gradeTitle(st, num(u, "gd_id")),
                    "sex", num(u, "sex"), "birthyear", Integer.parseInt(ymd[0]), "birthmouth", Integer.parseInt(ymd[1]),
                    "birthday", Integer.parseInt(ymd[2]), "use_nick", num(u, "use_nick"),
                    "address", str(u, "province") + str(u, "city") + str(u, "area"), "birthprovince", str(u, "province"),
                    "birthcity", str(u, "city"), "birtharea", str(u, "area"), "stu_school", str(u, "school"),
                    "birth", birth, "is_hzx_stu", false, "is_check", 0));
        });
        s.on("lx", "phone.php?do=StuSetPersonalInfo112", r -> {
            JsonObject u = r.user();
            if (r.params.containsKey("nickname")) {
                String nick = r.s("nickname");
                checkNick(st, u, nick);
                u.addProperty("nickname", nick);
            }
            if (r.params.containsKey("sex")) {
                int sex = r.i("sex", 0);
                if (sex < 0 || sex > 2) throw new Fail(400, "参数错误：sex");
                u.addProperty("sex", sex);
            }
            if (r.params.containsKey("birthday") && !r.s("birthday").isEmpty()) {
                if (!r.s("birthday").matches("\\d{4}-\\d{1,2}-\\d{1,2}")) throw new Fail(400, "生日格式错误");
                u.addProperty("birthday", r.s("birthday"));
            }
            for (String k : new String[]{"use_nick"}) if (r.params.containsKey(k)) u.addProperty(k, r.i(k, 0));
            if (r.params.containsKey("school") || r.params.containsKey("sh_title")) {
                u.addProperty("school", r.s("sh_title").isEmpty() ? r.s("school") : r.s("sh_title"));
            }
            for (String k : new String[]{"province", "city", "area"}) if (r.params.containsKey(k)) u.addProperty(k, r.s(k));
            if (!r.s("tx").isEmpty()) u.addProperty("avatar", r.s("tx"));
            return oldOk();
        });
        s.on("pg", "pc/bbs/index_check_nickname", r -> {
            JsonObject u = r.user();
            try {
                checkNick(st, u, r.s("nickname"));
                return ok(obj("is_check", 1, "desc", "昵称可用"));
            } catch (Fail f) {
                return ok(obj("is_check", 0, "desc", f.getMessage()));
            }
        });
        s.on("lx", "api/mine/check_nick_name", r -> {
            checkNick(st, r.user(), r.s("nickname"));
            return oldOk();
        });
        s.on("lx", "phone.php?do=SelectSchool121", r -> {
            // The schools of the chosen province, city and district (an empty one leaves it open), of the
            // stage sh_duan (0 any, 3 junior, 4 primary, 5 senior), whose name holds sch_name.
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("schools")) {
                JsonObject sc = e.getAsJsonObject();
                boolean match = true;
                for (String[] k : new String[][]{{"p_title", "province"}, {"pc_title", "city"}, {"pct_title", "area"}})
                    match &= r.s(k[0]).isEmpty() || r.s(k[0]).equals(str(sc, k[1]));
                if (match && (r.i("sh_duan", 0) == 0 || r.i("sh_duan", 0) == num(sc, "duan")) && str(sc, "sh_title").contains(r.s("sch_name")))
                    list.add(obj("sh_id", str(sc, "sh_id"), "sh_title", str(sc, "sh_title"), "tag", str(sc, "tag")));
            }
            return oldOk("list", list);
        });
        s.on("pg", "common/stu/space_avatar_list", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("avatars")) {
                JsonObject a = e.getAsJsonObject();
                list.add(obj("id", num(a, "id"), "url", r.base + "lx/files/avatar" + num(a, "id") + ".png",
                        "isChecked", str(u, "avatar").endsWith("/avatar" + num(a, "id") + ".png"), "sex", num(a, "sex")));
            }
            return ok(obj("list", list, "num", list.size()));
        });
        s.on("pg", "common/stu/space_avatar_save", r -> {
            JsonObject u = r.user();
            JsonObject a = st.find("avatars", "id", String.valueOf(r.i("av_id", 0)));
            if (a == null) throw new Fail(400, "头像不存在");
            u.addProperty("avatar", r.base + "lx/files/avatar" + num(a, "id") + ".png");
            return ok(obj("url", str(u, "avatar")));
        });
        s.on("lx", "phone.php?do=StuSetHeadPic", r -> {
            JsonObject u = r.user();
            String url = saveUpload(st, r, "file");
            u.addProperty("avatar", url);
            return oldOk("file_path", url);
        });
        s.on("lx", "pangu_upload.php", r -> {
            r.user();
            String url = saveUpload(st, r, "file");
            return obj("code", "200", "data", obj("url", url), "desc", "上传成功");
        });
        s.on("lx", "wapi/upload", r -> {
            r.user();
            JsonArray urls = new JsonArray();
            for (String k : r.files.keySet()) urls.add(obj("url", saveUpload(st, r, k)));
            if (urls.size() == 0) throw new Fail(400, "请选择图片");
            return oldOk("data", urls);
        });
        s.on("lw", "server/image-upload", r -> {
            JsonArray urls = new JsonArray();
            for (String k : r.files.keySet()) urls.add(saveUpload(st, r, k));
            if (urls.size() == 0) throw new Fail(400, "请选择图片");
            return obj("urlList", urls);
        });

        // ---- messages ----
        s.on("pg", "mobile/stu/lexin_type_list", r -> {
            JsonObject u = r.user();
            JsonArray types = new JsonArray();
            for (JsonElement e : st.table("message_types")) types.add(e);
            return ok(obj("uid", num(u, "uid"), "type_list", types));
        });
        s.on("pg", "mobile/stu/lexin_type_data", r -> {
            JsonObject u = r.user();
            int type = r.i("type_id", 0);
            int page = r.i("page", 1);
            int perpage = r.i("perpage", 20);
            java.util.List<JsonObject> mine = new java.util.ArrayList<>();
            for (JsonObject m : HomeApi.ledger(st, u, "messages")) if (type == 0 || num(m, "type_id") == type) mine.add(m);
            JsonArray list = new JsonArray();
            for (JsonObject m : HomeApi.page(mine, page, perpage)) {
                list.add(obj("id", str(m, "id"), "date", str(m, "date"), "msg", str(m, "content"), "msg_type", num(m, "type_id"),
                        "url", "", "uid", num(u, "uid"), "name", str(m, "title"), "touxiang", "", "person_js", "",
                        "jump_url", "", "un_read", num(m, "is_read") == 0 ? 1 : 0));
                m.addProperty("is_read", 1);
            }
            int pages = (mine.size() + perpage - 1) / perpage;
            return ok(obj("page", page, "perpage", perpage, "total_page", pages, "next_page", page < pages ? page + 1 : 0,
                    "list", list));
        });

        // ---- parents' WeChat ----
        s.on("lx", "phone.php?do=BindWechat", r -> {
            JsonObject u = r.user();
            boolean bound = num(u, "parent_wx") == 1;
            return oldOk("data", obj("is_bind", bound, "text", bound ? "已绑定家长微信" : "扫码绑定家长微信，及时接收学习报告"));
        });
        s.on("lx", "phone.php?do=BindParentWxPic", r -> {
            JsonObject u = r.user();
            return oldOk("data", obj("url", r.base + "lx/wx/bind/" + str(u, "uid")));
        });

        // ---- followed goods ----
        s.on("lx", "phone.php?do=MyFollowGoodsMenu", r -> {
            JsonObject u = r.user();
            JsonArray tabs = new JsonArray();
            int n = HomeApi.ledger(st, u, "follows").size();
            tabs.add(obj("title", "学习模块", "type_id", 0, "is_select", true, "judge_num", String.valueOf(n)));
            tabs.add(obj("title", "其他", "type_id", 2, "is_select", false, "judge_num", "0"));
            return oldOk("data", tabs);
        });
        s.on("lx", "phone.php?do=MyFollowGoods126", r -> {
            JsonObject u = r.user();
            int type = r.i("type", 0);
            JsonArray list = new JsonArray();
            if (type == 0) { // 0: followed goods (the app's auto list); other types: live classes, none here
                for (JsonObject f : HomeApi.page(HomeApi.ledger(st, u, "follows"), r.i("page", 1), 10)) {
                    JsonObject g = st.find("goods", "gs_id", str(f, "gs_id"));
                    if (g == null) continue;
                    JsonObject item = g.getAsJsonArray("items").get(0).getAsJsonObject();
                    list.add(obj("gs_id", str(g, "gs_id"), "bv_id", str(item, "bv_id"), "cgi_id", str(item, "cgi_id"),
                            "cgu_id", str(f, "id"), "gs_name", str(g, "title"), "gs_sdesc", str(g, "desc"),
                            "gs_nprice", String.format("%.2f", num(item, "price_fen") / 100.0), "dg_url", "",
                            "goods_unit", str(item, "title"), "gs_price_cmt", ""));
                }
            }
            return oldOk("bv_title", "", "flist", list);
        });

        // ---- learning devices ----
        s.on("pg", "common/stu/loobun_bind_list", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            for (JsonObject d : HomeApi.ledger(st, u, "devices")) {
                list.add(obj("id", num(d, "id"), "dev_id", str(d, "dev_id"), "date", str(d, "date"),
                        "title", "学习机 " + str(d, "dev_id"), "pic_url", ""));
            }
            return ok(obj("list", list, "tip_data", obj("title", "常见问题", "question_list", new JsonArray())));
        });
        s.on("pg", "common/stu/loobun_bind_devn", r -> {
            JsonObject u = r.user();
            String dev = r.need("dev_id", "缺少设备编号");
            if (!dev.matches("[A-Za-z0-9]{6,32}")) throw new Fail(400, "设备编号无效");
            JsonObject d = st.find("devices", "dev_id", dev);
            if (d != null) throw new Fail(400, num(d, "uid") == num(u, "uid") ? "设备已绑定" : "设备已被其他账号绑定");
            st.table("devices").add(obj("id", st.nextId("devices", "id"), "uid", num(u, "uid"), "dev_id", dev,
                    "date", TaskApi.now()));
            return pg(200, "绑定成功", null);
        });
        s.on("pg", "common/stu/loobun_bind_cancel", r -> {
            JsonObject u = r.user();
            JsonObject d = st.find("devices", "dev_id", r.need("dev_id", "缺少设备编号"));
            if (d == null || num(d, "uid") != num(u, "uid")) throw new Fail(400, "设备未绑定");
            st.table("devices").remove(d);
            return pg(200, "已解除绑定", null);
        });

        // ---- classroom room ----
        s.on("pg", "mobile/stu/space_create_vguidance", r -> {
            JsonObject u = r.user();
            String room = st.digits(6);
            st.table("rooms").add(obj("room_id", room, "owner", num(u, "uid"), "stu_key", r.s("stu_key")));
            return ok(room(u, room));
        });
        s.on("pg", "common/stu/space_dyrtc_info", r -> {
            JsonObject u = r.user();
            JsonObject room = st.find("rooms", "room_id", r.need("room_id", "请输入房间号"));
            if (room == null) throw new Fail(400, "房间不存在");
            return ok(room(u, str(room, "room_id")));
        });

        // ---- invitation card: the friends who signed up with this user's card ----
        s.on("lx", "phone.php?do=ApplyFriend", r -> {
            JsonObject u = r.user();
            JsonArray friends = new JsonArray();
            for (JsonElement e : st.table("users")) {
                JsonObject o = e.getAsJsonObject();
                if (num(o, "inviter") == num(u, "uid")) {
                    friends.add(obj("lexue_coin", String.valueOf(num(st.db, "invite_coin")), "stu_phone", str(o, "phone")));
                }
            }
            String card = r.base + "lx/invite/" + num(u, "uid");
            return oldOk("stu_name", str(u, "name"), "avatar", str(u, "avatar"),
                    "desc", "好友扫码注册，你得" + num(st.db, "invite_coin") + "乐币", "qrcode", card + ".png",
                    "lexue_coin", String.valueOf(friends.size() * num(st.db, "invite_coin")), "rule_url", card,
                    "share", obj("title", str(u, "name") + "邀请你一起学习", "content", "扫码注册，一起学习", "img", "", "url", card),
                    "flist", friends);
        });

        // ---- teacher contact ----
        s.on("pg", "common/stu/space_gw_info", r -> {
            r.user();
            JsonObject t = st.db.getAsJsonObject("teacher");
            return ok(obj("gw_uid", num(t, "gw_uid"), "gw_name", str(t, "gw_name"), "qrcode_url", "", "wx_photo", "",
                    "tip", str(t, "tip"), "wx_link_url", r.base + "lx/teacher", "button", obj("title", "添加老师微信", "type", 1)));
        });

        s.on("lx", "teacher", r -> {
            JsonObject t = st.db.getAsJsonObject("teacher");
            return new LocalServer.Raw("<html><head><meta charset=\"utf-8\"></head><body><p>" + str(t, "gw_name") + "："
                    + str(t, "tip") + "</p></body></html>", "text/html; charset=utf-8");
        });

        // ---- study modes ----
        s.on("lx", "phone.php?do=StudyUnitList", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            JsonObject chosen = u.has("study_modes") ? u.getAsJsonObject("study_modes") : new JsonObject();
            for (JsonElement e : st.table("study_modes")) {
                JsonObject m = e.getAsJsonObject();
                int on = chosen.has(str(m, "cmt_id")) ? chosen.get(str(m, "cmt_id")).getAsInt() : num(m, "default");
                list.add(obj("cmt_id", str(m, "cmt_id"), "id", str(m, "cmt_id"), "name", str(m, "name"),
                        "mode", on == 1 ? "开启" : "关闭", "operate", on == 1 ? "关闭" : "开启", "ope_id", 1)); // ope_id 0 would mark a mode that can't be changed
            }
            JsonArray menu = new JsonArray();
            menu.add(obj("title", "开启", "id", 1));
            menu.add(obj("title", "关闭", "id", 0));
            return oldOk("list", list, "menu", menu);
        });
        s.on("lx", "phone.php?do=StudyUnitSet", r -> {
            JsonObject u = r.user();
            String id = r.need("cmt_id", "缺少参数cmt_id");
            if (st.find("study_modes", "cmt_id", id) == null) throw new Fail(400, "学习模式不存在");
            int status = r.i("status", -1);
            if (status != 0 && status != 1) throw new Fail(400, "参数错误：status");
            if (!u.has("study_modes")) u.add("study_modes", new JsonObject());
            u.getAsJsonObject("study_modes").addProperty(id, status);
            return oldOk();
        });

        // ---- feedback ----
        s.on("pg", "common/stu/space_feed_info", r -> {
            JsonObject u = r.user();
            JsonArray mine = new JsonArray();
            for (JsonObject f : HomeApi.ledger(st, u, "feedback")) {
                JsonObject type = st.find("feedback_types", "id", str(f, "fd_type"));
                JsonArray logs = new JsonArray();
                logs.add(obj("desc", "已提交，等待处理", "date", str(f, "date")));
                mine.add(obj("id", num(f, "id"), "type_data", feedbackType(type), "fd_data", obj("desc", str(f, "desc"),
                        "cdn_key", str(f, "cdn_key"), "pics", f.get("pics"), "ext", str(f, "ext"), "ip", "",
                        "mobile", str(f, "mobile")), "date", str(f, "date"), "reward_coin", 0, "log_list", logs));
            }
            JsonArray types = new JsonArray();
            for (JsonElement e : st.table("feedback_types")) types.add(feedbackType(e.getAsJsonObject()));
            return ok(obj("type_list", types, "pop_info", obj("title", "好评和反馈", "sub_title", "你的建议让乐学更好",
                    "reward_title", ""), "myfeed_list", mine));
        });
        s.on("pg", "common/stu/space_feed_save", r -> {
            JsonObject u = r.user();
            int type = r.i("fd_type", 0);
            if (st.find("feedback_types", "id", String.valueOf(type)) == null) throw new Fail(400, "请选择反馈类型");
            String desc = r.need("desc", "请填写反馈内容");
            if (desc.length() > 500) throw new Fail(400, "反馈内容不能超过500字");
            JsonArray pics = new JsonArray();
            if (!r.s("pics").isEmpty()) {
                try {
                    pics = JsonParser.parseString(r.s("pics")).getAsJsonArray();
                } catch (RuntimeException e) {
                    throw new Fail(400, "参数错误：pics");
                }
            }
            int id = st.nextId("feedback", "id");
            st.table("feedback").add(obj("id", id, "uid", num(u, "uid"), "fd_type", type,
                    "desc", desc, "app_ver", r.s("app_ver"), "cdn_key", r.s("cdn_key"), "pics", pics,
                    "mobile", r.s("mobile"), "ext", r.s("ext"), "date", TaskApi.now()));
            return pg(200, "提交成功，感谢你的反馈", obj("id", id));
        });
        s.on("pg", "common/stu/space_feed_psubmit", r -> {
            r.user().addProperty("feed_pop_done", 1);
            return ok(null);
        });
        s.on("pg", "common/gift/gift_getActList", r -> {
            r.user();
            return ok(obj("isShow", 0, "list", new JsonArray()));
        });

        // ---- host entry point: the push device token of this account's latest device ----
        s.on("pg", "mobile/stu/space_syn_dtk", r -> {
            String token = r.need("ud_token", "缺少设备token");
            if (r.s("auth_cookie").isEmpty()) { // before any login (first run): the token is kept with no user
                if (st.find("device_tokens", "ud_token", token) == null) st.table("device_tokens").add(obj("ud_token", token));
                return ok(obj("id", 0, "push_other", 0, "order_key", "0"));
            }
            JsonObject u = r.user();
            int key = r.i("order_key", 0);
            if (key != 0 && key < num(u, "order_key") && !token.equals(str(u, "device_token"))) {
                return pg(300, "账号已在其他设备登录", null);
            }
            u.addProperty("device_token", token);
            u.addProperty("order_key", num(u, "order_key") + 1);
            return ok(obj("id", num(u, "uid"), "push_other", 0, "order_key", String.valueOf(num(u, "order_key"))));
        });

        // ---- tester calls, refused to ordinary accounts ----
        s.on("pg", "common/stu/space_magic_login", r -> {
            JsonObject u = r.user();
            if (num(u, "tester") != 1) throw new Fail(400, "无权限");
            JsonObject other = st.find("users", "uid", r.need("stu_id", "请输入学生ID"));
            if (other == null) throw new Fail(400, "学生不存在");
            return ok(obj("tip", "已切换到 " + str(other, "name"), "auth_cookie", st.newSession(other)));
        });
        s.on("pg", "mobile/stu/study_switchenv", r -> {
            JsonObject u = r.user();
            return ok(obj("env", num(u, "tester") == 1 ? 1 : 0)); // 1: the tester tools are shown
        });
    }

    private static void checkNick(Store st, JsonObject u, String nick) {
        if (nick.isEmpty()) throw new Fail(400, "请输入昵称");
        if (nick.length() > 12) throw new Fail(400, "昵称不能超过12个字");
        for (JsonElement e : st.table("users")) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "uid") != num(u, "uid") && str(o, "nickname").equals(nick)) throw new Fail(400, "昵称已被使用");
        }
    }

    private static JsonObject feedbackType(JsonObject t) {
        return obj("id", num(t, "id"), "title", str(t, "title"), "sub_title", str(t, "sub_title"), "fg_order", num(t, "id"),
                "fg_status", 1, "created_at", "", "updated_at", "");
    }

    private static JsonObject room(JsonObject u, String room) {
        return obj("room_id", room, "user_id", str(u, "uid"), "app_id", "", "token", "");
    }

    /** Keeps an uploaded file part in memory and returns its URL on this server. */
    static String saveUpload(Store st, LocalServer.Req r, String part) {
        byte[] bytes = r.files.get(part);
        if (bytes == null || bytes.length == 0) throw new Fail(400, "请选择图片");
        String name = UUID.randomUUID().toString().replace("-", "") + ".jpg";
        st.files.put(name, bytes);
        return r.base + "lx/files/" + name;
    }
}
