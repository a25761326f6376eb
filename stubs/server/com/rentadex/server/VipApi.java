/*
 * Server stand-in (see LocalServer): the VIP (companion-study) course plan. A seeded course
 * with "banxue" is planned one section a day: its first section yesterday, the next today, and so on;
 * a day's units are that section's units, passed once the study log holds a score of 60 or more. The
 * plan answers only a user who holds the course (granted by a test's own call to the stand-in).
 * Rewards and suggestions answer the holder of such a course too: a badge for each planned
 * section, earned once the section's units are all passed and shown in a pop-up once; a suggestion page
 * that lists, from the study log, the planned units still to pass and the passed ones to review.
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;

import static com.rentadex.server.CourseApi.obj;
import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

final class VipApi {

    private VipApi() {
    }

    static void register(LocalServer s) {
        Store st = s.store();

        s.on("pg", "common/stu/study_banxue_data", r -> {
            JsonObject u = r.user();
            String ctmId = r.need("ctm_id", "缺少参数ctm_id");
            JsonObject c = null;
            for (JsonObject h : CourseApi.held(st, u)) if (str(h, "ctm_id").equals(ctmId)) c = h;
            if (c == null) throw new Fail(400, st.find("courses", "ctm_id", ctmId) != null ? "课程未开通" : "课程不存在");
            if (num(c, "banxue") != 1) throw new Fail(400, "未找到规划任务");

            LocalDate today = LocalDate.now();
            LocalDate first = today.minusDays(1);
            JsonArray cpacks = new JsonArray();
            int day = 0;
            for (JsonElement che : c.getAsJsonArray("chapters"))
                for (JsonElement se : che.getAsJsonObject().getAsJsonArray("sections")) {
                    JsonObject sc = se.getAsJsonObject();
                    LocalDate date = first.plusDays(day++);
                    JsonArray units = new JsonArray();
                    int passed = 0;
                    for (JsonElement ue : sc.getAsJsonArray("units")) {
                        JsonObject un = ue.getAsJsonObject();
                        int best = best(st, u, str(un, "un_id"));
                        if (best >= 60) passed++;
                        units.add(obj("un_type", "unit", "un_id", str(un, "un_id"), "un_title", str(un, "title"),
                                "title", str(un, "title"), "indexDesc", String.valueOf(units.size() + 1),
                                "index", units.size() + 1, "ed_id", str(c, "sc_id"), "prop", "", "prop_name", "",
                                "lock", 0, "lock_reasion", "", "icon_url", "", "star", best < 0 ? 0 : best >= 90 ? 3 : best >= 75 ? 2 : best >= 60 ? 1 : 0,
                                "url", CourseApi.examUrl(r.base, un, str(c, "sc_id"), r.s("auth_cookie")),
                                "history", best < 0 ? 0 : 1, "is_pass", best >= 60 ? 1 : 0,
                                "is_current", date.equals(today) ? 1 : 0, "wrong_num", 0, "tip", "", "ti_tip", "",
                                "ti_ddata", "", "ti_dtype", "", "quiz_num", String.valueOf(num(un, "quiz_num"))));
                    }
                    int status = passed == units.size() ? 1 : date.isBefore(today) ? 3 : 2;
                    JsonObject p = obj("nc_id", str(sc, "cb_id"), "title", str(sc, "title"), "index", day,
                            "sub_title", str(sc, "title"), "is_current", date.equals(today) ? 1 : 0,
                            "start_date", date.toString(), "end_date", date.toString(),
                            "is_today", date.equals(today) ? 1 : 0, "unit_count", units.size(), "unit_num", units.size(),
                            "passed_count", passed, "passed_rate", units.size() == 0 ? 0 : passed * 100 / units.size(),
                            "is_expired", 0, "passed_dateline", 0, "last_do_time", 0, "last_do_date", "");
                    p.add("unit_list", units);
                    p.add("unit_icons_2", new JsonArray());
                    p.add("time_suggest", obj("is_show", 1, "suggest_text", "推荐用时：" + units.size() * 10 + "分钟",
                            "tip", "", "time", "", "time_min", "", "suggest_time", ""));
                    p.add("date_button", obj("date", date.toString(), "status", status,
                            "status_title", status == 1 ? "已完成" : status == 3 ? "待补课" : "进行中",
                            "is_current", date.equals(today) ? 1 : 0));
                    cpacks.add(p);
                }

            JsonObject group = c.getAsJsonObject("group");
            JsonObject d = new JsonObject();
            d.add("group_info", group.deepCopy());
            JsonArray groups = new JsonArray();
            groups.add(group.deepCopy());
            d.add("group_list", groups);
            d.add("tch_info", obj("tch_iod", "", "name", "", "button_title", "", "button_type", 0, "link_url", "",
                    "qrcode_url", ""));
            d.add("cpack_list", cpacks);
            d.add("date_status_list", new JsonArray());
            d.addProperty("current_date", today.toString().substring(0, 7));
            d.add("course_edata", obj("kc_status", "1", "kc_status_title", "学习中",
                    "rest_day", (int) (LocalDate.parse(str(c, "end_date")).toEpochDay() - today.toEpochDay()),
                    "course_title", str(c, "title")));
            JsonArray tabs = new JsonArray();
            tabs.add(obj("key", 0, "title", "课程表", "is_show", 1));
            tabs.add(obj("key", 1, "title", "学习建议", "is_show", 1));
            tabs.add(obj("key", 2, "title", "成长奖励", "is_show", 1));
            d.add("tab_list", tabs);
            d.add("pdf_data", obj("is_show", 0, "title", "", "list", new JsonArray()));
            d.add("dynamic_data", obj("is_show", 0, "list", new JsonArray()));
            d.add("calendar_skin", obj("status", 0));
            return ok(d);
        });
        // ---- study suggestions ----
        s.on("pg", "common/stu/study_banxue_suggest", r -> {
            JsonObject u = r.user();
            JsonObject c = vipCourse(st, u, r.need("ctm_id", "缺少参数ctm_id"));
            return ok(obj("fx_ai_url", r.base + "lx/vip/suggest?course=" + str(c, "ctm_id")));
        });
        s.on("lx", "vip/suggest", r -> {
            JsonObject u = r.user();
            JsonObject c = vipCourse(st, u, r.s("course"));
            StringBuilder todo = new StringBuilder();
            StringBuilder review = new StringBuilder();
            for (JsonObject un : units(c)) {
                int best = best(st, u, str(un, "un_id"));
                if (best < 60) todo.append("<li>").append(str(un, "title")).append(best < 0 ? "（未练习）" : "（最好成绩" + best + "分）").append("</li>");
                else if (best < 90) review.append("<li>").append(str(un, "title")).append("（").append(best).append("分，可再练到90分）</li>");
            }
            return new LocalServer.Raw("<html><head><meta charset=\"utf-8\"><title>学习建议</title></head><body><h3>"
                    + str(c, "title") + " 学习建议</h3><p>待完成</p><ul>" + todo + "</ul><p>建议复习</p><ul>" + review
                    + "</ul></body></html>", "text/html; charset=utf-8");
        });

        // ---- badges ----
        s.on("pg", "common/stu/study_banxue_rewardata", r -> {
            JsonObject u = r.user();
            JsonArray groups = new JsonArray();
            JsonArray pops = new JsonArray();
            int earned = 0;
            for (JsonObject c : CourseApi.held(st, u)) {
                if (num(c, "banxue") != 1) continue;
                for (JsonElement che : c.getAsJsonArray("chapters")) {
                    JsonObject g = group(st, u, che.getAsJsonObject(), r.base);
                    groups.add(g);
                    for (JsonElement ce : g.getAsJsonArray("card_list")) {
                        JsonObject card = ce.getAsJsonObject();
                        if (!"1".equals(str(card.getAsJsonObject("progress"), "status"))) continue;
                        earned++;
                        if (num(card.getAsJsonObject("progress"), "need_pop") == 1) pops.add(card);
                    }
                }
            }
            if (groups.size() == 0) throw new Fail(400, "未开通VIP课程");
            JsonArray subs = new JsonArray();
            subs.add(obj("key", "0", "title", "成长勋章"));
            return ok(obj("sub_list", subs, "card_list", groups, "pop_card_list", pops,
                    "stu_info", obj("name", str(u, "name"), "avatar_url", r.base + "lx/files/avatar_" + str(u, "uid") + ".png",
                            "card_num", String.valueOf(earned), "card_name", "已获勋章", "coin_name", "乐币",
                            "coin_num", String.valueOf(num(u, "lexue_coin")))));
        });
        s.on("pg", "common/stu/study_banxue_cardinfo", r -> {
            JsonObject u = r.user();
            String id = r.need("card_id", "缺少参数card_id");
            for (JsonObject c : CourseApi.held(st, u)) {
                if (num(c, "banxue") != 1) continue;
                for (JsonElement che : c.getAsJsonArray("chapters")) {
                    JsonObject g = group(st, u, che.getAsJsonObject(), r.base);
                    for (JsonElement ce : g.getAsJsonArray("card_list"))
                        if (str(ce.getAsJsonObject(), "id").equals(id)) return ok(obj("card_info", ce, "group_info", g));
                }
            }
            JsonObject badge = TaskApi.badgeInfo(st, u, id, r.base);
            if (badge != null) return ok(badge);
            throw new Fail(400, "勋章不存在");
        });
    }

    /** Marks an earned badge's pop-up seen (its log_id is the section's cb_id); false if it is no badge of the user. */
    static boolean markPopped(Store st, JsonObject u, int logId) {
        for (JsonObject c : CourseApi.held(st, u)) {
            if (num(c, "banxue") != 1) continue;
            for (JsonElement che : c.getAsJsonArray("chapters"))
                for (JsonElement se : che.getAsJsonObject().getAsJsonArray("sections"))
                    if (num(se.getAsJsonObject(), "cb_id") == logId && passed(st, u, se.getAsJsonObject())) {
                        if (!u.has("vip_popped")) u.add("vip_popped", new JsonArray());
                        u.getAsJsonArray("vip_popped").add(logId);
                        return true;
                    }
        }
        return false;
    }

    private static JsonObject vipCourse(Store st, JsonObject u, String ctmId) {
        for (JsonObject h : CourseApi.held(st, u)) if (str(h, "ctm_id").equals(ctmId) && num(h, "banxue") == 1) return h;
        throw new Fail(400, "未开通VIP课程");
    }

    private static java.util.List<JsonObject> units(JsonObject c) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement che : c.getAsJsonArray("chapters"))
            for (JsonElement se : che.getAsJsonObject().getAsJsonArray("sections"))
                for (JsonElement ue : se.getAsJsonObject().getAsJsonArray("units")) out.add(ue.getAsJsonObject());
        return out;
    }

    private static boolean passed(Store st, JsonObject u, JsonObject section) {
        for (JsonElement ue : section.getAsJsonArray("units")) if (best(st, u, str(ue.getAsJsonObject(), "un_id")) < 60) return false;
        return true;
    }

    /** A chapter's badges: one a section, earned when the section is passed. */
    private static JsonObject group(Store st, JsonObject u, JsonObject ch, String base) {
        JsonArray cards = new JsonArray();
        int pass = 0;
        String now = "";
        for (JsonElement se : ch.getAsJsonArray("sections")) {
            JsonObject sc = se.getAsJsonObject();
            boolean got = passed(st, u, sc);
            boolean popped = u.has("vip_popped") && u.getAsJsonArray("vip_popped").contains(new JsonPrimitive(num(sc, "cb_id")));
            if (got) pass++;
            else if (now.isEmpty()) now = str(sc, "cb_id");
            cards.add(obj("id", str(sc, "cb_id"), "bg_id", 1, "title", str(sc, "title") + "勋章",
                    "icon", base + "lx/files/medal_" + str(sc, "cb_id") + ".png", "coin", "0",
                    "desc", "完成「" + str(sc, "title") + "」的全部单元", "reward_tip", got ? "已获得" : "未获得",
                    "progress", obj("status", got ? "1" : "0", "status_title", got ? "已获得" : "未获得", "tip", "",
                            "send_date", "", "need_pop", got && !popped ? 1 : 0, "log_id", num(sc, "cb_id"))));
        }
        if (now.isEmpty() && cards.size() > 0) now = str(cards.get(cards.size() - 1).getAsJsonObject(), "id");
        return obj("id", str(ch, "c_id"), "title", str(ch, "title"), "icon", base + "lx/files/medal_" + str(ch, "c_id") + ".png",
                "progress", obj("total_card_num", String.valueOf(cards.size()), "pass_card_num", String.valueOf(pass), "now_card_id", now),
                "card_list", cards);
    }

    /** The best score the user logged for a unit, or -1. */
    private static int best(Store st, JsonObject u, String unId) {
        int best = -1;
        for (JsonObject l : HomeApi.ledger(st, u, "study_log"))
            if (str(l, "un_id").equals(unId)) best = Math.max(best, num(l, "score"));
        return best;
    }
}
