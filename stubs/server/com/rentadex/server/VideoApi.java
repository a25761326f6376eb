/*
 * Server stand-in (see LocalServer): lesson videos (subject video lists, watch progress, the coin award
 * for a finished video), unit search, textbook version change and experience records.
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.rentadex.server.CourseApi.obj;
import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.LocalServer.oldOk;
import static com.rentadex.server.LocalServer.pg;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

final class VideoApi {

    private VideoApi() {
    }

    static void register(LocalServer s) {
        Store st = s.store();

        // ---- videos ----
        s.on("pg", "common/computer/study_get_svideolist", r -> {
            JsonObject u = r.user();
            int su = r.i("su_id", 0);
            JsonArray videos = new JsonArray();
            for (JsonElement e : st.table("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (su == 0 || num(v, "su_id") == su) videos.add(video(r.base, u, v));
            }
            JsonArray types = new JsonArray();
            types.add(obj("key", 1, "title", "同步讲解", "nps_id", 0, "is_current", 1, "new_num", 0, "course_desc", "",
                    "video_list", videos));
            return ok(obj("list", types, "su_id", su));
        });
        s.on("pg", "common/computer/study_update_sculog", r -> {
            JsonObject u = r.user();
            JsonObject v = videoOf(st, r.need("suc_id", "缺少参数suc_id"));
            long used = r.i("use_time", -1);
            long total = r.i("total_time", 0);
            // A report with no length of its own (the lesson screen's last one sends the player's duration, which
            // is 0 until the player knows it) is measured against the video's own length.
            if (total <= 0) total = num(v, "seconds");
            if (used < 0 || total <= 0 || used > total) throw new Fail(400, "参数错误：use_time");
            JsonObject p = progress(u, str(v, "suc_id"));
            p.addProperty("use_time", Math.max(used, p.has("use_time") ? p.get("use_time").getAsLong() : 0));
            p.addProperty("total_time", total);
            boolean pass = p.get("use_time").getAsLong() * 10 >= total * 9;
            if (pass) p.addProperty("is_pass", 1);
            return ok(obj("id", num(v, "id"), "is_pass", num(p, "is_pass"),
                    "tip_data", obj("isShow", pass && num(p, "coin_got") == 0 ? 1 : 0, "tipTitle", "看完视频可领取乐币"),
                    "use_time", p.get("use_time").getAsLong(), "total_time", total));
        });
        s.on("pg", "common/computer/study_reward_vcoin", r -> {
            JsonObject u = r.user();
            JsonObject v = videoOf(st, r.need("suc_id", "缺少参数suc_id"));
            JsonObject p = progress(u, str(v, "suc_id"));
            if (num(p, "is_pass") != 1) throw new Fail(400, "看完视频才能领取乐币");
            if (num(p, "coin_got") == 1) throw new Fail(400, "乐币已领取");
            p.addProperty("coin_got", 1);
            HomeApi.addCoin(st, u, num(v, "coin"), "观看视频：" + str(v, "title"));
            return pg(200, "领取成功，获得" + num(v, "coin") + "乐币", null);
        });
        s.on("pg", "common/statistics/tutoring_insert", r -> {
            JsonObject u = r.user();
            JsonObject req;
            try {
                req = com.google.gson.JsonParser.parseString(r.need("requestData", "缺少参数requestData")).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "参数错误：requestData");
            }
            // A play record: id 0 begins one, a later report (with the id answered) updates it.
            JsonObject log = st.find("video_logs", "id", str(req, "id"));
            if (log == null || num(log, "uid") != num(u, "uid")) {
                log = obj("id", st.nextId("video_logs", "id"), "uid", num(u, "uid"), "date", TaskApi.now());
                st.table("video_logs").add(log);
            }
            for (String k : new String[]{"suc_id", "un_id", "cb_id", "video_type", "start", "end", "event_type"})
                if (req.has(k)) log.add(k, req.get(k));
            return ok(obj("id", num(log, "id")));
        });
        s.on("lx", "video", r -> new LocalServer.Raw("<html><head><meta charset=\"utf-8\"></head><body><p>"
                + r.s("title") + "</p></body></html>", "text/html; charset=utf-8"));

        // ---- search units of a held course ----
        s.on("pg", "mobile/stu/study_search", r -> {
            JsonObject u = r.user();
            String scId = r.need("sc_id", "缺少参数sc_id");
            // The screen's first search, as it opens, sends an empty word: every unit matches it.
            String key = r.s("search_key");
            JsonObject c = null;
            for (JsonObject h : CourseApi.held(st, u)) if (str(h, "sc_id").equals(scId)) c = h;
            if (c == null) throw new Fail(400, "课程未开通");
            JsonArray clist = new JsonArray();
            int n = 0;
            for (JsonElement ce : c.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                // A CG group lists chapter → its sections → their units, as the screen flattens it.
                JsonArray sections = new JsonArray();
                int found = 0;
                for (JsonElement se : ch.getAsJsonArray("sections")) {
                    JsonObject sc = se.getAsJsonObject();
                    JsonArray units = new JsonArray();
                    for (JsonElement ue : sc.getAsJsonArray("units")) {
                        JsonObject un = ue.getAsJsonObject();
                        if (!str(un, "title").contains(key)) continue;
                        units.add(obj("un_type", "unit", "indexDesc", String.valueOf(units.size() + 1),
                                "un_id", str(un, "un_id"), "c_id", num(ch, "c_id"),
                                "cb_id", num(sc, "cb_id"), "index", units.size() + 1,
                                "title", str(un, "title"), "prop", "", "prop_name", "", "lock", 0, "icon", 0, "icon_2", 0,
                                "icon_url", "", "ti_dtype", "", "star", 0,
                                "url", CourseApi.examUrl(r.base, un, scId, r.s("auth_cookie")), "history", 0,
                                "is_wquiz", false, "wq_count", 0, "u_cando", 1, "is_pass", 0,
                                "study_scenes", new JsonArray(), "is_lab", false, "jie_wquiz", 0, "is_current", 0,
                                "wrong_num", 0, "lab_count", 0, "tags_list", new JsonArray()));
                    }
                    if (units.size() == 0) continue;
                    found += units.size();
                    JsonObject so = obj("cb_id", str(sc, "cb_id"), "title", str(sc, "title"), "short_title", str(sc, "title"),
                            "index_title", "", "have_content", 1, "is_current", 0, "passed_count", 0,
                            "unit_count", units.size(), "count", units.size());
                    so.add("unit_list", units);
                    sections.add(so);
                }
                if (found == 0) continue;
                n += found;
                JsonObject cl = obj("c_id", str(ch, "c_id"), "title", str(ch, "title"), "short_title", str(ch, "title"),
                        "index_title", "", "showCircle", 0, "icon", "", "do_url", "", "group_num", "",
                        "is_current", 0, "unit_count", found, "have_content", 1, "passed_count", 0);
                cl.add("section_list", sections);
                clist.add(cl);
            }
            JsonArray list = new JsonArray();
            // The screen files results by study type: "CG" holds the course's own units.
            list.add(obj("key", "CG", "title", "单元", "is_show", 1, "unit_num", n, "clist", clist));
            return ok(obj("search_list", list));
        });

        // ---- textbook version of a held course ----
        s.on("pg", "common/stu/course_chg_version", r -> {
            JsonObject u = r.user();
            String ctm = r.need("ctm_id", "缺少参数ctm_id");
            boolean held = false;
            for (JsonObject h : CourseApi.held(st, u)) held |= str(h, "ctm_id").equals(ctm);
            if (!held) throw new Fail(400, "课程未开通");
            int pt = r.i("pt_id", 0);
            boolean known = false;
            for (JsonElement e : st.table("textbook_versions")) known |= num(e.getAsJsonObject(), "pt_id") == pt;
            if (!known) throw new Fail(400, "教材版本不存在");
            if (!u.has("course_versions")) u.add("course_versions", new JsonObject());
            u.getAsJsonObject("course_versions").addProperty(ctm, pt);
            return pg(200, "切换成功", new JsonArray());
        });

        // ---- experience record (old API) ----
        s.on("lx", "phone.php?do=MyExperienceRecord", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            int xh = 0;
            for (JsonObject e : HomeApi.page(HomeApi.ledger(st, u, "exp_log"), r.i("page", 1), 20)) {
                list.add(obj("xh", String.valueOf(++xh), "ep_date", str(e, "date"), "type", str(e, "title"),
                        "experience", (num(e, "value") > 0 ? "+" : "") + num(e, "value")));
            }
            int exp = num(u, "experience");
            return oldOk("data", obj("exp_list", list, "myexp", obj("tx", str(u, "avatar"), "exp", String.valueOf(exp),
                    "ep_grade", 1 + exp / 100, "exp_bar", exp % 100, "need_exp", String.valueOf(100 - exp % 100),
                    "medal", "")));
        });
    }

    /** A video by the id its list row carries (what the lists' screens send as suc_id), else by its suc_id (a task's live video). */
    private static JsonObject videoOf(Store st, String sucId) {
        JsonObject v = st.find("videos", "id", sucId);
        if (v == null) v = st.find("videos", "suc_id", sucId);
        if (v == null) throw new Fail(400, "视频不存在");
        return v;
    }

    private static JsonObject progress(JsonObject u, String sucId) {
        if (!u.has("video_progress")) u.add("video_progress", new JsonObject());
        JsonObject all = u.getAsJsonObject("video_progress");
        if (!all.has(sucId)) all.add(sucId, new JsonObject());
        return all.getAsJsonObject(sucId);
    }

    /** A list row; its coin_status is 1 for a coin to claim (the video watched), 2 once claimed. */
    static JsonObject video(String base, JsonObject u, JsonObject v) {
        JsonObject p = progress(u, str(v, "suc_id"));
        long total = num(v, "seconds");
        long used = p.has("use_time") ? p.get("use_time").getAsLong() : 0;
        return obj("title", str(v, "title"), "desc", str(v, "desc"), "image_url", "", "fileId", str(v, "suc_id"), "appId", 0,
                "complete", num(p, "is_pass"), "is_new", 0, "can_drag", num(p, "is_pass"),
                "coin_status", num(p, "coin_got") == 1 ? 2 : num(p, "is_pass"), "total_time", total, "sc_id", "", "send_coin", num(v, "coin"),
                "coin", num(v, "coin"), "complete_rate", total == 0 ? 0f : Math.min(1f, used / (float) total), "as_id", "",
                "coin_status_title", num(p, "coin_got") == 1 ? "已领取" : "看完领乐币", "un_id", "", "id", str(v, "id"),
                "ed_id", "", "suc_id", str(v, "suc_id"), "time", "", "video_dur", String.valueOf(total),
                "video_url", base + "lx/video?suc_id=" + str(v, "suc_id"));
    }
}
