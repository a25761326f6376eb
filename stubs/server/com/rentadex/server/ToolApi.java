/*
 * Server stand-in (see LocalServer): free courses, phonetics and pinyin trainers, tool progress (jobs
 * 21–23), and the silent audio clip their sound links play.
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

/**
 * Registers six handlers on a LocalServer through on("pg", path, ...); each one calls r.user()
 * first, then reads Store tables and answers through ok. The progress handler keeps a per-user
 * tool_progress map from tool id to a percent capped at 100, adding to the stored value when
 * is_percent_add is 1. The catalogue handler reads that same map for its percent tags and its
 * use_times count. A unit counts as passed when study_log holds a row with the user's uid and that
 * un_id. Sound links take the form base + lx/audio/<name>.wav, and silentWav returns a 44-byte WAV
 * header followed by 2000 zero 16-bit mono samples at 8000 Hz.
 */
final class ToolApi {

    private ToolApi() {
    }

    static void register(LocalServer s) {
        Store st = s.store();

        // ---- free courses ----
        s.on("pg", "mobile/stu/study_flist", r -> {
            JsonObject u = r.user();
            int pt = r.i("pt_id", 0);
            JsonObject course = null;
            for (JsonElement e : st.table("free_courses"))
                if (num(e.getAsJsonObject(), "pt_id") == pt) course = e.getAsJsonObject();
            if (course == null) throw new Fail(400, "课程不存在");
            JsonArray chapters = new JsonArray();
            for (JsonElement ce : course.getAsJsonArray("chapters")) {
                JsonObject c = ce.getAsJsonObject();
                JsonArray units = new JsonArray();
                int index = 0;
                int passed = 0;
                for (JsonElement ue : c.getAsJsonArray("units")) {
                    JsonObject un = ue.getAsJsonObject();
                    boolean done = doneUnit(st, u, str(un, "un_id"));
                    if (done) passed++;
                    units.add(unit(r.base, c, un, ++index, done, r.s("auth_cookie")));
                }
                JsonObject o = new JsonObject();
                o.addProperty("c_id", str(c, "c_id"));
                o.addProperty("title", str(c, "title"));
                o.addProperty("short_title", str(c, "title"));
                o.addProperty("index_title", "第" + (chapters.size() + 1) + "章");
                o.addProperty("icon", "");
                o.addProperty("is_current", chapters.size() == 0 ? 1 : 0);
                o.addProperty("unit_count", units.size());
                o.addProperty("passed_count", passed);
                o.addProperty("wquiz_num", 0);
                o.addProperty("c_mode", 0);
                o.addProperty("has_word", 0);
                JsonObject start = new JsonObject();
                start.addProperty("title", "开始学习");
                start.addProperty("key", "start");
                start.addProperty("url", units.size() > 0 ? str(units.get(0).getAsJsonObject(), "url") : "");
                o.add("start_button", start);
                o.add("unit_list", units);
                o.addProperty("click_action", "");
                chapters.add(o);
            }
            JsonObject ids = new JsonObject();
            ids.addProperty("uid", str(u, "uid"));
            ids.addProperty("pt_id", String.valueOf(pt));
            ids.addProperty("nps_id", "");
            ids.addProperty("cse_id", "");
            ids.addProperty("ed_id", str(course, "ed_id"));
            ids.addProperty("sc_id", "");
            ids.addProperty("cb_id", "");
            ids.addProperty("ctm_id", "");
            JsonObject d = new JsonObject();
            d.add("chapter_list", chapters);
            d.add("video_list", new JsonArray());
            d.add("resp_ids", ids);
            return ok(d);
        });

        // ---- phonetics ----
        s.on("pg", "common/tools/phonetic", r -> {
            JsonObject u = r.user();
            JsonObject types = new JsonObject();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.table("phonetics")) {
                JsonObject p = e.getAsJsonObject();
                String t = str(p, "type");
                if (!types.has(t)) {
                    JsonObject g = new JsonObject();
                    g.addProperty("type", num(p, "type"));
                    g.addProperty("type_str", str(p, "type_str"));
                    g.add("list", new JsonArray());
                    types.add(t, g);
                    out.add(g);
                }
                JsonObject item = new JsonObject();
                item.addProperty("content", str(p, "content"));
                item.addProperty("record", audio(r.base, "ph" + str(p, "id")));
                item.addProperty("id", str(p, "id"));
                types.getAsJsonObject(t).getAsJsonArray("list").add(item);
            }
            JsonObject d = new JsonObject();
            d.add("phonetic_List", out);
            d.addProperty("have_ctm", u.has("courses") && u.getAsJsonArray("courses").size() > 0 ? 1 : 0);
            d.add("tool_info", toolInfo(st, "phonetic"));
            return ok(d);
        });
        s.on("pg", "common/tools/phonetic_detail", r -> {
            r.user();
            JsonObject p = st.find("phonetics", "id", r.need("id", "缺少参数id"));
            if (p == null) throw new Fail(400, "音标不存在");
            JsonObject detail = new JsonObject();
            detail.add("head", section(str(p, "content") + " 的发音", "head", null));
            JsonArray words = new JsonArray();
            for (JsonElement w : p.getAsJsonArray("words")) {
                JsonObject item = new JsonObject();
                item.addProperty("text", w.getAsString());
                item.addProperty("type", "word");
                item.addProperty("text_content", w.getAsString());
                item.addProperty("image", "");
                item.addProperty("gif", "");
                item.addProperty("record", audio(r.base, "w" + w.getAsString()));
                item.add("list", new JsonArray());
                words.add(item);
            }
            detail.add("second", section("例词", "words", words));
            String[] rest = {"third", "fifth", "sixth", "seventh", "eighth"};
            for (String k : rest) detail.add(k, section("", k, new JsonArray()));
            JsonObject fourth = section("发音要领", "tip", null);
            JsonObject tip = new JsonObject();
            tip.addProperty("text", str(p, "tip"));
            tip.addProperty("type", "text");
            tip.addProperty("text_content", str(p, "tip"));
            tip.addProperty("image", "");
            tip.addProperty("gif", "");
            tip.addProperty("record", "");
            tip.add("list", new JsonArray());
            fourth.add("content", tip);
            detail.add("fourth", fourth);
            JsonObject d = new JsonObject();
            d.addProperty("id", str(p, "id"));
            d.addProperty("content", str(p, "content"));
            d.addProperty("type", str(p, "type"));
            d.addProperty("record", audio(r.base, "ph" + str(p, "id")));
            d.addProperty("detail_title", str(p, "type_str") + " " + str(p, "content"));
            d.add("detail", detail);
            return ok(d);
        });

