/*
 * Server stand-in (see LocalServer): the wrong-question book of a held course — saving a photographed
 * question, listing with time / reason / knowledge / source filters and paging, reason and tag edits,
 * erasing handwriting (the erased picture is the same picture here), deleting, the units to practise
 * after a question (those of its course or chapter, each with the user's best result) — the question-cutting
 * engine for a photographed page (it finds the questions as bands of ink between blank rows) — and the
 * course outline.
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static com.rentadex.server.CourseApi.obj;
import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.LocalServer.pg;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

final class WrongQuestionApi {

    private WrongQuestionApi() {
    }

    static void register(LocalServer s) {
        Store st = s.store();

        s.on("pg", "common/stu/study_nwquiz_save", r -> {
            JsonObject u = r.user();
            String nps = r.need("nps_id", "缺少参数nps_id");
            String pic = r.need("pic_url", "请先拍照");
            if (!chapterHeld(st, u, nps)) throw new Fail(400, "课程未开通");
            int id = st.nextId("wrong_questions", "id");
            st.table("wrong_questions").add(obj("id", id, "uid", num(u, "uid"), "nps_id", Integer.parseInt(nps),
                    "pic_url", pic, "pic_url_e", "", "date", LocalDate.now().toString(), "reason_id", 0,
                    "sub_ids", "", "kn_id", 0, "from_id", 0));
            return pg(200, "已加入错题本", obj("log_id", id));
        });
        s.on("pg", "common/stu/study_nwquiz_list", r -> {
            JsonObject u = r.user();
            String nps = r.s("nps_id");
            int time = r.i("time_key", 0);
            int reason = r.i("reason_key", 0);
            int kn = r.i("kn_key", 0);
            int from = r.i("from_key", 0);
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject q : HomeApi.ledger(st, u, "wrong_questions")) {
                if (!nps.isEmpty() && !"0".equals(nps) && !str(q, "nps_id").equals(nps)) continue;
                if (time > 0 && LocalDate.parse(str(q, "date")).isBefore(LocalDate.now().minusDays(time == 1 ? 7 : 30))) continue;
                if (reason > 0 && num(q, "reason_id") != reason) continue;
                if (kn > 0 && num(q, "kn_id") != kn) continue;
                if (from > 0 && num(q, "from_id") != from) continue;
                all.add(q);
            }
            int page = r.i("page", 1);
            int perpage = r.i("perpage", 10);
            JsonArray list = new JsonArray();
            for (JsonObject q : HomeApi.page(all, page, perpage)) list.add(item(st, u, q));
            int pages = (all.size() + perpage - 1) / perpage;
            JsonArray times = new JsonArray();
            times.add(filter(0, "全部时间"));
            times.add(filter(1, "近7天"));
            times.add(filter(2, "近30天"));
            JsonArray reasons = filters(st, "wq_reasons");
            for (JsonElement e : reasons) {
                JsonObject rs = st.find("wq_reasons", "id", str(e.getAsJsonObject(), "id"));
                if (rs != null) e.getAsJsonObject().add("content", obj("icon", "", "icon_sel", "", "sub_list", rs.getAsJsonArray("subs").deepCopy()));
            }
            return ok(obj("from_data", obj("is_show", 1, "title", "来源", "list", filters(st, "wq_sources")),
                    "knowledge_data", obj("is_show", 1, "title", "知识点", "list", filters(st, "wq_knowledge")),
                    "reason_data", obj("is_show", 1, "title", "错因", "list", reasons),
                    "time_data", obj("is_show", 1, "title", "时间", "list", times),
                    "page_data", obj("list", list, "page", page, "page_num", list.size(), "perpage", perpage,
                            "total", all.size(), "total_page", pages)));
        });
        s.on("pg", "common/stu/study_nwquiz_delete", r -> {
            JsonObject q = question(st, r);
            st.table("wrong_questions").remove(q);
            return pg(200, "已删除", null);
        });
        s.on("pg", "common/stu/study_nwquiz_erase", r -> {
            JsonObject q = question(st, r);
            q.addProperty("pic_url_e", str(q, "pic_url"));
            return ok(obj("pic_url_e", str(q, "pic_url_e")));
        });
        s.on("pg", "common/stu/study_nwquiz_reasonsave", r -> {
            JsonObject q = question(st, r);
            int reason = r.i("reason_id", 0);
            JsonObject rs = st.find("wq_reasons", "id", String.valueOf(reason));
            if (rs == null) throw new Fail(400, "请选择错因");
            for (String sub : r.s("sub_ids").split(","))
                if (subs(rs, sub.trim()) == null) throw new Fail(400, "请选择具体表现");
            q.addProperty("reason_id", reason);
            q.addProperty("sub_ids", r.s("sub_ids"));
            return ok(null);
        });
        s.on("pg", "common/stu/study_nwquiz_tagsave", r -> {
            JsonObject q = question(st, r);
            int kn = r.i("kn_id", 0);
            int from = r.i("from_id", 0);
            if (kn != 0 && st.find("wq_knowledge", "id", String.valueOf(kn)) == null) throw new Fail(400, "知识点不存在");
            if (from != 0 && st.find("wq_sources", "id", String.valueOf(from)) == null) throw new Fail(400, "来源不存在");
            q.addProperty("kn_id", kn);
            q.addProperty("from_id", from);
            return ok(null);
        });

        s.on("pg", "common/stu/study_nwquiz_push", r -> {
            JsonObject u = r.user();
            JsonObject q = question(st, r);
            JsonArray push = new JsonArray();
            for (JsonObject c : CourseApi.held(st, u))
                for (JsonElement ce : c.getAsJsonArray("chapters")) {
                    JsonObject ch = ce.getAsJsonObject();
                    if (!str(c, "sc_id").equals(str(q, "nps_id")) && !str(ch, "c_id").equals(str(q, "nps_id"))) continue;
                    for (JsonElement se : ch.getAsJsonArray("sections"))
                        for (JsonElement ue : se.getAsJsonObject().getAsJsonArray("units")) {
                            JsonObject un = ue.getAsJsonObject();
                            JsonObject best = CourseApi.best(st, u, str(un, "un_id"));
                            int score = best == null ? 0 : num(best, "score");
                            push.add(obj("id", num(un, "un_id"), "title", str(un, "title"), "icon_url", "",
                                    "is_pass", score >= 60 ? 1 : 0, "star", CourseApi.stars(score),
                                    "url", CourseApi.examUrl(r.base, un, str(c, "sc_id"), r.s("auth_cookie"))));
                        }
                }
            return ok(obj("push_list", push, "qh_url", ""));
        });

        // ---- the question-cutting engine (old API base) ----
        s.on("lx", "engine/web/main/new-app/api/quiz-ocr", r -> {
            String url = r.need("url", "缺少参数url");
            byte[] bytes = url.contains("/lx/files/") ? st.files.get(url.substring(url.lastIndexOf('/') + 1)) : null;
            java.awt.image.BufferedImage img = null;
            try {
                if (bytes != null) img = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes));
            } catch (java.io.IOException e) {
                img = null;
            }
            if (img == null) return obj("status", 20, "errMessage", "图片无法识别", "data", null);
            JsonArray structures = new JsonArray();
            int w = img.getWidth(), h = img.getHeight(), top = -1;
            for (int y = 0; y <= h; y++) {
                boolean ink = false;
                for (int x = 0; y < h && x < w && !ink; x++) {
                    int rgb = img.getRGB(x, y);
                    ink = ((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) / 3 < 160;
                }
                if (ink && top < 0) top = y;
                if (!ink && top >= 0) {
                    JsonArray pos = new JsonArray();
                    for (int[] pt : new int[][]{{0, top}, {w, top}, {w, y}, {0, y}}) {
                        JsonArray a = new JsonArray();
                        a.add(pt[0]);
                        a.add(pt[1]);
                        pos.add(a);
                    }
                    structures.add(obj("Index", structures.size(), "PageIndex", 0, "Position", pos, "Type", "question",
                            "Detail", new JsonArray(), "CharactorBoxList", new JsonArray()));
                    top = -1;
                }
            }
            JsonArray info = new JsonArray();
            info.add(obj("Angle", 0, "Width", w, "Height", h, "PageIndex", 0,
                    "ImageBase64", java.util.Base64.getEncoder().encodeToString(bytes)));
            return obj("status", 10, "apiInvokeId", "", "data", obj("ImageInfo", info, "StructureInfo", structures));
        });

        // ---- course outline ----
        s.on("pg", "common/stu/study_nps_outline", r -> {
            JsonObject u = r.user();
            String sc = r.need("sc_id", "缺少参数sc_id");
            JsonObject c = null;
            for (JsonObject h : CourseApi.held(st, u)) if (str(h, "sc_id").equals(sc)) c = h;
            if (c == null) throw new Fail(400, "课程未开通");
            JsonArray chapters = new JsonArray();
            for (JsonElement ce : c.getAsJsonArray("chapters")) {
                JsonObject ch = ce.getAsJsonObject();
                JsonArray sections = new JsonArray();
                for (JsonElement se : ch.getAsJsonArray("sections")) {
                    JsonObject sc2 = se.getAsJsonObject();
                    JsonArray units = new JsonArray();
                    for (JsonElement ue : sc2.getAsJsonArray("units")) {
                        JsonObject un = ue.getAsJsonObject();
                        units.add(obj("index", units.size() + 1, "un_id", num(un, "un_id"), "un_type", "unit",
                                "c_id", num(ch, "c_id"), "cb_id", num(sc2, "cb_id"), "title", str(un, "title"),
                                "prop", "", "prop_name", "", "difficulty", 1));
                    }
                    sections.add(obj("c_id", num(ch, "c_id"), "cb_id", num(sc2, "cb_id"), "title", str(sc2, "title"),
                            "unit_list", units));
                }
                chapters.add(obj("index", chapters.size() + 1, "c_id", num(ch, "c_id"), "title", str(ch, "title"),
                        "section_list", sections));
            }
            return ok(obj("chapter_list", chapters, "content_desc", obj("desc", str(c, "title"), "pic_url", "",
                    "type", "text", "isShow", 1)));
        });
    }

    private static boolean chapterHeld(Store st, JsonObject u, String cId) {
        for (JsonObject c : CourseApi.held(st, u)) {
            if (str(c, "sc_id").equals(cId)) return true; // the hub's book is the course's (its nps_id)
            for (JsonElement ce : c.getAsJsonArray("chapters"))
                if (str(ce.getAsJsonObject(), "c_id").equals(cId)) return true;
        }
        return false;
    }

    private static JsonObject question(Store st, LocalServer.Req r) {
        JsonObject u = r.user();
        JsonObject q = st.find("wrong_questions", "id", r.need("log_id", "缺少参数log_id"));
        if (q == null || num(q, "uid") != num(u, "uid")) throw new Fail(400, "错题不存在");
        return q;
    }

    private static JsonObject subs(JsonObject reason, String id) {
        for (JsonElement e : reason.getAsJsonArray("subs")) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    private static JsonArray chosen(JsonObject reason, String ids) {
        JsonArray out = new JsonArray();
        if (reason != null) for (String id : ids.split(",")) if (subs(reason, id.trim()) != null) out.add(subs(reason, id.trim()));
        return out;
    }

    private static JsonObject filter(int id, String title) {
        return obj("id", id, "key", id, "title", title, "created_at", "", "updated_at", "");
    }

    private static JsonArray filters(Store st, String table) {
        JsonArray out = new JsonArray();
        out.add(filter(0, "全部"));
        for (JsonElement e : st.table(table)) out.add(filter(num(e.getAsJsonObject(), "id"), str(e.getAsJsonObject(), "title")));
        return out;
    }

    private static JsonObject item(Store st, JsonObject u, JsonObject q) {
        JsonObject reason = st.find("wq_reasons", "id", str(q, "reason_id"));
        JsonObject kn = st.find("wq_knowledge", "id", str(q, "kn_id"));
        JsonObject from = st.find("wq_sources", "id", str(q, "from_id"));
        JsonArray buttons = new JsonArray();
        buttons.add(obj("key", 1, "status", 0, "title", "错题讲解"));
        buttons.add(obj("key", 2, "status", reason == null ? 0 : 1, "title", "错题归因")); // 0 opens the reason screen
        buttons.add(obj("key", 3, "status", 0, "title", "推荐练习"));
        return obj("is_example", 0, "button_list", buttons, "date", str(q, "date"),
                "from_data", obj("from_id", num(q, "from_id"), "is_show", from == null ? 0 : 1, "title", from == null ? "" : str(from, "title")),
                "nps_id", num(q, "nps_id"), "nps_info", obj("is_show", 0, "title", ""),
                "pic_url", str(q, "pic_url"), "pic_url_e", str(q, "pic_url_e"),
                "reason_data", obj("is_show", reason == null ? 0 : 1, "reason_id", num(q, "reason_id"),
                        "title", reason == null ? "" : str(reason, "title"), "ai_app_id", "", "sub_list", chosen(reason, str(q, "sub_ids"))),
                "stu_info", obj("stu_grade", num(u, "gd_id"), "stu_id", str(u, "uid"), "stu_name", str(u, "name"),
                        "uid", num(u, "uid")),
                "uid", num(u, "uid"), "isChecked", false, "id", num(q, "id"),
                "knowledge_data", obj("is_show", kn == null ? 0 : 1, "title", kn == null ? "" : str(kn, "title"),
                        "kn_id", num(q, "kn_id")));
    }
}
