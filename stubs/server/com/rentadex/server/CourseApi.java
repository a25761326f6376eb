/*
 * Server stand-in (see LocalServer): the course tab — the user's course list per subject, a course's
 * chapters, a section's units, the practice page and its submit, the practice history, and the grade
 * ranking, the review data by mastery and the skill booster. A course opens only for a user who holds it (granted by a test's redeem code); the
 * practice page is a plain form that records a score into the study log. A trial course held past its end
 * offers a one-time delay; another course held past its own end offers the teacher to renew with; a user asked
 * for feedback gets the course tab's feedback pop-up until they send some.
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.LocalServer.pg;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

final class CourseApi {

    private CourseApi() {
    }

    /** The days an expired trial course is put off by (course_delay). */
    private static final int DELAY_DAYS = 7;

    static void register(LocalServer s) {
        Store st = s.store();

        // ---- course list ----
        java.util.function.Function<LocalServer.Req, Object> list = r -> {
            JsonObject u = r.user();
            int su = r.i("su_id", 0);
            JsonArray courses = new JsonArray();
            for (JsonObject c : held(st, u)) {
                if (su != 0 && num(c, "su_id") != su) continue;
                courses.add(courseItem(c, u, r.base));
            }
            JsonObject d = new JsonObject();
            d.add("class_list", ClassApi.classList(st, u, r.base));
            d.add("course_list", courses);
            d.add("subject_list", subjects(st));
            // A held trial not yet put off may be put off once (course_delay); the tip is the delay dialog's text.
            boolean trial = false;
            for (JsonObject h : held(st, u)) {
                JsonObject e = entry(u, str(h, "ctm_id"));
                trial |= num(e, "try") == 1 && num(e, "delayed") == 0;
            }
            d.add("try_delay_tip", obj("title", "申请延期体验", "text", trial ? "体验课已到期，可免费延期" + DELAY_DAYS + "天，继续体验" : ""));
            d.add("bindgzh_button", obj("is_show", num(u, "parent_wx") == 0 ? 1 : 0, "title", "绑定家长微信"));
            d.addProperty("is_organ", num(u, "is_organ"));
            d.addProperty("student_type", 0);
            // The feedback pop-up: for a user asked for it (feed_pop), until they send feedback or close it (space_feed_psubmit).
            boolean ask = num(u, "feed_pop") == 1 && num(u, "feed_pop_done") == 0 && HomeApi.ledger(st, u, "feedback").isEmpty();
            d.add("feed_back_button", obj("is_show", ask ? 1 : 0, "title", "好评和反馈", "sub_title", "你的建议让乐学更好", "reward_title", ""));
            d.add("user_dream", obj("isShow", 1, "ds_id", 0, "text", str(u, "dream"), "title", "我的梦想", "pic_url", ""));
            d.add("syn_data", obj("isShow", 0, "list", new JsonArray()));
            d.add("try_link_button", obj("is_show", 0, "title", "", "reasion", "", "kaitong_url", "", "can_close", 1,
                    "close_title", ""));
            // The new-student gift banner: while the home tab's new-student gift is not taken.
            JsonObject gift = st.db.getAsJsonObject("pop_gift");
            boolean newGift = gift != null && num(u, "pop_gift_taken") == 0;
            d.add("pgift_button", obj("is_show", newGift ? 1 : 0, "number", newGift ? 1 : 0, "title", newGift ? str(gift, "title") : ""));
            // The trial tab: the held trials, above them a banner of their subjects' videos (each opens in the player).
            JsonArray trials = new JsonArray(), trialVideos = new JsonArray();
            for (JsonObject h : held(st, u)) {
                if (num(entry(u, str(h, "ctm_id")), "try") != 1) continue;
                trials.add(courseItem(h, u, r.base));
                for (JsonElement e : st.table("videos")) {
                    JsonObject v = e.getAsJsonObject();
                    if (num(v, "su_id") == num(h, "su_id"))
                        trialVideos.add(obj("suc_id", str(v, "suc_id"), "fileId", str(v, "suc_id"), "appId", "0", "isShow", 1, "image_url", ""));
                }
            }
            JsonObject tryData = obj("is_show", trials.size() > 0 ? 1 : 0, "title", "体验", "course_list", trials);
            tryData.add("banner_button", obj("is_show", trialVideos.size() > 0 ? 1 : 0, "video_data", trialVideos));
            tryData.add("gift_button", obj("is_show", 0, "title", "", "desc", "", "icon", "",
                    "reword_button", obj("is_show", 0, "can_use", 0, "title", "", "action", ""), "step_list", new JsonArray()));
            d.add("try_data", tryData);
            d.add("study_feed_button", obj("is_show", 0, "title", "", "list", new JsonArray()));
            // ---- a subject with videos shows its banner above its course list ----
            boolean videos = false;
            for (JsonElement e : st.table("videos")) videos |= su != 0 && num(e.getAsJsonObject(), "su_id") == su;
            String pic = r.base + "lx/files/subject_banner_" + su + ".png";
            d.add("subject_video_data", videos ? obj("is_show", 1, "data", obj("pic_phone", pic, "pic_pad", pic)) : obj("is_show", 0));
            d.add("scan_data", obj("is_show", 0, "title", ""));
            return ok(d);
        };
        s.on("pg", "common/stu/course_list", list);

        s.on("pg", "mobile/stu/space_app_tools", r -> {
            r.user();
            return ok(obj("list", st.db.getAsJsonObject("home").getAsJsonObject("tyCourseCfg").get("data")));
        });
        // An expired trial course is put off once, DELAY_DAYS from today; other courses are not put off.
        s.on("pg", "common/stu/course_delay", r -> {
            JsonObject u = r.user();
            String ctm = r.need("ctm_id", "缺少参数ctm_id");
            JsonObject h = entry(u, ctm);
            if (!h.has("ctm_id")) throw new Fail(400, st.find("courses", "ctm_id", ctm) != null ? "课程未开通" : "课程不存在");
            if (num(h, "try") != 1) throw new Fail(400, "该课程不支持延期");
            if (num(h, "delayed") == 1) throw new Fail(400, "体验课只能延期一次");
            String end = java.time.LocalDate.now().plusDays(DELAY_DAYS).toString();
            h.addProperty("end_date", end);
            h.addProperty("delayed", 1);
            return pg(200, "延期成功", obj("end_date", end));
        });

        // ---- a topic packet's tab of the chapter hub: the course's chapters with their units, and its print button ----
        s.on("pg", "common/stu/study_cpack_data", r -> {
            JsonObject u = r.user();
            JsonObject c = heldCourse(st, u, r.need("sc_id", "缺少参数sc_id"));
            String type = r.need("nc_type", "缺少参数nc_type");
            JsonObject pack = null;
            if (c.has("cpackets")) for (JsonElement e : c.getAsJsonArray("cpackets")) if (str(e.getAsJsonObject(), "key").equals(type)) pack = e.getAsJsonObject();
            if (pack == null) throw new Fail(400, "专项不存在");
            JsonArray groups = new JsonArray();
            for (JsonElement ce : c.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                int[] n = counts(st, u, ch);
                JsonArray units = new JsonArray();
                for (JsonElement se : ch.getAsJsonArray("sections"))
                    for (JsonElement ue : se.getAsJsonObject().getAsJsonArray("units")) {
                        JsonObject un = ue.getAsJsonObject();
                        JsonObject b = best(st, u, str(un, "un_id"));
                        units.add(obj("un_type", "unit", "un_id", str(un, "un_id"), "un_title", str(un, "title"), "title", str(un, "title"),
                                "indexDesc", String.valueOf(units.size() + 1), "index", units.size() + 1, "ed_id", str(c, "sc_id"),
                                "c_id", num(ch, "c_id"), "cb_id", num(se.getAsJsonObject(), "cb_id"), "quiz_num", String.valueOf(num(un, "quiz_num")),
                                "star", b == null ? 0 : stars(num(b, "score")), "history", b == null ? 0 : 1, "is_pass", b != null && num(b, "score") >= 60 ? 1 : 0,
                                "url", examUrl(r.base, un, str(c, "sc_id"), r.s("auth_cookie"))));
                    }
                JsonObject g = obj("nc_id", str(ch, "c_id"), "title", str(ch, "title"), "sub_title", "专项" + (groups.size() + 1),
                        "start_date", "", "end_date", "", "unit_count", n[0], "passed_count", n[1], "is_current", 0,
                        "passed_rate", n[0] == 0 ? 0 : n[1] * 100 / n[0], "credit_button", obj("is_show", 0, "tip", "", "get_credit", 0, "total_credit", 0),
                        "reward_button", obj("is_show", 0, "credit", 0, "title", "", "desc", "", "key", "", "color", "", "icon", "", "close", 0, "style", ""));
                g.add("unit_icons_2", new JsonArray());
                g.add("unit_list", units);
                // The group's test card above its units: the test of its first unit.
                g.add("ptest_button", testCard(units.size() == 0 ? null : str(units.get(0).getAsJsonObject(), "url")));
                groups.add(g);
            }
            return ok(obj("cpack_list", groups,
                    "print_button", obj("is_show", 1, "title", str(pack, "print_title"), "list", pack.get("print_list")),
                    "type_info", obj("key", type, "title", str(pack, "title"), "print_title", str(pack, "print_title"), "print_mtitle", "",
                            "ncg_status", 1, "nps_id", num(c, "sc_id"))));
        });

        // ---- a course's chapters ----
        s.on("pg", "mobile/stu/study_clist", r -> {
            JsonObject u = r.user();
            JsonObject c = heldCourse(st, u, r.need("sc_id", "缺少参数sc_id"));
            String current = r.s("c_id");
            JsonObject packet = packet(c, r.i("tpk_id", 0));
            JsonArray chapters = new JsonArray();
            for (JsonElement ce : c.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                if (packet != null && !packet.getAsJsonArray("c_ids").contains(ch.get("c_id"))) continue;
                if (current.isEmpty()) current = str(ch, "c_id");
                int[] counts = counts(st, u, ch);
                JsonObject o = obj("c_id", str(ch, "c_id"), "title", str(ch, "title"), "short_title", str(ch, "title"),
                        "index_title", "第" + (chapters.size() + 1) + "单元", "icon", "",
                        "is_current", str(ch, "c_id").equals(current) ? 1 : 0, "unit_count", counts[0],
                        "passed_count", counts[1], "wquiz_num", 0, "c_mode", 0, "has_word", 0, "click_action", "");
                JsonArray sections = new JsonArray();
                for (JsonElement se : ch.getAsJsonArray("sections")) {
                    JsonObject sc = se.getAsJsonObject();
                    int[] sn = counts(st, u, sc);
                    sections.add(obj("cb_id", str(sc, "cb_id"), "id", num(sc, "cb_id"), "c_id", str(ch, "c_id"),
                            "title", str(sc, "title"), "short_title", str(sc, "title"), "unit_count", sn[0],
                            "passed_count", sn[1], "branch_count", 0, "total_credit", sn[0] * 10,
                            "is_current", 0, "unit_icons", new JsonArray(), "credit", sn[1] * 10,
                            "unit_icons_2", new JsonArray(), "time_suggest_btn", obj("is_show", 0, "tip", ""),
                            "ptest_tip_button", obj("is_show", 0, "tip", ""),
                            "reward_button", reward(sn, rewarded(u, "section_rewards", str(sc, "cb_id")))));
                }
                o.add("section_list", sections);
                // The chapter's medal: claimable once every unit is passed (old API CheckCardCanLQ2).
                o.add("reward_button", reward(counts, medal(u, str(ch, "c_id"))));
                o.add("tags_button", obj("is_show", 0, "list", new JsonArray()));
                o.add("time_suggest_btn", obj("is_show", 0, "tip", ""));
                // ---- the read screen's row: wrong-question and skills buttons (none kept here), first practice ----
                o.add("wquiz_button", obj("title", "错题本", "num", 0, "key", "wquiz", "icon", "", "color_s", "#EE9213",
                        "color_e", "#EE9213", "bg_color", "#FFF4E5", "font_color", "#EE9213", "url", ""));
                o.add("qh_button", obj("t_num", 0, "p_num", 0, "is_show", 0, "icon", "", "title", "", "url", "", "font_color", "",
                        "bg_color", "#FFFFFF"));
                JsonObject first = null;
                for (JsonElement se : ch.getAsJsonArray("sections"))
                    for (JsonElement ue : se.getAsJsonObject().getAsJsonArray("units")) if (first == null) first = ue.getAsJsonObject();
                o.add("start_button", obj("title", "开始学习", "key", "start",
                        "url", first == null ? "" : examUrl(r.base, first, str(c, "sc_id"), r.s("auth_cookie"))));
                // The chapter's test card above its sections: the test of its first unit.
                o.add("ptest_button", testCard(first == null ? null : examUrl(r.base, first, str(c, "sc_id"), r.s("auth_cookie"))));
                chapters.add(o);
            }
            JsonObject d = new JsonObject();
            d.add("chapter_list", chapters);
            d.add("resp_ids", ids(u, c, "", current));
            d.add("studyBarList", studyBar(st, c));
            d.add("searchTagList", new JsonArray());
            hub(st, u, c, d, r.base, r.s("auth_cookie"));
            if (packet != null) { // a course in packets: the asked packet's chapters, then the wrong-question book
                JsonArray packets = new JsonArray();
                for (JsonElement pe : c.getAsJsonArray("packets")) {
                    JsonObject p = pe.getAsJsonObject().deepCopy();
                    p.remove("c_ids");
                    p.addProperty("is_current", p.get("tpk_id").equals(packet.get("tpk_id")) ? 1 : 0);
                    packets.add(p);
                }
                JsonObject now = packet.deepCopy();
                now.remove("c_ids");
                d.addProperty("is_tipacket", 1);
                d.add("tipacket_data", obj("tpk_id", num(packet, "tpk_id"), "tpk_list", packets, "now_tpk", now));
                // The header pushes the packet's first section not yet passed; its button opens that section's unit pack.
                JsonObject push = null;
                for (JsonElement ce : c.getAsJsonArray("chapters")) {
                    JsonObject ch = ce.getAsJsonObject();
                    if (!packet.getAsJsonArray("c_ids").contains(ch.get("c_id"))) continue;
                    for (JsonElement se : ch.getAsJsonArray("sections")) {
                        JsonObject sc = se.getAsJsonObject();
                        int[] n = counts(st, u, sc);
                        if (push == null && n[1] < n[0]) push = obj("is_show", 1, "title", "继续闯关", "sub_title", "下一节：" + str(sc, "title"),
                                "tip", n[1] + "/" + n[0] + "单元已通关", "url", "", "action", "section", "c_id", str(ch, "c_id"),
                                "cb_id", str(sc, "cb_id"), "button_title", "去练习");
                    }
                }
                d.add("tipacket_config", obj("header_info", obj("is_show", push != null ? 1 : 0, "title", ""), "wquiz_study_cfg", obj("is_show", 1, "title", "错题本")));
                if (push != null) d.add("push_data", push);
            }
            return ok(d);
        });

        s.on("pg", "common/stu/course_mark_eread", r -> {
            JsonObject u = r.user();
            u.addProperty("elog_read", r.need("elog_id", "缺少参数elog_id"));
            return ok(null);
        });
        s.on("pg", "common/stu/course_section_reword", r -> {
            JsonObject u = r.user();
            String cb = r.need("cb_id", "缺少参数cb_id");
            for (JsonObject c : held(st, u))
                for (JsonElement ce : c.getAsJsonArray("chapters"))
                    for (JsonElement se : ce.getAsJsonObject().getAsJsonArray("sections")) {
                        JsonObject sc = se.getAsJsonObject();
                        if (!str(sc, "cb_id").equals(cb)) continue;
                        int[] n = counts(st, u, sc);
                        if (n[1] < n[0]) throw new Fail(400, "完成本节全部单元后才能领取奖励");
                        if (!u.has("section_rewards")) u.add("section_rewards", new JsonArray());
                        for (JsonElement d : u.getAsJsonArray("section_rewards")) {
                            if (d.getAsString().equals(cb)) throw new Fail(400, "奖励已领取");
                        }
                        u.getAsJsonArray("section_rewards").add(cb);
                        int credit = n[0] * 10;
                        u.addProperty("lexue_point", num(u, "lexue_point") + credit);
                        st.table("credit_log").add(obj("uid", num(u, "uid"), "date", TaskApi.now(), "title",
                                "小节奖励：" + str(sc, "title"), "value", credit));
                        return pg(200, "领取成功，获得" + credit + "学分", null);
                    }
            throw new Fail(400, "小节不存在");
        });

        // ---- the grade / textbook version (study class) of a held course; old / new version ----
        s.on("pg", "common/stu/study_change_nps", r -> {
            JsonObject u = r.user();
            JsonObject c = st.find("courses", "sc_id", r.need("sc_id", "缺少参数sc_id"));
            if (c == null) throw new Fail(400, "课程不存在");
            String ctm = str(c, "ctm_id");
            boolean held = false;
            for (JsonObject h : held(st, u)) held |= str(h, "ctm_id").equals(ctm);
            if (!held) throw new Fail(400, "课程未开通");
            if (!u.has("course_sc")) u.add("course_sc", new JsonObject());
            u.getAsJsonObject("course_sc").addProperty(ctm, str(c, "sc_id"));
            if (u.has("course_versions")) u.getAsJsonObject("course_versions").remove(ctm); // this class has its own version
            JsonObject ch = c.getAsJsonArray("chapters").get(0).getAsJsonObject();
            return ok(obj("su_id", str(c, "su_id"), "c_id", str(ch, "c_id"), "use_new", 1, "ctm_id", ctm, "cb_id", 0, "lu_id", ""));
        });
        s.on("pg", "common/stu/study_change_uversion", r -> {
            JsonObject u = r.user();
            heldCourse(st, u, r.need("sc_id", "缺少参数sc_id"));
            int v = r.i("ver_type", -1);
            if (v != 0 && v != 1) throw new Fail(400, "参数错误：ver_type");
            if (!u.has("course_uversion")) u.add("course_uversion", new JsonObject());
            u.getAsJsonObject("course_uversion").addProperty(r.s("sc_id"), v);
            return ok(null);
        });

        // ---- a held chapter's mind map (the seed has none, so none is shown) ----
        s.on("pg", "mobile/stu/study_chapter_naotu", r -> {
            JsonObject ch = heldChapter(st, r.user(), r.need("c_id", "缺少参数c_id"));
            return ok(obj("is_show", 0, "pic_mobile", "", "pic_pad", "", "link_url", "", "title", str(ch, "title")));
        });

        // ---- review data of a held course, each unit by mastery ----
        s.on("pg", "mobile/stu/study_mdata", r -> {
            JsonObject u = r.user();
            JsonObject c = heldCourse(st, u, r.need("sc_id", "缺少参数sc_id"));
            String dType = r.need("d_type", "缺少参数d_type");
            if ("WD".equals(dType)) return StudyApi.wordStudy(st, r, u, c);  // the word data: StudyApi
            if ("QH".equals(dType)) return heighten(st, r, u, c);
            String only = r.s("c_id").replaceAll("\\D", ""); // the app may send "null": read as a number, as the server does
            if ("0".equals(only)) only = "";
            int[] total = new int[3];
            // Every chapter, the asked one (else the first) marked current: the screens show the current one's
            // units and drills, the chapter switch lists them all.
            JsonArray clist = new JsonArray();
            for (JsonElement ce : c.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                int[] n = new int[3];
                JsonArray units = new JsonArray();
                JsonArray sections = new JsonArray();  // each section with its units and a knowledge card per unit
                JsonArray cards = new JsonArray();
                JsonArray qtypes = new JsonArray();  // simulation challenge: one drill per section, on its first unit
                for (JsonElement se : ch.getAsJsonArray("sections")) {
                    JsonArray sUnits = new JsonArray();
                    JsonArray sCards = new JsonArray();
                    int[] sn = new int[3];
                    for (JsonElement ue : se.getAsJsonObject().getAsJsonArray("units")) {
                        JsonObject un = ue.getAsJsonObject();
                        JsonObject b = best(st, u, str(un, "un_id"));
                        int level = b == null ? 0 : num(b, "score") < 75 ? 1 : 2;
                        n[level]++;
                        total[level]++;
                        units.add(obj("un_type", "unit", "indexDesc", String.valueOf(units.size() + 1),
                                "un_id", str(un, "un_id"), "c_id", num(ch, "c_id"), "cb_id", num(se.getAsJsonObject(), "cb_id"),
                                "index", units.size() + 1, "title", str(un, "title"), "prop", "", "prop_name", "",
                                "lock", 0, "icon", 0, "icon_2", 0, "icon_url", "", "ti_dtype", "",
                                "star", b == null ? 0 : stars(num(b, "score")),
                                "url", examUrl(r.base, un, str(c, "sc_id"), r.s("auth_cookie")), "history", b == null ? 0 : 1,
                                "is_wquiz", false, "wq_count", 0, "u_cando", 1, "is_pass", level == 2 ? 1 : 0,
                                "study_scenes", new JsonArray(), "is_lab", false, "jie_wquiz", 0, "is_current", 0,
                                "wrong_num", 0, "lab_count", 0, "skilled", skill(level, 1), "tags_list", new JsonArray()));
                        sUnits.add(units.get(units.size() - 1));
                        sn[level]++;
                        JsonObject card = obj("id", str(un, "un_id"), "cb_id", num(se.getAsJsonObject(), "cb_id"), "title", str(un, "title"),
                                "is_collect", 0, "view_url", examUrl(r.base, un, str(c, "sc_id"), r.s("auth_cookie")),
                                "state", obj("right_times", level == 2 ? 1 : 0, "wrong_times", level == 1 ? 1 : 0, "view_times", 0, "is_collect", 0),
                                "kind_data", obj("is_show", 0, "key", "", "title", "", "num", 0, "is_collect", 0),
                                "state_button", new JsonArray());
                        card.add("skilled", obj("type", "text", "key", SKILLS[level][0], "color", SKILLS[level][2], "title", SKILLS[level][1]));
                        sCards.add(card);
                        cards.add(card);
                    }
                    JsonObject sec = se.getAsJsonObject();
                    JsonObject so = obj("cb_id", str(sec, "cb_id"), "title", str(sec, "title"), "have_content", sUnits.size() > 0 ? 1 : 0,
                            "is_current", 0, "passed_count", sn[2], "unit_count", sUnits.size(), "unit_list_count", sUnits.size(),
                            "card_num", String.valueOf(sCards.size()), "do_url", "", "index_title", "", "short_title", str(sec, "title"),
                            "count", sUnits.size(), "do_bts", new JsonArray(), "kind_data", new JsonArray(), "star_data", new JsonArray());
                    so.add("skilled_data", skills(sn));
                    so.add("unit_list", sUnits);
                    so.add("kncard_list", sCards);
                    sections.add(so);
                    JsonArray secUnits = sec.getAsJsonArray("units");
                    if (secUnits.size() > 0) {
                        int quiz = 0;
                        for (JsonElement ue : secUnits) quiz += num(ue.getAsJsonObject(), "quiz_num");
                        qtypes.add(obj("key", str(sec, "cb_id"), "title", str(sec, "title"), "short_title", "模拟",
                                "sub_title", "共" + quiz + "题", "icon", "", "tarr", new JsonArray(), "simulate_time", quiz,
                                "do_url", examUrl(r.base, secUnits.get(0).getAsJsonObject(), str(c, "sc_id"), r.s("auth_cookie")),
                                "report_data", "[]"));
                    }
                }
                JsonObject o = obj("c_id", str(ch, "c_id"), "title", str(ch, "title"), "short_title", str(ch, "title"),
                        "index_title", "", "showCircle", 0, "icon", "", "do_url", "", "group_num", "",
                        "is_current", str(ch, "c_id").equals(only) || (only.isEmpty() && clist.size() == 0) ? 1 : 0,
                        "unit_count", units.size(), "have_content", units.size() > 0 ? 1 : 0,
                        "passed_count", n[2]);
                o.add("skilled_data", skills(n));
                o.add("unit_list", units);
                o.add("section_list", sections);
                o.add("kncard_list", cards);
                o.add("do_bts", new JsonArray());
                o.add("kind_data", new JsonArray());
                o.add("qtype_list", qtypes);
                o.add("report_list", new JsonArray());
                clist.add(o);
            }
            String title = "FX".equals(dType) ? "快速复习" : "XL".equals(dType) ? "智能复习" : "TZ".equals(dType) ? "模拟挑战" : "学习";
            return ok(obj("title", title, "sub_title", "按单元练习成绩统计：75分以上为已掌握", "d_type", dType,
                    "skilled_data", skills(total), "kind_data", new JsonArray(), "clist", clist,
                    "studyBarList", new JsonArray()));
        });

        // ---- chapter medal (old API) ----
        s.on("lx", "phone.php?do=CheckCardCanLQ2", r -> {
            JsonObject u = r.user();
            JsonObject ch = heldChapter(st, u, r.need("c_id", "缺少参数c_id"));
            int[] n = counts(st, u, ch);
            boolean claimed = medal(u, str(ch, "c_id"));
            int state = claimed ? 1 : n[1] >= n[0] ? 2 : 0;
            String desc = claimed ? "勋章已领取" : state == 2 ? "可以领取勋章" : "还有" + (n[0] - n[1]) + "个单元未通过";
            JsonObject o = LocalServer.old(200, desc, "status1", state, "xunz_desc", str(ch, "title") + "勋章",
                    "lebi_desc", "10乐币", "fen_desc", n[0] * 10 + "学分", "xunz_pic", r.base + "lx/files/medal_" + str(ch, "c_id") + ".png",
                    "lebi_pic", "", "fen_pic", "");
            return o;
        });
        java.util.function.Function<LocalServer.Req, Object> claim = r -> {
            JsonObject u = r.user();
            JsonObject ch = heldChapter(st, u, r.need("c_id", "缺少参数c_id"));
            int[] n = counts(st, u, ch);
            if (medal(u, str(ch, "c_id"))) throw new Fail(400, "勋章已领取");
            if (n[1] < n[0]) throw new Fail(400, "通过本单元全部练习后才能领取勋章");
            u.getAsJsonArray("medals").add(str(ch, "c_id"));
            HomeApi.addCoin(st, u, 10, "单元勋章：" + str(ch, "title"));
            return LocalServer.oldOk();
        };
        s.on("lx", "phone.php?do=GetUserCard", claim);

        // ---- ranking among students of the same grade (old API) ----
        s.on("lx", "phone.php?do=RankListMenu", r -> {
            JsonObject u = r.user();
            JsonArray menu = new JsonArray();
            menu.add(obj("type_id", 1, "title", "学分榜"));
            menu.add(obj("type_id", 2, "title", "乐币榜"));
            return LocalServer.oldOk("grade", AccountApi.gradeTitle(st, num(u, "gd_id")),
                    "my_rank", String.valueOf(rank(st, u, "lexue_point").indexOf(u) + 1), "menu", menu);
        });
        s.on("lx", "phone.php?do=RankLIst107", r -> {
            JsonObject u = r.user();
            String field = r.i("im_type", 1) == 2 ? "lexue_coin" : "lexue_point";
            java.util.List<JsonObject> ranked = rank(st, u, field);
            JsonArray rows = new JsonArray();
            for (JsonObject o : ranked) {
                rows.add(obj("name", str(o, "nickname"), "avatar", str(o, "avatar"), "point", str(o, field),
                        "record", String.valueOf(rows.size() + 1)));
            }
            return LocalServer.oldOk("cs_stunum", String.valueOf(ranked.size()),
                    "cs_title", AccountApi.gradeTitle(st, num(u, "gd_id")), "tch_name", "", "myavatar", str(u, "avatar"),
                    "mypaihang", str(u, field), "myrank", String.valueOf(ranked.indexOf(u) + 1), "list", rows);
        });

        // ---- a section's units ----
        s.on("pg", "mobile/stu/study_ulist", r -> {
            JsonObject u = r.user();
            JsonObject c = heldCourse(st, u, r.need("sc_id", "缺少参数sc_id"));
            String cb = r.need("cb_id", "缺少参数cb_id");
            for (JsonElement ce : c.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                for (JsonElement se : ch.getAsJsonArray("sections")) {
                    JsonObject sc = se.getAsJsonObject();
                    if (!str(sc, "cb_id").equals(cb)) continue;
                    int[] sn = counts(st, u, sc);
                    JsonArray units = new JsonArray();
                    int index = 0;
                    for (JsonElement ue : sc.getAsJsonArray("units")) {
                        JsonObject un = ue.getAsJsonObject();
                        JsonObject best = best(st, u, str(un, "un_id"));
                        index++;
                        units.add(obj("un_type", "unit", "un_id", str(un, "un_id"), "un_title", str(un, "title"),
                                "title", str(un, "title"), "indexDesc", String.valueOf(index), "index", index,
                                "c_id", num(ch, "c_id"), "cb_id", num(sc, "cb_id"), "ed_id", str(c, "sc_id"),
                                "as_id", str(un, "un_id"), "quiz_num", String.valueOf(num(un, "quiz_num")),
                                "button_title", best == null ? "去练习" : "再练一次", "button_status", 1,
                                "prop", "", "prop_name", "", "lock", 0, "lock_reasion", "", "icon", 0, "icon_2", 0,
                                "icon_url", "", "star", best == null ? 0 : stars(num(best, "score")),
                                "url", examUrl(r.base, un, str(c, "sc_id"), r.s("auth_cookie")), "history", best == null ? 0 : 1,
                                "is_wquiz", false, "wq_count", 0, "u_cando", 1,
                                "is_pass", best != null && num(best, "score") >= 60 ? 1 : 0,
                                "study_scenes", new JsonArray(), "is_lab", false, "jie_wquiz", 0, "is_current", 0,
                                "wrong_num", 0, "lab_count", 0, "tip", "", "ti_tip", "", "ti_ddata", "",
                                "ti_dtype", "", "tags_list", new JsonArray()));
                    }
                    JsonObject section = obj("cb_id", cb, "title", str(sc, "title"), "short_title", str(sc, "title"),
                            "unit_count", sn[0], "passed_count", sn[1], "total_credit", sn[0] * 10,
                            "credit", sn[1] * 10, "curr_scene", 0, "curr_scene_key", 0, "wquiz_num", 0,
                            "is_current", 1, "unit_icons", new JsonArray(), "branch_count", 0,
                            "unit_icons_2", new JsonArray(), "study_scenes", new JsonArray(), "lab", new JsonArray(),
                            "ptest_button", obj("is_show", 0, "bt_list", new JsonArray()),
                            "pdf_button", obj("is_show", 0, "title", "", "list", new JsonArray()),
                            "sub_tip_button", obj("is_show", 0, "text", ""));
                    section.add("unit_list", units);
                    section.add("video_list", new JsonArray());
                    JsonObject d = new JsonObject();
                    d.add("resp_ids", ids(u, c, cb, str(ch, "c_id")));
                    d.add("chapter", obj("c_id", str(ch, "c_id"), "title", str(ch, "title"), "short_title",
                            str(ch, "title")));
                    d.add("section", section);
                    d.add("video_list", new JsonArray());
                    // A packet course's section is a unit pack, its units in one group.
                    d.addProperty("is_tipacket", c.has("packets") ? 1 : 0);
                    if (c.has("packets")) d.add("tipacket_data", obj("group_list", java.util.List.of(obj("is_show", 1, "is_current", 1,
                            "key", "1", "title", str(sc, "title"), "desc", "", "score", "", "dtp_array", new JsonArray(),
                            "tip_array", new JsonArray(), "pass", sn[1], "total", sn[0], "unit_list", units)),
                            "progress_list", new JsonArray(), "pre_test_data", obj("is_show", 0, "title", "", "desc", "",
                                    "url", "", "button_title", "", "history", obj("is_show", 0, "d_type", "", "d_data", ""),
                                    "time_tip", "", "image", "", "lock_time", 0, "tip_array", new JsonArray(),
                                    "tip_attention", "", "can_use", 0)));
                    return ok(d);
                }
            }
            throw new Fail(400, "小节不存在");
        });

        // ---- a course's outline page (the hub's outline/share button): its chapters and sections ----
        s.on("lx", "outline", r -> {
            JsonObject c = st.find("courses", "sc_id", r.need("sc_id", "缺少参数sc_id"));
            if (c == null) throw new Fail(400, "课程不存在");
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>课程大纲</title></head><body><h3>")
                    .append(esc(str(c, "title"))).append("</h3><ol>");
            for (JsonElement ce : c.getAsJsonArray("chapters")) {
                html.append("<li>").append(esc(str(ce.getAsJsonObject(), "title"))).append("<ul>");
                for (JsonElement se : ce.getAsJsonObject().getAsJsonArray("sections"))
                    html.append("<li>").append(esc(str(se.getAsJsonObject(), "title"))).append("</li>");
                html.append("</ul></li>");
            }
            return new LocalServer.Raw(html.append("</ol></body></html>").toString(), "text/html; charset=utf-8");
        });

        // ---- the practice page and its submit ----
        s.on("lx", "exam", r -> {
            String un = r.need("un_id", "缺少参数un_id");
            String html = "<html><head><meta charset=\"utf-8\"><title>练习</title></head><body><h3>" + esc(r.s("title"))
                    + "</h3><form method=\"post\" action=\"exam/submit\"><input type=\"hidden\" name=\"un_id\" value=\""
                    + esc(un) + "\"><input type=\"hidden\" name=\"sc_id\" value=\"" + esc(r.s("sc_id"))
                    + "\"><input type=\"hidden\" name=\"auth_cookie\" value=\"" + esc(r.s("auth_cookie"))
                    + "\">得分 <input name=\"score\" type=\"number\"> <button>提交</button></form></body></html>";
            return new LocalServer.Raw(html, "text/html; charset=utf-8");
        });
        s.on("lx", "exam/submit", r -> {
            JsonObject u = r.user();
            String un = r.need("un_id", "缺少参数un_id");
            int score = r.i("score", -1);
            if (score < 0 || score > 100) throw new Fail(400, "分数须在0到100之间");
            JsonObject where = findUnit(st, un);
            if (where == null) throw new Fail(400, "单元不存在");
            JsonObject log = obj("uid", num(u, "uid"), "un_id", un, "kind", "unit", "score", score,
                    "date", TaskApi.now(), "title", str(where.getAsJsonObject("unit"), "title"),
                    "desc", "得分" + score, "sc_id", str(where, "sc_id"), "cb_id", str(where, "cb_id"),
                    "ed_id", str(where, "sc_id"), "su_id", str(where, "su_id"), "subject", str(where, "subject"));
            st.table("study_log").add(log);
            HomeApi.sectionDone(st, u, where);
            int credit = score / 10;
            u.addProperty("lexue_point", num(u, "lexue_point") + credit);
            st.table("credit_log").add(obj("uid", num(u, "uid"), "date", TaskApi.now(), "title",
                    str(where.getAsJsonObject("unit"), "title"), "value", credit));
            u.addProperty("experience", num(u, "experience") + 10);
            st.table("exp_log").add(obj("uid", num(u, "uid"), "date", TaskApi.now(), "title", "完成单元练习", "value", 10));
            return pg(200, "提交成功", obj("score", score, "credit", credit));
        });

        // ---- the practice page's calls into the app ----
        // The evaluation engine's warrant, issued to the signed-in user for this start.
        s.on("pg", "common/singsound/warrant", r -> {
            JsonObject u = r.user();
            return ok(obj("warrant_id", java.util.UUID.randomUUID().toString().replace("-", ""),
                    "user_id", str(u, "uid"), "app_id", "lexue_local"));
        });
        // The custom camera's pictures (sent by the app under its user's id header); the saved picture's address.
        s.on("lx", "engine/web/main/new-app/api/v1/files/upload", r -> {
            if (r.files.isEmpty()) throw new Fail(400, "请选择图片");
            String url = null;
            for (String k : r.files.keySet()) url = MineApi.saveUpload(st, r, k);
            return obj("code", "200", "data", obj("url", url), "desc", "上传成功");
        });

        // ---- practice history of a unit ----
        s.on("pg", "common/computer/study_unit_dohistory", r -> {
            JsonObject u = r.user();
            String un = r.need("un_id", "缺少参数un_id");
            JsonObject where = findUnit(st, un);
            if (where == null) throw new Fail(400, "单元不存在");
            JsonArray rows = new JsonArray();
            for (JsonObject l : HomeApi.ledger(st, u, "study_log")) {
                if (!str(l, "un_id").equals(un)) continue;
                int score = num(l, "score");
                rows.add(obj("id", String.valueOf(rows.size() + 1), "complete_time", str(l, "date"),
                        "score", String.valueOf(score), "credit", String.valueOf(score / 10),
                        "is_pass", score >= 60 ? 1 : 0, "isPass", score >= 60 ? 1 : 0, "star", stars(score),
                        "wrong_num", 0, "review_url", "", "wquiz_do_url", "", "tch_name", "", "tch_uid", "",
                        "stu_uid", str(u, "uid"), "start_time", str(l, "date"), "use_time", "0",
                        "use_time_str", "", "start_time_str", str(l, "date")));
            }
            JsonArray types = new JsonArray();
            types.add(obj("type", "CG", "title", "练习记录", "list", rows));
            JsonObject unit = where.getAsJsonObject("unit");
            return ok(obj("do_url", examUrl(r.base, unit, str(where, "sc_id"), r.s("auth_cookie")),
                    "un_title", str(unit, "title"), "c_title", "", "cb_title", "", "use_skilled", 0,
                    "type_list", types));
        });
    }

    // ---- the skill booster: every unit of a held course as a micro-skill, by its best score ----
    // (no answer times are kept here, so no unit is rated "较慢")
    private static final String[][] BOOST = {{"-1", "待练习"}, {"0", "未全对"}, {"1", "较慢"}, {"2", "熟练"}};

    private static Object heighten(Store st, LocalServer.Req r, JsonObject u, JsonObject c) {
        int[] total = new int[4];
        JsonArray clist = new JsonArray();
        for (JsonElement ce : c.getAsJsonArray("chapters")) {
            JsonObject ch = ce.getAsJsonObject();
            JsonArray units = new JsonArray();
            int passed = 0;
            for (JsonElement se : ch.getAsJsonArray("sections"))
                for (JsonElement ue : se.getAsJsonObject().getAsJsonArray("units")) {
                    JsonObject un = ue.getAsJsonObject();
                    JsonObject b = best(st, u, str(un, "un_id"));
                    int level = b == null ? 0 : num(b, "score") < 100 ? 1 : 3;
                    total[level]++;
                    if (level == 3) passed++;
                    units.add(obj("un_type", "unit", "indexDesc", String.valueOf(units.size() + 1), "un_id", str(un, "un_id"),
                            "c_id", num(ch, "c_id"), "cb_id", num(se.getAsJsonObject(), "cb_id"), "index", units.size() + 1,
                            "title", str(un, "title"), "icon_url", "", "url", examUrl(r.base, un, str(c, "sc_id"), r.s("auth_cookie")),
                            "history", b == null ? 0 : 1, "is_pass", level == 3 ? 1 : 0, "is_current", 0,
                            "skilled", obj("key", BOOST[level][0], "title", BOOST[level][1], "color", "", "icon", "", "num", 1),
                            "time_suggest_btn", obj("is_show", 0, "tip", "")));
                }
            clist.add(obj("c_id", num(ch, "c_id"), "title", str(ch, "title"), "short_title", str(ch, "title"),
                    "is_current", clist.size() == 0 ? 1 : 0, "unit_count", units.size(), "passed_count", passed,
                    "have_content", units.size() > 0 ? 1 : 0, "unit_list", units, "print_button", obj("is_show", 0, "title", "")));
        }
        JsonArray skilled = new JsonArray();
        for (int i = 0; i < 4; i++) skilled.add(obj("key", BOOST[i][0], "title", BOOST[i][1], "color", "", "icon", "", "num", total[i]));
        return ok(obj("title", "技能提升", "sub_title", "每个单元是一个微技能：满分为熟练", "d_type", "QH",
                "skilled_data", skilled, "kind_data", new JsonArray(), "clist", clist, "studyBarList", new JsonArray()));
    }

    /** The packet of a course in packets (the first for id 0), or null for a course of plain chapters. */
    private static JsonObject packet(JsonObject c, int tpkId) {
        if (!c.has("packets")) return null;
        for (JsonElement pe : c.getAsJsonArray("packets")) if (num(pe.getAsJsonObject(), "tpk_id") == tpkId) return pe.getAsJsonObject();
        return c.getAsJsonArray("packets").get(0).getAsJsonObject();
    }

    /**
     * The hub's study bar: the review modes served here, and for a course with seeded words,
     * word learning, listen/spell/dictate and the wrong-words book.
     */
    private static JsonArray studyBar(Store st, JsonObject c) {
        JsonArray bar = new JsonArray();
        java.util.List<String[]> modes = new java.util.ArrayList<>(java.util.List.of(new String[][]{{"FX", "快速复习"},
                {"XL", "智能复习"}, {"TZ", "模拟挑战"}, {"QH", "技能提升"}}));
        if (st.find("words", "sc_id", str(c, "sc_id")) != null)
            modes.addAll(java.util.List.of(new String[][]{{"WD", "单词学习"}, {"WORD_FX", "听写拼"}, {"WORD_N", "生词本"}}));
        for (String[] m : modes)
            bar.add(obj("key", m[0], "type_key", m[0], "do_url", "", "icon_mb", "", "icon_s", "", "title", m[1], "icon", "",
                    "desc", "", "type_id", 0, "is_unit_tp", 0, "is_current", 0, "isShow", 1,
                    "use_cfg", obj("type", 0, "km_arr", new JsonArray()), "star_cfg", new JsonArray(),
                    "num_button", obj("is_show", 0, "value", 0), "tag", obj("color", "#198AFF", "title", "")));
        return bar;
    }

    // ---- helpers ----

    private static final String[][] SKILLS = {{"to_learn", "未学习", "#999999"}, {"unskilled", "不熟练", "#F25C54"},
            {"mastered", "已掌握", "#33B36B"}};

    private static JsonObject skill(int level, int num) {
        return obj("key", SKILLS[level][0], "title", SKILLS[level][1], "color", SKILLS[level][2], "icon", "", "num", num);
    }

    private static JsonArray skills(int[] n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < 3; i++) out.add(skill(i, n[i]));
        return out;
    }

    private static JsonObject heldChapter(Store st, JsonObject u, String cId) {
        for (JsonObject c : held(st, u))
            for (JsonElement ce : c.getAsJsonArray("chapters"))
                if (str(ce.getAsJsonObject(), "c_id").equals(cId)) return ce.getAsJsonObject();
        throw new Fail(400, "课程未开通");
    }

    private static boolean medal(JsonObject u, String cId) {
        if (!u.has("medals")) u.add("medals", new JsonArray());
        for (JsonElement e : u.getAsJsonArray("medals")) if (e.getAsString().equals(cId)) return true;
        return false;
    }

    /** The students of the user's grade, highest first by the field. */
    private static java.util.List<JsonObject> rank(Store st, JsonObject u, String field) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : st.table("users")) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "gd_id") == num(u, "gd_id") && num(o, "is_organ") == num(u, "is_organ")) out.add(o);
        }
        out.sort((a, b) -> num(b, field) - num(a, field));
        return out;
    }

    /** The seeded courses this user holds (chosen after a redeem code), each in the user's study class. */
    static java.util.List<JsonObject> held(Store st, JsonObject u) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        if (!u.has("courses")) return out;
        for (JsonElement e : u.getAsJsonArray("courses")) {
            JsonObject c = current(st, u, str(e.getAsJsonObject(), "ctm_id"));
            if (c != null) out.add(c);
        }
        return out;
    }

    /** A course's study classes (grade and textbook version, each a seeded row with its sc_id); the first is the default. */
    private static java.util.List<JsonObject> classes(Store st, String ctm) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : st.table("courses")) if (str(e.getAsJsonObject(), "ctm_id").equals(ctm)) out.add(e.getAsJsonObject());
        return out;
    }

    /**
     * The study class a user studies a course in: the one of the last grade switch (course_sc), else
     * the default; moved to the textbook version chosen since (course_versions, a pt_id), at the same grade
     * where that version has it.
     */
    private static JsonObject current(Store st, JsonObject u, String ctm) {
        JsonObject c = st.find("courses", "ctm_id", ctm);
        String sc = u.has("course_sc") ? str(u.getAsJsonObject("course_sc"), ctm) : "";
        for (JsonObject k : classes(st, ctm)) if (str(k, "sc_id").equals(sc)) c = k;
        String pt = u.has("course_versions") ? str(u.getAsJsonObject("course_versions"), ctm) : "";
        JsonObject v = pt.isEmpty() ? null : st.find("textbook_versions", "pt_id", pt);
        if (c == null || v == null || num(v, "bv_id") == num(c, "bv_id")) return c;
        JsonObject to = null;
        for (JsonObject k : classes(st, ctm))
            if (num(k, "bv_id") == num(v, "bv_id") && (to == null || num(k, "gd_id") == num(c, "gd_id"))) to = k;
        return to == null ? c : to;
    }

    /** A study class's textbook version name: its seeded version, else read from its title. */
    private static String version(Store st, JsonObject c) {
        JsonObject v = st.find("textbook_versions", "bv_id", str(c, "bv_id"));
        return v != null ? str(v, "bv_title") : str(c, "title").contains("人教版") ? "人教版" : "通用版";
    }

    /** The switch screen's choices: the course's textbook versions, each with its grades, the current one marked. */
    private static JsonArray versions(Store st, JsonObject c) {
        JsonArray out = new JsonArray();
        for (JsonObject k : classes(st, str(c, "ctm_id"))) {
            JsonObject v = null;
            for (JsonElement e : out) if (num(e.getAsJsonObject(), "bv_id") == num(k, "bv_id")) v = e.getAsJsonObject();
            if (v == null) {
                v = obj("bv_id", num(k, "bv_id"), "is_checked", num(k, "bv_id") == num(c, "bv_id") ? 1 : 0,
                        "title", version(st, k), "title_full", version(st, k), "list", new JsonArray());
                out.add(v);
            }
            String grade = "";
            for (JsonElement g : st.table("grades"))
                for (JsonElement e : g.getAsJsonObject().getAsJsonArray("list"))
                    if (num(e.getAsJsonObject(), "gd_id") == num(k, "gd_id")) grade = str(e.getAsJsonObject(), "title");
            JsonObject pt = st.find("textbook_versions", "bv_id", str(k, "bv_id"));
            v.getAsJsonArray("list").add(obj("title", grade, "title_full", str(k, "title"), "nps_id", num(k, "sc_id"),
                    "pt_id", pt == null ? 0 : num(pt, "pt_id"), "bv_id", num(k, "bv_id"), "sc_id", num(k, "sc_id"),
                    "is_current", str(k, "sc_id").equals(str(c, "sc_id")) ? 1 : 0, "use_version", 1));
        }
        return out;
    }

    private static JsonObject heldCourse(Store st, JsonObject u, String scId) {
        for (JsonObject c : held(st, u)) if (str(c, "sc_id").equals(scId)) return c;
        if (st.find("courses", "sc_id", scId) != null) throw new Fail(400, "课程未开通");
        throw new Fail(400, "课程不存在");
    }

    private static JsonObject courseItem(JsonObject c, JsonObject u, String base) {
        // Past its end (the course's, or the user's own for a trial or a course held for a time), a course no longer opens:
        // an expired trial offers its delay, any other the teacher to renew with.
        String end = end(u, c);
        boolean over = end.compareTo(java.time.LocalDate.now().toString()) < 0;
        boolean trial = num(entry(u, str(c, "ctm_id")), "try") == 1;
        JsonObject o = obj("type", "normal", "ctm_id", str(c, "ctm_id"), "ctg_id", 0, "ctm_cmodel", 0, "cse_id", 0,
                "su_id", num(c, "su_id"), "title", str(c, "title"), "days", 0, "end_date", end,
                "icon", "", "icon_mb", "", "cover_url", "", "mb_bg_image", "", "desc_vip", "", "min_time", 0,
                "max_time", 0, "status", 0, "new_course", 0, "course_type", 0, "status_text", over ? "已到期" : "学习中",
                "course_ver", 1, "sc_id", str(c, "sc_id"), "order_key", 0, "kcard_subj", "", "link_url", "",
                "buy_url", "");
        o.add("study_button", obj("is_show", 1, "type", "study", "title", "去学习"));
        // A companion-study (VIP) course opens its plan; any other opens its chapters.
        o.add("link_button", obj("is_show", 1, "type", "study",
                "action", over ? (trial ? "try_delay" : "contect_tch") : num(c, "banxue") == 1 ? "banxue" : "study",
                "text", over ? (trial ? "申请延期" : "联系老师") : "去学习",
                "action_tip", over && !trial ? "课程已于" + end + "到期，联系老师续期后继续学习" : ""));
        o.add("course_bg_image", obj("phone_img", "", "pad_img", ""));
        o.add("fileDownLoadButton", obj("isShow", 0, "title", "", "list", new JsonArray()));
        // The chapter medals claimed for the course's chapters.
        JsonArray medals = new JsonArray();
        for (JsonElement ce : c.getAsJsonArray("chapters")) {
            JsonObject ch = ce.getAsJsonObject();
            if (medal(u, str(ch, "c_id")))
                medals.add(obj("cd_id", num(ch, "c_id"), "title", str(ch, "title"), "pic_url", base + "lx/files/medal_" + str(ch, "c_id") + ".png"));
        }
        o.add("card_list", medals);
        o.add("trait_button", obj("is_show", 0, "list", new JsonArray()));
        o.add("score_button", obj("is_show", 0, "score", ""));
        o.add("tip_button", obj("is_show", 0, "type", "", "text", ""));
        return o;
    }

    /** The user's own entry for a held course (empty if not held): a trial ("try"), its own end date, a delay taken. */
    private static JsonObject entry(JsonObject u, String ctm) {
        JsonObject out = new JsonObject();
        if (u.has("courses")) for (JsonElement e : u.getAsJsonArray("courses")) if (str(e.getAsJsonObject(), "ctm_id").equals(ctm)) out = e.getAsJsonObject();
        return out;
    }

    /** The day a held course ends for the user: their own end date where held for a time, else the course's. */
    private static String end(JsonObject u, JsonObject c) {
        JsonObject h = entry(u, str(c, "ctm_id"));
        return h.has("end_date") ? str(h, "end_date") : str(c, "end_date");
    }

    private static JsonArray subjects(Store st) {
        JsonArray out = new JsonArray();
        out.add(obj("su_id", 0, "title", "全部"));
        for (JsonElement e : st.table("subjects")) {
            JsonObject s = e.getAsJsonObject();
            out.add(obj("su_id", num(s, "su_id"), "title", str(s, "su_title")));
        }
        return out;
    }

    private static JsonObject ids(JsonObject u, JsonObject c, String cb, String cId) {
        return obj("uid", str(u, "uid"), "pt_id", "", "nps_id", cId, "cse_id", "", "ed_id", str(c, "sc_id"),
                "sc_id", str(c, "sc_id"), "cb_id", cb, "ctm_id", str(c, "ctm_id"));
    }

    /**
     * The chapter hub's header: the course, its progress counted from the study log, and
     * the hub's buttons, shown only where the seed has their data (papers, videos of the subject, topic packets,
     * study tips; the outline page of every course; the AI practice while a unit is unpassed); the expiry notice
     * once the course's end date (or the user's own) has passed.
     */
    private static void hub(Store st, JsonObject u, JsonObject c, JsonObject d, String base, String cookie) {
        int[] units = new int[2];
        int[] sections = new int[2];
        int[] chapters = new int[2];
        for (JsonElement ce : c.getAsJsonArray("chapters")) {
            int[] n = counts(st, u, ce.getAsJsonObject());
            units[0] += n[0];
            units[1] += n[1];
            chapters[0]++;
            if (n[0] > 0 && n[1] >= n[0]) chapters[1]++;
            for (JsonElement se : ce.getAsJsonObject().getAsJsonArray("sections")) {
                int[] m = counts(st, u, se.getAsJsonObject());
                sections[0]++;
                if (m[0] > 0 && m[1] >= m[0]) sections[1]++;
            }
        }
        String title = str(c, "title");
        int sc = num(c, "sc_id");
        boolean expired = end(u, c).compareTo(java.time.LocalDate.now().toString()) < 0;
        d.addProperty("model_title", "章节学习");
        d.add("skin_data", obj("bg_color", "#4FB5F0", "bg_image", "", "bg_color_mb", obj("start", "#4FB5F0", "end", "#8FD3F8")));
        int bv = num(c, "bv_id");
        d.add("nps_data", obj("nps_infor", obj("title", title, "cover_url", "", "nps_desc", "", "nps_id", sc, "pt_id", 0,
                "bv_id", bv, "sc_id", sc, "is_current", 1, "use_version", 1, "nps_stype", 0),
                "bv_infor", obj("title", version(st, c), "title_full", title, "nps_id", sc,
                        "pt_id", 0, "bv_id", bv, "sc_id", sc, "is_current", 1, "use_version", 1, "list", new JsonArray()),
                "list", versions(st, c)));
        d.add("product_info", obj("title", title, "pic_url", "", "desc", ""));
        d.add("stat", obj("chapter_count", chapters[0], "chapter_passed_count", chapters[1], "nps_passed_count", 0,
                "nps_unit_count", units[0], "nps_unit_passed_count", units[1], "section_count", sections[0],
                "section_passed_count", sections[1]));
        d.add("nps_report", obj("is_show", 1, "pass_unit_num", units[1], "total_unit_num", units[0],
                "total_section_num", sections[0], "pass_section_num", sections[1], "total_chapter_num", chapters[0],
                "pass_chapter_num", chapters[1], "nps_name", title));
        d.add("ctg_info", obj("ctg_id", 0, "ctg_title", title, "ctg_desc", c.has("desc") ? str(c, "desc") : "", "su_id", String.valueOf(num(c, "su_id"))));
        d.add("ver_cfg", obj("c_version", 1, "show_ch_button", 0, "hide_rank", 0, "title", "切换版本",
                "chg_ver_type", "", "sc_id", sc, "show_tip", 0));
        d.add("popChgVersion", obj("code", 0, "desc", ""));
        d.add("nps_study_title_button", obj("title", "章节学习", "sub_title", ""));
        // The outline page of the course's chapters, to read and share.
        d.add("contButton", obj("isShow", 1, "title", "课程大纲", "sc_id", str(c, "sc_id"), "nps_id", str(c, "sc_id"),
                "url", base + "lx/outline?sc_id=" + str(c, "sc_id"), "data", obj("desc", title, "pic_url", "", "type", "",
                        "isShow", 0, "video_data", obj("suc_id", "", "fileId", "", "appId", "", "isShow", 0, "image_url", ""))));
        // The parents-see videos, the seeded videos of the course's subject.
        JsonArray videos = new JsonArray();
        for (JsonElement e : st.table("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (num(v, "su_id") != num(c, "su_id")) continue;
            JsonObject row = VideoApi.video(base, u, v); // as the subject's video list has it, with the user's progress
            row.addProperty("sc_id", str(c, "sc_id"));
            videos.add(row);
        }
        JsonArray types = new JsonArray();
        if (videos.size() > 0) types.add(obj("key", 1, "title", "同步讲解", "nps_id", 0, "is_current", 1, "new_num", 0,
                "course_desc", "", "video_list", videos));
        d.add("videoTypeList", obj("isShow", videos.size() > 0 ? 1 : 0, "current_key", 1, "list", types));
        // The course's news (seeded "elog") shows until the user marks it read (course_mark_eread).
        JsonObject elog = c.has("elog") ? c.getAsJsonObject("elog") : null;
        boolean news = elog != null && !str(elog, "elog_id").equals(str(u, "elog_read"));
        d.add("elog_button", obj("is_show", news ? 1 : 0, "text", news ? str(elog, "text") : "", "elog_id", news ? num(elog, "elog_id") : 0));
        // The course's topic packets (seeded "cpackets"), a tab each after the chapters.
        JsonArray cpacks = c.has("cpackets") ? c.getAsJsonArray("cpackets").deepCopy() : new JsonArray();
        for (JsonElement e : cpacks) e.getAsJsonObject().remove("print_list");
        d.add("cpacket_data", obj("is_show", cpacks.size() > 0 ? 1 : 0, "list", cpacks, "auto_cpack", obj("can_use", 0, "nc_type", 0, "sc_id", "")));
        d.add("sclass_data", obj("is_show", 0, "star_type", "", "sclass_key", "", "ns_id", 0, "list", new JsonArray(), "is_vip", ""));
        // The study tips (seeded "study_tips"), shown on a packet's tab.
        JsonArray tips = c.has("study_tips") ? c.getAsJsonArray("study_tips") : new JsonArray();
        d.add("study_tip_button", obj("is_show", tips.size() > 0 ? 1 : 0, "title", "学习建议", "list", tips));
        // A course in packets: its section rows open units only while this is 1 (PackChapterFragment).
        d.add("guoqi_tip_button", obj("is_show", expired || c.has("packets") ? 1 : 0, "text", "课程已过期，请联系您的「专属顾问老师」继续学习之旅~",
                "xq_button", obj("action", "contect_tch", "is_show", expired ? 1 : 0, "title", "联系老师")));
        // The paper button, for a course with seeded papers.
        int papers = 0;
        for (JsonElement e : st.table("papers")) if (str(e.getAsJsonObject(), "sc_id").equals(str(c, "sc_id"))) papers++;
        d.add("testpaper_button", obj("is_show", papers > 0 ? 1 : 0, "title", "试卷", "num", papers));
        // The AI practice: the practice page of the course's first unit not yet passed (none once all are).
        JsonObject next = nextUnit(st, u, c);
        JsonArray ai = new JsonArray();
        if (next != null) ai.add(obj("title", "AI智能练", "icon", "", "desc", str(next, "title"), "link_url", examUrl(base, next, str(c, "sc_id"), cookie)));
        d.add("ai_button", obj("is_show", ai.size(), "have_use", 0, "title", "AI智能练", "link_url", "", "icon", "", "list", ai));
        d.add("auto_new_version_pop", obj("is_show", 0, "title", "", "desc", "", "new_sc_id", ""));
        d.addProperty("is_tipacket", 0);
        d.add("tipacket_data", obj("tpk_id", 0, "tpk_list", new JsonArray(),
                "now_tpk", obj("tpk_id", 0, "title", "", "sub_title", "", "desc", "", "is_current", 0)));
        d.add("tipacket_config", obj("wquiz_study_cfg", obj("is_show", 0, "title", "")));
        d.add("push_data", obj("is_show", 0));
    }

    /** A chapter's or group's test card: the unit test at [url], none where the url is null. */
    private static JsonObject testCard(String url) {
        return obj("is_show", url == null ? 0 : 1, "bt_list", url == null ? new JsonArray()
                : java.util.List.of(obj("key", "K", "title", "单元测试", "can_use", 1, "time_tip", "", "image", "",
                "url", url, "history", obj("is_show", 0, "d_type", "", "d_data", ""))));
    }

    /** The course's first unit the user has not passed yet (null once all are). */
    static JsonObject nextUnit(Store st, JsonObject u, JsonObject c) {
        for (JsonElement ce : c.getAsJsonArray("chapters"))
            for (JsonElement se : ce.getAsJsonObject().getAsJsonArray("sections"))
                for (JsonElement ue : se.getAsJsonObject().getAsJsonArray("units")) {
                    JsonObject b = best(st, u, str(ue.getAsJsonObject(), "un_id"));
                    if (b == null || num(b, "score") < 60) return ue.getAsJsonObject();
                }
        return null;
    }

    /** A chapter's or section's reward button: passed ("not_reward" until claimed) or not yet ("not_pass"). */
    private static JsonObject reward(int[] n, boolean claimed) {
        String key = claimed ? "rewarded" : n[0] > 0 && n[1] >= n[0] ? "not_reward" : "not_pass";
        return obj("is_show", 1, "key", key, "title", claimed ? "已领取" : "通关奖励", "credit", n[0] * 10);
    }

    private static boolean rewarded(JsonObject u, String list, String id) {
        if (!u.has(list)) return false;
        for (JsonElement e : u.getAsJsonArray(list)) if (e.getAsString().equals(id)) return true;
        return false;
    }

    /** [units, passed units] under a chapter or section. */
    private static int[] counts(Store st, JsonObject u, JsonObject node) {
        int[] n = new int[2];
        JsonArray units = node.has("units") ? node.getAsJsonArray("units") : new JsonArray();
        if (node.has("sections")) {
            for (JsonElement se : node.getAsJsonArray("sections")) {
                int[] m = counts(st, u, se.getAsJsonObject());
                n[0] += m[0];
                n[1] += m[1];
            }
        }
        for (JsonElement ue : units) {
            n[0]++;
            JsonObject b = best(st, u, str(ue.getAsJsonObject(), "un_id"));
            if (b != null && num(b, "score") >= 60) n[1]++;
        }
        return n;
    }

    static JsonObject best(Store st, JsonObject u, String unId) {
        JsonObject best = null;
        for (JsonObject l : HomeApi.ledger(st, u, "study_log"))
            if (str(l, "un_id").equals(unId) && (best == null || num(l, "score") > num(best, "score"))) best = l;
        return best;
    }

    static int stars(int score) {
        return score >= 90 ? 3 : score >= 75 ? 2 : score >= 60 ? 1 : 0;
    }

    static JsonObject findUnit(Store st, String unId) {
        for (JsonElement ce : st.table("courses")) {
            JsonObject c = ce.getAsJsonObject();
            for (JsonElement che : c.getAsJsonArray("chapters"))
                for (JsonElement se : che.getAsJsonObject().getAsJsonArray("sections"))
                    for (JsonElement ue : se.getAsJsonObject().getAsJsonArray("units"))
                        if (str(ue.getAsJsonObject(), "un_id").equals(unId)) {
                            JsonObject subject = st.find("subjects", "su_id", str(c, "su_id"));
                            return obj("sc_id", str(c, "sc_id"), "su_id", str(c, "su_id"),
                                    "subject", subject == null ? "" : str(subject, "su_title"),
                                    "cb_id", str(se.getAsJsonObject(), "cb_id"), "unit", ue.getAsJsonObject());
                        }
        }
        for (JsonElement fe : st.table("free_courses"))
            for (JsonElement che : fe.getAsJsonObject().getAsJsonArray("chapters"))
                for (JsonElement ue : che.getAsJsonObject().getAsJsonArray("units"))
                    if (str(ue.getAsJsonObject(), "un_id").equals(unId)) {
                        return obj("sc_id", "", "su_id", "0", "subject", str(fe.getAsJsonObject(), "title"),
                                "cb_id", "", "unit", ue.getAsJsonObject());
                    }
        return null;
    }

    static String examUrl(String base, JsonObject un, String scId, String cookie) {
        return base + "lx/exam?un_id=" + str(un, "un_id") + "&sc_id=" + scId + "&auth_cookie=" + cookie + "&title="
                + URLEncoder.encode(str(un, "title"), StandardCharsets.UTF_8);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }

    /** A JSON object from key, value pairs. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], Store.tree(kv[i + 1]));
        return o;
    }
}
