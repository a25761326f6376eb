/*
 * Server stand-in (see LocalServer): the VIP (companion-study) course plan (job 56). A seeded course
 * with "banxue" is planned one section a day: its first section yesterday, the next today, and so on;
 * a day's units are that section's units, passed once the study log holds a score of 60 or more. The
 * plan answers only a user who holds the course (granted by a test's own call to the stand-in).
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
            d.add("tab_list", tabs);
            d.add("pdf_data", obj("is_show", 0, "title", "", "list", new JsonArray()));
            d.add("dynamic_data", obj("is_show", 0, "list", new JsonArray()));
            d.add("calendar_skin", obj("status", 0));
            return ok(d);
        });
    }

    /** The best score the user logged for a unit, or -1. */
    private static int best(Store st, JsonObject u, String unId) {
        int best = -1;
        for (JsonObject l : HomeApi.ledger(st, u, "study_log"))
            if (str(l, "un_id").equals(unId)) best = Math.max(best, num(l, "score"));
        return best;
    }
}
