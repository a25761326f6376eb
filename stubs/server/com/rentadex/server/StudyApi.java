/*
 * Server stand-in (see LocalServer): words of a held course (list, listen/spell results, wrong-words book,
 * its print list) and the study goal ("dream") (jobs 40–42, 59).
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
import static com.rentadex.server.LocalServer.pg;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

final class StudyApi {

    private StudyApi() {
    }

    static void register(LocalServer s) {
        Store st = s.store();

        // ---- job 40: words of a chapter, listen / spell results ----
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

        // ---- job 41: wrong-words book ----
        s.on("pg", "common/computer/study_get_nwords", r -> {
            JsonObject u = r.user();
            JsonObject c = course(st, u, r.need("sc_id", "缺少参数sc_id"));
            String cId = r.s("c_id");
            JsonArray list = new JsonArray();
            for (JsonObject b : HomeApi.ledger(st, u, "words_book")) {
                JsonObject w = st.find("words", "id", str(b, "word_id"));
                if (w == null || !str(w, "sc_id").equals(str(c, "sc_id"))) continue;
                if (!cId.isEmpty() && !"0".equals(cId) && !str(w, "c_id").equals(cId)) continue;
                list.add(obj("id", str(b, "id"), "isChecked", false, "dateline", b.get("dateline").getAsLong(),
                        "add_date", str(b, "add_date"), "word_id", num(w, "id"), "word", str(w, "word"),
                        "phonetic_e", str(w, "phonetic"), "phonetic_a", str(w, "phonetic"),
                        "chinese", str(w, "chinese"), "sentence", str(w, "sentence"),
                        "sentence_audio", r.base + "lx/audio/s" + str(w, "id") + ".wav",
                        "word_audio", r.base + "lx/audio/w" + str(w, "id") + ".wav", "use_pnum", num(b, "printed")));
            }
            JsonArray chapters = new JsonArray();
            for (JsonElement ce : c.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                chapters.add(obj("c_id", str(ch, "c_id"), "title", str(ch, "title"), "short_title", str(ch, "title"),
                        "index_title", "", "showCircle", 0, "icon", "", "do_url", "", "group_num", "",
                        "is_current", str(ch, "c_id").equals(cId) ? 1 : 0, "unit_count", 0,
                        "have_content", words(st, str(ch, "c_id")).isEmpty() ? 0 : 1, "passed_count", 0));
            }
            return ok(obj("list", list, "chapter_list", chapters));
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

        // ---- job 42: print the words book ----
        s.on("pg", "common/computer/study_add_nwplog", r -> {
            JsonObject u = r.user();
            JsonObject c = course(st, u, r.need("sc_id", "缺少参数sc_id"));
            String[] ids = r.need("ids", "请选择要打印的单词").split(",");
            for (String id : ids) {
                JsonObject b = bookEntry(st, u, id.trim());
                if (b != null) b.addProperty("printed", num(b, "printed") + 1);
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

        // ---- job 59: study goal ----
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
