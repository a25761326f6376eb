/*
 * Server stand-in (see LocalServer): words of a held course (word-learning data and settings, list,
 * listen/spell results, wrong-words book, its print list) and the study goal ("dream").
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.rentadex.server.CourseApi.obj;
import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.LocalServer.pg;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

final class StudyApi {

    private StudyApi() {
    }

    static void register(LocalServer s) {
        Store st = s.store();

        // ---- words of a chapter, listen / spell results ----
        s.on("pg", "mobile/stu/study_wlist", r -> {
            JsonObject u = r.user();
            JsonObject c = course(st, u, r.need("sc_id", "缺少参数sc_id"));
            JsonArray chapters = new JsonArray();
            String cId = r.s("c_id");
            for (JsonElement ce : c.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                if (words(st, str(ch, "c_id")).isEmpty()) continue;
                if (cId.isEmpty() || "0".equals(cId)) cId = str(ch, "c_id");
                chapters.add(chapterInfo(ch, str(ch, "c_id").equals(cId)));
            }
            JsonObject chapter = null;
            for (JsonElement e : chapters) if (str(e.getAsJsonObject(), "c_id").equals(cId)) chapter = e.getAsJsonObject();
            if (chapter == null) throw new Fail(400, "本单元暂无单词");
            List<JsonObject> list = words(st, cId);
            int sort = r.i("sort_type", 1);
            if (sort == 2) list.sort(Comparator.comparing(w -> str(w, "word")));
            JsonArray out = new JsonArray();
            for (JsonObject w : list) {
                JsonObject p = progress(u, str(w, "id"));
                JsonArray sentence = new JsonArray();
                sentence.add(obj("label", "例句", "english", str(w, "sentence"), "translation", str(w, "translation"),
                        "audio", r.base + "lx/audio/s" + str(w, "id") + ".wav", "version", 1));
                out.add(obj("id", num(w, "id"), "word", str(w, "word"), "chinese", str(w, "chinese"), "image", "",
                        "audio", r.base + "lx/audio/w" + str(w, "id") + ".wav", "sentence", sentence,
                        "hear_times", num(p, "hear_times"), "hear_right_times", num(p, "hear_right_times"),
                        "write_times", num(p, "write_times"), "write_right_times", num(p, "write_right_times"),
                        "hear_color", color(p, "hear"), "write_color", color(p, "write"), "isRight", false,
                        "isShow", true, "total_right_times", num(p, "hear_right_times") + num(p, "write_right_times")));
            }
            JsonArray sorts = new JsonArray();
            sorts.add(obj("key", 1, "isChecked", sort != 2, "title", "按课本顺序"));
            sorts.add(obj("key", 2, "isChecked", sort == 2, "title", "按字母顺序"));
            JsonObject d = new JsonObject();
            d.add("chapter_info", chapter);
            d.add("word_list", out);
            d.add("sort_list", sorts);
            d.add("chapter_list", chapters);
            JsonObject video = obj("appId", 0, "video_dur", "", "fileId", "", "image_url", "", "video_url", "");
            for (JsonElement ve : st.table("videos")) {  // the course subject's first lesson video
                JsonObject v = ve.getAsJsonObject();
                if (num(v, "su_id") != num(c, "su_id")) continue;
                video = obj("appId", 0, "video_dur", String.valueOf(num(v, "seconds")), "fileId", str(v, "suc_id"),
                        "image_url", "", "video_url", r.base + "lx/video?suc_id=" + str(v, "suc_id"));
                break;
            }
            d.add("video", video);
            return ok(d);
        });
        s.on("pg", "common/computer/study_update_user_words", r -> {
            JsonObject u = r.user();
            JsonObject w = st.find("words", "id", String.valueOf(r.i("id", 0)));
            if (w == null) throw new Fail(400, "单词不存在");
            int type = r.i("do_type", 0);
            if (type != 1 && type != 2) throw new Fail(400, "参数错误：do_type");
            boolean wrong = r.i("is_wrong", 0) == 1;
            String k = type == 1 ? "hear" : "write";
            JsonObject p = progress(u, str(w, "id"));
            p.addProperty(k + "_times", num(p, k + "_times") + 1);
            if (!wrong) p.addProperty(k + "_right_times", num(p, k + "_right_times") + 1);
            if (wrong && bookEntry(st, u, str(w, "id")) == null) {
                st.table("words_book").add(obj("id", String.valueOf(st.nextId("words_book", "id")), "uid", num(u, "uid"),
                        "word_id", num(w, "id"), "dateline", System.currentTimeMillis() / 1000, "add_date",
                        TaskApi.now().substring(0, 10)));
            }
            return ok(obj("h_r_times", num(p, "hear_right_times"), "w_r_times", num(p, "write_right_times")));
        });

        // ---- word learning of a held course (its "WD" study data: CourseApi's study_mdata hands it here) ----
        s.on("pg", "common/computer/study_ewords_chapter", r -> {
            JsonObject u = r.user();
            JsonObject c = course(st, u, r.need("sc_id", "缺少参数sc_id"));
            JsonObject ch = null;
            for (JsonElement ce : c.getAsJsonArray("chapters")) {
                if (str(ce.getAsJsonObject(), "c_id").equals(r.s("c_id"))) ch = ce.getAsJsonObject();
            }
            if (ch == null) throw new Fail(400, "章节不存在");
            JsonObject w = wordProgress(st, u, c, words(st, str(ch, "c_id")), r.base);
            w.add("chapter", obj("c_id", num(ch, "c_id"), "title", str(ch, "title")));
            w.add("check_total_data", obj("pass", num(w, "pass"), "rate", num(w, "rate"), "total", num(w, "total")));
            for (String k : new String[]{"pass_bz_list", "distence_bz_list", "zy_bz_list"}) w.add(k, settings(u, c, k));
            w.add("pass_bz_cfg", passCfg(u, c));
            w.addProperty("zy_bz_key", current(u, c, "zy_bz_list"));
            return ok(w);
        });
        s.on("pg", "common/computer/study_ewords_psetupdate", r -> setting(st, r, "pass_bz_list", r.need("pkey", "缺少参数pkey")));
        s.on("pg", "common/computer/study_ewords_tsetupdate", r -> setting(st, r, "distence_bz_list", r.need("tkey", "缺少参数tkey")));
        s.on("pg", "common/computer/study_ewords_qsetupdate", r -> setting(st, r, "zy_bz_list", r.need("key", "缺少参数key")));
        s.on("pg", "common/computer/study_ewords_shaiclear", r -> {
            JsonObject u = r.user();
            JsonObject c = npsCourse(st, u, r.need("nps_id", "缺少参数nps_id"));
            for (JsonElement e : st.table("words")) {  // a new filtering round: the course's word results start again
                JsonObject w = e.getAsJsonObject();
                if (str(w, "sc_id").equals(str(c, "sc_id")) && u.has("word_progress")) u.getAsJsonObject("word_progress").remove(str(w, "id"));
            }
            return pg(200, "已清除筛词数据", null);
        });

        // ---- wrong-words book ----
        s.on("pg", "common/computer/study_get_nwords", r -> {
            JsonObject u = r.user();
            JsonObject c = course(st, u, r.need("sc_id", "缺少参数sc_id"));
            int type = r.i("type_id", 1) == 2 ? 2 : 1;  // 1: the chapter's words, 2: the whole book
            String cId = type == 2 ? "" : r.s("c_id").replaceAll("\\D", "");  // the app may send "null"
            String sort = "alphabet".equals(r.s("sort_key")) ? "alphabet" : "add_time";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : HomeApi.ledger(st, u, "words_book")) {
                JsonObject w = st.find("words", "id", str(b, "word_id"));
                if (w == null || !str(w, "sc_id").equals(str(c, "sc_id"))) continue;
                if (!cId.isEmpty() && !"0".equals(cId) && !str(w, "c_id").equals(cId)) continue;
                rows.add(obj("id", str(b, "id"), "isChecked", false, "dateline", b.get("dateline").getAsLong(),
                        "add_date", str(b, "add_date"), "word_id", num(w, "id"), "word", str(w, "word"),
                        "phonetic_e", str(w, "phonetic"), "phonetic_a", str(w, "phonetic"),
                        "chinese", str(w, "chinese"), "sentence", str(w, "sentence"),
                        "sentence_audio", r.base + "lx/audio/s" + str(w, "id") + ".wav",
                        "word_audio", r.base + "lx/audio/w" + str(w, "id") + ".wav", "use_pnum", num(b, "printed")));
            }
            rows.sort("alphabet".equals(sort) ? Comparator.comparing((JsonObject o) -> str(o, "word").toLowerCase())
                    : Comparator.comparing((JsonObject o) -> o.get("dateline").getAsLong()).reversed());
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            JsonArray chapters = new JsonArray();
            for (JsonElement ce : c.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                chapters.add(obj("c_id", str(ch, "c_id"), "title", str(ch, "title"), "short_title", str(ch, "title"),
                        "index_title", "", "showCircle", 0, "icon", "", "do_url", "", "group_num", "",
                        "is_current", str(ch, "c_id").equals(cId) ? 1 : 0, "unit_count", 0,
                        "have_content", words(st, str(ch, "c_id")).isEmpty() ? 0 : 1, "passed_count", 0));
            }
            JsonArray types = new JsonArray();
            types.add(obj("key", 1, "title", "本章错词", "is_current", type == 1 ? 1 : 0));
            types.add(obj("key", 2, "title", "全部错词", "is_current", type == 2 ? 1 : 0));
            JsonArray sorts = new JsonArray();
            sorts.add(obj("key", "add_time", "title", "按添加时间", "sort_zd", "dateline", "is_desc", 1, "is_current", "add_time".equals(sort) ? 1 : 0));
            sorts.add(obj("key", "alphabet", "title", "按字母", "sort_zd", "word", "is_desc", 0, "is_current", "alphabet".equals(sort) ? 1 : 0));
            return ok(obj("list", list, "chapter_list", chapters, "c_id", cId, "type_id", type, "type_array", types,
                    "sort_array", sorts, "title", "错词本", "sub_title", "共" + list.size() + "个错词"));
        });
        s.on("pg", "common/computer/study_del_nwords", r -> {
            JsonObject u = r.user();
            course(st, u, r.need("sc_id", "缺少参数sc_id"));
            int removed = 0;
            for (String id : r.need("ids", "请选择要移除的单词").split(",")) {
                JsonObject b = st.find("words_book", "id", id.trim());
                if (b != null && num(b, "uid") == num(u, "uid")) {
                    st.table("words_book").remove(b);
                    removed++;
                }
            }
            if (removed == 0) throw new Fail(400, "请选择要移除的单词");
            return pg(200, "已移除" + removed + "个单词", null);
        });

        // ---- print the words book ----
        s.on("pg", "common/computer/study_add_nwplog", r -> {
            JsonObject u = r.user();
            JsonObject c = course(st, u, r.need("sc_id", "缺少参数sc_id"));
            String[] ids = r.need("ids", "请选择要打印的单词").split(",");
            for (String id : ids) {
                JsonObject b = st.find("words_book", "id", id.trim());  // the book rows' ids, as the print page reads them
                if (b != null && num(b, "uid") == num(u, "uid")) b.addProperty("printed", num(b, "printed") + 1);
            }
            int printId = st.nextId("print_log", "print_id");
            String date = TaskApi.now();
            st.table("print_log").add(obj("print_id", printId, "uid", num(u, "uid"), "sc_id", str(c, "sc_id"),
                    "title", "错词本打印（" + ids.length + "词）", "dateline", System.currentTimeMillis() / 1000,
                    "date", date, "ids", String.join(",", ids)));
            return ok(obj("print_id", printId, "url", r.base + "lx/print?print_id=" + printId));
        });
        s.on("pg", "common/computer/study_get_nwplog", r -> {
            JsonObject u = r.user();
            JsonObject c = course(st, u, r.need("sc_id", "缺少参数sc_id"));
            JsonArray list = new JsonArray();
            for (JsonObject p : HomeApi.ledger(st, u, "print_log")) {
                if (!str(p, "sc_id").equals(str(c, "sc_id"))) continue;
                list.add(obj("print_id", num(p, "print_id"), "title", str(p, "title"),
                        "dateline", p.get("dateline").getAsLong(), "date", str(p, "date")));
            }
            return ok(obj("list", list));
        });
        s.on("lx", "print", r -> {
            JsonObject p = st.find("print_log", "print_id", r.need("print_id", "缺少参数print_id"));
            if (p == null) throw new Fail(400, "打印记录不存在");
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>")
                    .append(str(p, "title")).append("</h3><ol>");
            for (String id : str(p, "ids").split(",")) {
                JsonObject b = st.find("words_book", "id", id.trim());
                JsonObject w = b == null ? null : st.find("words", "id", str(b, "word_id"));
                if (w != null) html.append("<li>").append(str(w, "word")).append(" ").append(str(w, "chinese")).append("</li>");
            }
            return new LocalServer.Raw(html.append("</ol></body></html>").toString(), "text/html; charset=utf-8");
        });

        // ---- study goal ----
        s.on("pg", "common/stu/course_dream_index", r -> ok(dream(st, r.user(), otherDream(st, r.user()))));
        s.on("pg", "common/stu/course_edit_dream", r -> {
            JsonObject u = r.user();
            String txt = r.need("sd_txt", "请写下你的梦想");
            if (txt.length() > 50) throw new Fail(400, "梦想不能超过50个字");
            u.addProperty("dream", txt);
            u.addProperty("dream_other_see", r.i("sd_other_see", 0));
            u.addProperty("dream_updated", TaskApi.now());
            return pg(200, "保存成功", null);
        });
        s.on("pg", "common/stu/course_random_dream", r -> ok(dream(st, r.user(), otherDream(st, r.user()))));
        s.on("pg", "common/stu/course_dream_fighting", r -> {
            JsonObject u = r.user();
            JsonObject other = st.find("users", "uid", r.need("his_sd_id", "缺少参数his_sd_id"));
            if (other == null || num(other, "dream_other_see") != 1) throw new Fail(400, "梦想不存在");
            if (num(other, "uid") == num(u, "uid")) throw new Fail(400, "不能给自己加油");
            other.addProperty("dream_steps", String.valueOf(num(other, "dream_steps") + 1));
            return pg(200, "加油成功", null);
        });

    }

    // ---- helpers ----

    /** Word types of the study data: d_type, key, title, and the progress field that counts right answers. */
    private static final String[][] WORD_TYPES = {{"WD_DU", "du", "会读", "read"}, {"WD_REN", "ren", "会认", "know"},
            {"WD_TING", "ting", "会听", "hear"}, {"WD_MO", "mo", "会默", "write"}};
    /** Settings of word learning: list key, then key, title and value (times / days) of each choice. */
    private static final Object[][][] WORD_SETTINGS = {
            {{"pass_bz_list", "times"}, {1, "答对1次过关", 1}, {2, "答对2次过关", 2}, {3, "答对3次过关", 3}},
            {{"distence_bz_list", "time"}, {1, "间隔1天", 1}, {2, "间隔3天", 3}, {3, "间隔7天", 7}},
            {{"zy_bz_list", "key"}, {1, "英译中", 1}, {2, "中译英", 2}, {3, "中英同显", 3}}};

    /** The "WD" study data of a held course: by chapter (clist) and the whole book (collect_progress). */
    static JsonObject wordStudy(Store st, LocalServer.Req r, JsonObject u, JsonObject c) {
        List<JsonObject> all = new ArrayList<>();
        JsonArray clist = new JsonArray();
        String cur = r.s("c_id");
        for (JsonElement ce : c.getAsJsonArray("chapters")) {
            JsonObject ch = ce.getAsJsonObject();
            List<JsonObject> ws = words(st, str(ch, "c_id"));
            if (ws.isEmpty()) continue;
            all.addAll(ws);
            clist.add(obj("c_id", num(ch, "c_id"), "title", str(ch, "title"), "c_title", str(ch, "title"),
                    "is_current", str(ch, "c_id").equals(cur) ? 1 : 0, "num", ws.size(),
                    "nps_id", num(c, "sc_id"), "doData", wordProgress(st, u, c, ws, r.base)));
        }
        JsonObject book = wordProgress(st, u, c, all, r.base);
        int status = book.getAsJsonArray("word_list").size() < all.size() ? num(book, "pass") == all.size() ? 2 : 1 : 0;
        JsonObject collect = book.deepCopy();
        collect.addProperty("status", status);
        collect.addProperty("status_title", status == 2 ? "已筛完" : status == 1 ? "筛词中" : "未开始");
        collect.add("shai_progress", obj("pass", num(book, "pass"), "rate", num(book, "rate"), "total", all.size()));
        collect.add("check_total_data", obj("pass", num(book, "pass"), "rate", num(book, "rate"), "total", all.size()));
        collect.add("status_array", new JsonArray());
        collect.addProperty("is_study_add_total", 0);
        collect.addProperty("check_pass_error_num", 0);
        int learners = 0;
        for (JsonElement e : st.table("users")) {
            JsonObject o = e.getAsJsonObject();
            for (JsonObject w : all) {
                if (o.has("word_progress") && o.getAsJsonObject("word_progress").has(str(w, "id"))) {
                    learners++;
                    break;
                }
            }
        }
        JsonObject ew = obj("nps_id", num(c, "sc_id"), "cb_id", "", "title", str(c, "title") + " 单词", "clist", clist,
                "total_progress", book, "collect_progress", collect, "bar_list", new JsonArray(), "desc_list", new JsonArray(),
                "pass_bz_cfg", passCfg(u, c), "zy_bz_key", current(u, c, "zy_bz_list"), "collect_study", new JsonArray(),
                "study_num_data", obj("icon", "", "is_show", "1", "text", "人正在学习中", "num", String.valueOf(learners)));
        for (String k : new String[]{"pass_bz_list", "distence_bz_list", "zy_bz_list"}) ew.add(k, settings(u, c, k));
        JsonObject nps = obj("ed_id", 0, "list", new JsonArray(), "nps_infor", obj("nps_id", num(c, "sc_id"),
                "sc_id", num(c, "sc_id"), "ctm_id", num(c, "ctm_id"), "title", str(c, "title"), "is_current", 1));
        return ok(obj("d_type", "WD", "title", "单词学习", "sub_title", "答对即过关，已过关的单词移出学习列表",
                "model_title", "按章背", "studyBarList", new JsonArray(), "ewords_data", ew, "nps_data", nps));
    }

    /**
     * Progress over these words: each type's pass count (right answers reaching the pass standard), and the
     * words still to learn (word_list): a word passed in any type is known and leaves the list.
     */
    private static JsonObject wordProgress(Store st, JsonObject u, JsonObject c, List<JsonObject> ws, String base) {
        int times = current(u, c, "pass_bz_list");
        JsonArray types = new JsonArray();
        int[] pass = new int[WORD_TYPES.length];
        JsonArray left = new JsonArray();
        for (JsonObject w : ws) {
            JsonObject p = progress(u, str(w, "id"));
            boolean known = false;
            for (int t = 0; t < WORD_TYPES.length; t++) {
                if (num(p, WORD_TYPES[t][3] + "_right_times") >= times) {
                    pass[t]++;
                    known = true;
                }
            }
            if (!known) {
                left.add(obj("id", num(w, "id"), "word_id", num(w, "id"), "c_id", num(w, "c_id"), "word", str(w, "word"),
                        "word_lower", str(w, "word").toLowerCase(), "chinese", str(w, "chinese"),
                        "phonetic_e", str(w, "phonetic"), "phonetic_a", str(w, "phonetic"), "sentence", str(w, "sentence"),
                        "word_audio", base + "lx/audio/w" + str(w, "id") + ".wav",
                        "sentence_audio", base + "lx/audio/s" + str(w, "id") + ".wav", "isChecked", false,
                        "type_list", new JsonArray(), "unit_order", 0, "use_pnum", 0));
            }
        }
        int known = ws.size() - left.size();
        for (int t = 0; t < WORD_TYPES.length; t++) {
            if (c.has("word_types") && !c.getAsJsonArray("word_types").contains(new JsonPrimitive(WORD_TYPES[t][0]))) continue;
            String url = base + "lx/exam?sc_id=" + str(c, "sc_id") + "&d_type=" + WORD_TYPES[t][0];
            types.add(obj("d_type", WORD_TYPES[t][0], "key", WORD_TYPES[t][1], "title", WORD_TYPES[t][2],
                    "t_sample", WORD_TYPES[t][2], "t_tip", WORD_TYPES[t][2], "icon", "", "icon_black", "", "is_lock", 0,
                    "is_last", t == WORD_TYPES.length - 1 ? 1 : 0, "type", t + 1, "url", url, "jd_tip", "",
                    "lock_time_sec", 0, "lock_time_str", "", "doData", obj("pass_num", pass[t], "total_num", ws.size(),
                            "pass_rate", ws.isEmpty() ? 0 : pass[t] * 100f / ws.size(), "times", times,
                            "is_passed", pass[t] == ws.size() ? 1 : 0, "study_num", pass[t], "pass_ida", new JsonArray(),
                            "study_ida", new JsonArray(), "do_time_str", new JsonArray())));
        }
        JsonArray rounds = new JsonArray();
        for (int i = 1; i <= times; i++) {
            int n = 0;
            for (JsonObject w : ws) {
                JsonObject p = progress(u, str(w, "id"));
                int right = 0;
                for (String[] t : WORD_TYPES) right = Math.max(right, num(p, t[3] + "_right_times"));
                if (right >= i) n++;
            }
            rounds.add(obj("times", i, "num", n, "total", ws.size(), "rate", ws.isEmpty() ? 0 : n * 100f / ws.size()));
        }
        JsonArray buttons = new JsonArray();
        buttons.add(obj("key", "flash_card", "title", "闪卡学习", "is_show", 1, "url", base + "lx/exam?sc_id=" + str(c, "sc_id") + "&d_type=WD_FC"));
        buttons.add(obj("key", "check_pass", "title", "过关检测", "is_show", 1, "url", ""));
        int rate = ws.isEmpty() ? 0 : known * 100 / ws.size();
        return obj("pass", known, "total", ws.size(), "total_words", ws.size(), "rate", rate, "type_list", types,
                "word_list", left, "check_times_arr", rounds, "study_button", buttons,
                "red_point_btn", obj("is_show", left.size() > 0 ? 1 : 0, "num", left.size()));
    }

    private static JsonObject npsCourse(Store st, JsonObject u, String npsId) {
        for (JsonObject c : CourseApi.held(st, u)) if (str(c, "sc_id").equals(npsId)) return c;
        throw new Fail(400, "课程未开通");
    }

    /** The chosen setting's value (times, days or display mode); the first choice until the user picks one. */
    private static int current(JsonObject u, JsonObject c, String list) {
        JsonObject chosen = u.has("word_settings") ? u.getAsJsonObject("word_settings") : new JsonObject();
        int key = chosen.has(str(c, "sc_id") + list) ? chosen.get(str(c, "sc_id") + list).getAsInt() : 1;
        for (Object[][] set : WORD_SETTINGS) {
            if (!set[0][0].equals(list)) continue;
            for (int i = 1; i < set.length; i++) if ((int) set[i][0] == key) return (int) set[i][2];
        }
        return 1;
    }

    private static JsonArray settings(JsonObject u, JsonObject c, String list) {
        JsonArray out = new JsonArray();
        for (Object[][] set : WORD_SETTINGS) {
            if (!set[0][0].equals(list)) continue;
            for (int i = 1; i < set.length; i++) {
                out.add(obj("key", set[i][0], "title", set[i][1], set[0][1], set[i][2],
                        "is_current", (int) set[i][2] == current(u, c, list) ? 1 : 0));
            }
        }
        return out;
    }

    private static JsonObject passCfg(JsonObject u, JsonObject c) {
        int times = current(u, c, "pass_bz_list");
        return obj("times", times, "text", "当前过关标准：答对" + times + "次");
    }

    private static JsonObject setting(Store st, LocalServer.Req r, String list, String key) {
        JsonObject u = r.user();
        JsonObject c = npsCourse(st, u, r.need("nps_id", "缺少参数nps_id"));
        int k = key.matches("\\d+") ? Integer.parseInt(key) : 0;
        boolean known = false;
        for (Object[][] set : WORD_SETTINGS) {
            if (set[0][0].equals(list)) for (int i = 1; i < set.length; i++) known |= (int) set[i][0] == k;
        }
        if (!known) throw new Fail(400, "设置项不存在");
        if (!u.has("word_settings")) u.add("word_settings", new JsonObject());
        u.getAsJsonObject("word_settings").addProperty(str(c, "sc_id") + list, k);
        return pg(200, "设置成功", null);
    }


    private static JsonObject course(Store st, JsonObject u, String scId) {
        for (JsonObject c : CourseApi.held(st, u)) if (str(c, "sc_id").equals(scId)) return c;
        throw new Fail(400, st.find("courses", "sc_id", scId) == null ? "课程不存在" : "课程未开通");
    }

    private static List<JsonObject> words(Store st, String cId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("words")) if (str(e.getAsJsonObject(), "c_id").equals(cId)) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject chapterInfo(JsonObject ch, boolean checked) {
        return obj("c_id", num(ch, "c_id"), "title", str(ch, "title"), "words_unit_title", str(ch, "title") + " 单词",
                "isChecked", checked, "short_title", str(ch, "title"));
    }

    private static JsonObject progress(JsonObject u, String wordId) {
        if (!u.has("word_progress")) u.add("word_progress", new JsonObject());
        JsonObject all = u.getAsJsonObject("word_progress");
        if (!all.has(wordId)) all.add(wordId, new JsonObject());
        return all.getAsJsonObject(wordId);
    }

    private static String color(JsonObject p, String k) {
        int times = num(p, k + "_times");
        if (times == 0) return "#999999";
        return num(p, k + "_right_times") * 2 >= times ? "#33B36B" : "#F25C54";
    }

    private static JsonObject bookEntry(Store st, JsonObject u, String key) {
        for (JsonElement e : st.table("words_book")) {
            JsonObject b = e.getAsJsonObject();
            if (num(b, "uid") == num(u, "uid") && (str(b, "word_id").equals(key) || str(b, "id").equals(key))) return b;
        }
        return null;
    }

    /** Another user's shared dream (the last one found), or null when nobody shares one. */
    private static JsonObject otherDream(Store st, JsonObject u) {
        JsonObject other = null;
        for (JsonElement e : st.table("users")) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "uid") != num(u, "uid") && num(o, "dream_other_see") == 1 && !str(o, "dream").isEmpty()) {
                other = o;
            }
        }
        return other;
    }

    private static JsonObject dream(Store st, JsonObject u, JsonObject other) {
        JsonObject d = new JsonObject();
        d.add("dream", obj("isShow", str(u, "dream").isEmpty() ? 0 : 1, "sd_other_see", num(u, "dream_other_see"),
                "ds_id", num(u, "uid"), "title", str(u, "dream"), "text", str(u, "dream"), "pic_url", ""));
        if (other != null) {
            d.add("random", obj("sd_id", num(other, "uid"), "uid", num(other, "uid"), "mx_id", 0, "sd_order", 0,
                    "ds_id", num(other, "uid"), "sd_jindu", 0, "sd_other_see", 1, "sd_step_num", num(other, "dream_steps"),
                    "sd_txt", str(other, "dream"), "avatar", str(other, "avatar"), "sd_dateline", "",
                    "sd_updateline", str(other, "dream_updated"), "sd_chgdateline", "", "al_jy", false,
                    "uchome_space", obj("uid", num(other, "uid"), "nickname", str(other, "nickname"))));
        }
        d.add("jiayou_image", new JsonArray());
        return d;
    }
}