        // ---- pinyin ----
        s.on("pg", "common/computer/study_pinyin_init", r -> {
            r.user();
            JsonArray groups = new JsonArray();
            for (JsonElement e : st.table("pinyin")) {
                JsonObject g = e.getAsJsonObject();
                JsonArray items = new JsonArray();
                int id = num(g, "key") * 100;
                for (JsonElement t : g.getAsJsonArray("items")) {
                    JsonObject it = new JsonObject();
                    it.addProperty("id", ++id);
                    it.addProperty("text", t.getAsString());
                    it.addProperty("audio_url", audio(r.base, "py" + id));
                    items.add(it);
                }
                JsonObject o = new JsonObject();
                o.addProperty("key", num(g, "key"));
                o.addProperty("title", str(g, "title"));
                o.addProperty("name", str(g, "name"));
                o.add("list", items);
                groups.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("title", "汉语拼音");
            d.add("list", groups);
            d.add("tool_info", toolInfo(st, "pinyin"));
            return ok(d);
        });

        // ---- tools catalogue (no membership is granted here) ----
        s.on("pg", "common/stu/space_study_tools", r -> {
            JsonObject u = r.user();
            int su = r.i("su_id", 0);
            JsonArray tabs = new JsonArray();
            tabs.add(CourseApi.obj("su_id", 0, "title", "全部"));
            for (JsonElement e : st.table("subjects")) {
                JsonObject sb = e.getAsJsonObject();
                tabs.add(CourseApi.obj("su_id", num(sb, "su_id"), "title", str(sb, "su_title")));
            }
            JsonObject progress = u.has("tool_progress") ? u.getAsJsonObject("tool_progress") : new JsonObject();
            JsonArray tools = new JsonArray();
            for (JsonElement e : st.table("tools")) {
                JsonObject t = e.getAsJsonObject();
                if (su != 0 && num(t, "su_id") != su) continue;
                JsonObject subject = st.find("subjects", "su_id", str(t, "su_id"));
                JsonArray tags = new JsonArray();
                int pct = num(progress, str(t, "id"));
                if (pct > 0) tags.add(CourseApi.obj("title", "已学" + pct + "%", "type", 1));
                tools.add(CourseApi.obj("app_type", str(t, "key"), "desc", str(t, "desc"),
                        "do_button", CourseApi.obj("do_url", "", "is_show", 1, "pt_id", num(t, "pt_id"), "type", str(t, "key")),
                        "hot_title", "", "icon", "", "id", num(t, "id"), "is_hot", 0, "su_id", num(t, "su_id"),
                        "subject_title", subject == null ? "" : str(subject, "su_title"), "tags", tags,
                        "title", str(t, "title"), "updateline", 0));
            }
            String until = str(u, "tools_member_until"); // granted only by a test's store call (Store.grantTools)
            int member = !until.isEmpty() && java.time.LocalDate.parse(until).isAfter(java.time.LocalDate.now()) ? 1 : 0;
            JsonObject memberData = CourseApi.obj("can_use", member, "have_member", member, "title", "工具会员",
                    "date_tip", CourseApi.obj("date", until, "is_show", member, "tip", member == 1 ? until + "到期" : ""),
                    "renew_button", CourseApi.obj("is_show", 1, "status", 0, "text", member == 1 ? "续费会员" : "开通会员"),
                    "use_data", CourseApi.obj("max_times", st.table("tools").size(), "tip", member == 1 ? "会员期内可使用全部工具" : "开通会员后使用全部工具",
                            "title", "已用工具", "use_times", progress.size())); // the tools the user has used, of all tools
            return ok(CourseApi.obj("member_data", memberData, "tab_list", tabs, "tools_list", tools));
        });

        // ---- tool progress ----
        s.on("pg", "common/stu/space_study_tiogupdate", r -> {
            JsonObject u = r.user();
            int id = r.i("st_id", 0);
            if (st.find("tools", "id", String.valueOf(id)) == null) throw new Fail(400, "工具不存在");
            int percent = r.i("percent", 0);
            if (percent < 0 || percent > 100) throw new Fail(400, "参数错误：percent");
            if (!u.has("tool_progress")) u.add("tool_progress", new JsonObject());
            JsonObject pr = u.getAsJsonObject("tool_progress");
            int now = r.i("is_percent_add", 0) == 1 ? num(pr, String.valueOf(id)) + percent : percent;
            pr.addProperty(String.valueOf(id), Math.min(100, now));
            return ok(null);
        });
    }

    static byte[] silentWav() {
        int samples = 8000 / 4;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes()).put("fmt ".getBytes())
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(samples * 2);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(b.array());
        return out.toByteArray();
    }

    private static String audio(String base, String name) {
        return base + "lx/audio/" + name + ".wav";
    }

    private static JsonObject toolInfo(Store st, String key) {
        JsonObject t = st.find("tools", "key", key);
        JsonObject o = new JsonObject();
        o.addProperty("id", t == null ? 0 : num(t, "id"));
        o.addProperty("title", t == null ? "" : str(t, "title"));
        return o;
    }

    private static JsonObject section(String text, String type, JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("type", type);
        if (list != null) o.add("list", list);
        return o;
    }

    private static boolean doneUnit(Store st, JsonObject u, String unId) {
        for (JsonElement e : st.table("study_log")) {
            JsonObject l = e.getAsJsonObject();
            if (num(l, "uid") == num(u, "uid") && str(l, "un_id").equals(unId)) return true;
        }
        return false;
    }

    private static JsonObject unit(String base, JsonObject c, JsonObject un, int index, boolean done, String cookie) {
        JsonObject o = new JsonObject();
        o.addProperty("un_type", "unit");
        o.addProperty("indexDesc", String.valueOf(index));
        o.addProperty("un_id", str(un, "un_id"));
        o.addProperty("c_id", num(c, "c_id"));
        o.addProperty("cb_id", 0);
        o.addProperty("index", index);
        o.addProperty("title", str(un, "title"));
        o.addProperty("prop", "");
        o.addProperty("prop_name", "");
        o.addProperty("lock", 0);
        o.addProperty("icon", 0);
        o.addProperty("icon_2", 0);
        o.addProperty("icon_url", "");
        o.addProperty("ti_dtype", "");
        o.addProperty("star", done ? 3 : 0);
        o.addProperty("url", CourseApi.examUrl(base, un, "", cookie));
        o.addProperty("history", done ? 1 : 0);
        o.addProperty("is_wquiz", false);
        o.addProperty("wq_count", 0);
        o.addProperty("u_cando", 1);
        o.addProperty("is_pass", done ? 1 : 0);
        o.add("study_scenes", new JsonArray());
        o.addProperty("is_lab", false);
        o.addProperty("jie_wquiz", 0);
        o.addProperty("is_current", 0);
        o.addProperty("wrong_num", 0);
        o.addProperty("lab_count", 0);
        o.add("tags_list", new JsonArray());
        return o;
    }
}
