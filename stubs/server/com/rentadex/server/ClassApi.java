/*
 * Server stand-in (see LocalServer): the test papers of a held course — listed by tag, each with its
 * download count and the user's last download; a paper unlocks once the chapter it names is passed —
 * and the homework of the classes the user is in: each work is a teacher's set of units, finished once
 * every unit has a score of 60 or more in the study log, expired when its end date passed unfinished.
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.rentadex.server.CourseApi.obj;
import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

final class ClassApi {

    private ClassApi() {
    }

    static void register(LocalServer s) {
        Store st = s.store();

        // ---- test papers ----
        s.on("pg", "common/stu/course_testpaper_list", r -> {
            JsonObject u = r.user();
            JsonObject c = heldCourse(st, u, r.need("sc_id", "缺少参数sc_id"));
            int tag = r.i("tag_id", 0);
            JsonArray tags = new JsonArray();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("paper_tags")) {
                JsonObject t = e.getAsJsonObject();
                boolean used = false;
                for (JsonObject p : papers(st, c)) used |= p.getAsJsonArray("tags").contains(t.get("id"));
                if (used) tags.add(obj("id", num(t, "id"), "nps_id", 0, "title", str(t, "title"), "ntt_order", tags.size(),
                        "created_at", "", "updated_at", ""));
            }
            for (JsonObject p : papers(st, c)) {
                if (tag != 0 && !p.getAsJsonArray("tags").contains(new com.google.gson.JsonPrimitive(tag))) continue;
                JsonArray ptags = new JsonArray();
                for (JsonElement te : p.getAsJsonArray("tags")) {
                    JsonObject t = st.find("paper_tags", "id", te.getAsString());
                    ptags.add(obj("id", num(t, "id"), "title", str(t, "title")));
                }
                list.add(obj("id", str(p, "id"), "title", str(p, "title"), "tag_ida", p.getAsJsonArray("tags").deepCopy(),
                        "tag_list", ptags, "download_data", downloadData(st, u, p)));
            }
            return ok(obj("title", str(c, "title") + " 试卷", "tag_list", tags, "list", list));
        });
        s.on("pg", "common/stu/course_testpaper_info", r -> {
            JsonObject u = r.user();
            JsonObject c = heldCourse(st, u, r.need("sc_id", "缺少参数sc_id"));
            JsonObject p = null;
            for (JsonObject q : papers(st, c)) if (str(q, "id").equals(r.s("ntp_id"))) p = q;
            if (p == null) throw new Fail(400, "试卷不存在");
            if (locked(st, u, p)) throw new Fail(400, str(p, "lock_reasion"));
            if (r.i("download", 0) == 1)
                st.table("paper_downloads").add(obj("uid", num(u, "uid"), "paper_id", str(p, "id"), "date", LocalDate.now().toString()));
            String file = "paper_" + str(p, "id") + ".pdf";
            st.files.put(file, pdf(str(p, "title")));
            return ok(obj("pdf_url", r.base + "lx/files/" + file, "id", num(p, "id"), "title", str(p, "title"),
                    "have_download", downloads(st, u, p).isEmpty() ? 0 : 1, "can_download", 1, "rest_down_times", 99,
                    "rest_down_tip", ""));
        });

        // ---- homework of the user's classes ----
        s.on("pg", "common/stu/work_stu_work_list", r -> {
            JsonObject u = r.user();
            JsonObject cls = null;
            for (JsonObject k : classes(st, u)) if (num(k, "cs_id") == r.i("cs_id", 0)) cls = k;
            if (cls == null) throw new Fail(400, "未加入该班级");
            int status = r.i("as_status", 0);
            int order = r.i("order_type", 0);
            int page = r.i("page", 1);
            int perpage = r.i("perpage", 10);
            List<JsonObject> works = new ArrayList<>();
            for (JsonElement e : cls.getAsJsonArray("works")) {
                JsonObject w = work(st, u, cls, e.getAsJsonObject(), r);
                int as = num(w, "as_status");
                if (status == 1 && as == 1 || status == 2 && as != 1) continue;
                works.add(w);
            }
            if (order != 0) works.sort(Comparator.comparing((JsonObject w) -> str(w, "end_time")));
            if (order == 1) java.util.Collections.reverse(works);
            JsonArray list = new JsonArray();
            for (JsonObject w : HomeApi.page(works, page, perpage)) list.add(w);
            JsonArray types = new JsonArray();
            types.add(obj("type_id", 0, "key", 0, "title", "全部"));
            types.add(obj("type_id", 1, "key", 1, "title", "未完成"));
            types.add(obj("type_id", 2, "key", 2, "title", "已完成"));
            JsonArray teachers = new JsonArray();
            teachers.add(obj("name", str(cls, "tch_name"), "uid", "", "avatar", r.base + "lx/files/avatar_teacher.png", "tch_imgdesc", ""));
            return ok(obj("class_info", obj("title", str(cls, "title"), "cs_id", num(cls, "cs_id")), "tch_list", teachers,
                    "gift_button_mb", obj("is_show", 0, "title", "", "url", ""),
                    "work_data", obj("page", page, "perpage", perpage, "total_page", (works.size() + perpage - 1) / perpage,
                            "type_list", types, "list", list)));
        });
    }

    /** The classes the user is a member of, as the course list shows them. */
    static JsonArray classList(Store st, JsonObject u, String base) {
        JsonArray out = new JsonArray();
        for (JsonObject k : classes(st, u)) {
            int open = 0;
            for (JsonElement e : k.getAsJsonArray("works")) if (!finished(st, u, e.getAsJsonObject())) open++;
            out.add(obj("cs_id", str(k, "cs_id"), "gd_id", str(k, "gd_id"), "cs_name", str(k, "cs_name"),
                    "title", str(k, "title"), "tch_name", str(k, "tch_name"), "cover_url", base + "lx/files/avatar_class.png",
                    "icon", "", "icon_mb", "", "work_num", open, "end_time", "", "mb_bg_image", "", "cse_id", ""));
        }
        return out;
    }

    private static List<JsonObject> classes(Store st, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("classes"))
            if (e.getAsJsonObject().getAsJsonArray("members").contains(u.get("uid"))) out.add(e.getAsJsonObject());
        return out;
    }

    private static boolean finished(Store st, JsonObject u, JsonObject w) {
        for (JsonElement ue : w.getAsJsonArray("units")) if (best(st, u, ue.getAsString()) < 60) return false;
        return true;
    }

    private static JsonObject work(Store st, JsonObject u, JsonObject cls, JsonObject w, LocalServer.Req r) {
        JsonArray units = new JsonArray();
        int passed = 0;
        for (JsonElement ue : w.getAsJsonArray("units")) {
            JsonObject where = CourseApi.findUnit(st, ue.getAsString());
            JsonObject un = where.getAsJsonObject("unit");
            int best = best(st, u, str(un, "un_id"));
            if (best >= 60) passed++;
            units.add(obj("un_type", "unit", "un_id", str(un, "un_id"), "un_title", str(un, "title"), "title", str(un, "title"),
                    "index", units.size() + 1, "indexDesc", String.valueOf(units.size() + 1), "ed_id", str(where, "sc_id"),
                    "as_id", str(w, "at_id"), "prop", "", "prop_name", "", "lock", 0, "lock_reasion", "",
                    "star", best >= 90 ? 3 : best >= 75 ? 2 : best >= 60 ? 1 : 0, "is_pass", best >= 60 ? 1 : 0,
                    "history", best < 0 ? 0 : 1, "wrong_num", 0, "quiz_num", String.valueOf(num(un, "quiz_num")),
                    "button_title", best >= 60 ? "已完成" : "去完成", "button_status", best >= 60 ? 1 : 0,
                    "url", CourseApi.examUrl(r.base, un, str(where, "sc_id"), r.s("auth_cookie"))));
        }
        boolean done = passed == units.size();
        LocalDate end = LocalDate.parse(str(w, "end_time"));
        int as = done ? 1 : end.isBefore(LocalDate.now()) ? 2 : 0;
        long rest = Math.max(0, end.toEpochDay() - LocalDate.now().toEpochDay());
        return obj("at_id", num(w, "at_id"), "as_id", str(w, "at_id"), "at_type", num(w, "at_type"),
                "at_type_text", str(w, "at_type_text"), "as_status", as, "status_text", as == 1 ? "已完成" : as == 2 ? "已截止" : "未完成",
                "title", str(w, "title"), "pass_num", passed, "total_num", units.size(),
                "progess_tip", "已完成" + passed + "/" + units.size(), "start_time", str(w, "start_time"), "end_time", str(w, "end_time"),
                "rest_time_data", obj("days", (int) rest, "hours", 0, "minutes", 0),
                "teacher_info", obj("name", str(cls, "tch_name"), "uid", "", "avatar", r.base + "lx/files/avatar_teacher.png", "tch_imgdesc", ""),
                "checked_button", obj("is_show", 0, "icon_url", ""), "unit_list", obj("list", units));
    }

    private static int best(Store st, JsonObject u, String unId) {
        int best = -1;
        for (JsonObject l : HomeApi.ledger(st, u, "study_log"))
            if (str(l, "un_id").equals(unId)) best = Math.max(best, num(l, "score"));
        return best;
    }

    private static JsonObject heldCourse(Store st, JsonObject u, String scId) {
        for (JsonObject c : CourseApi.held(st, u)) if (str(c, "sc_id").equals(scId)) return c;
        throw new Fail(400, st.find("courses", "sc_id", scId) == null ? "课程不存在" : "课程未开通");
    }

    private static List<JsonObject> papers(Store st, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("papers")) if (str(e.getAsJsonObject(), "sc_id").equals(str(c, "sc_id"))) out.add(e.getAsJsonObject());
        return out;
    }

    /** A paper that names a chapter stays locked until every unit of that chapter is passed. */
    private static boolean locked(Store st, JsonObject u, JsonObject p) {
        String cId = str(p, "unlock_c_id");
        if (cId.isEmpty()) return false;
        for (JsonElement ce : st.find("courses", "sc_id", str(p, "sc_id")).getAsJsonArray("chapters")) {
            if (!str(ce.getAsJsonObject(), "c_id").equals(cId)) continue;
            for (JsonElement se : ce.getAsJsonObject().getAsJsonArray("sections"))
                for (JsonElement ue : se.getAsJsonObject().getAsJsonArray("units"))
                    if (best(st, u, str(ue.getAsJsonObject(), "un_id")) < 60) return true;
        }
        return false;
    }

    private static List<JsonObject> downloads(Store st, JsonObject u, JsonObject p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : HomeApi.ledger(st, u, "paper_downloads")) if (str(d, "paper_id").equals(str(p, "id"))) out.add(d);
        return out;
    }

    private static JsonObject downloadData(Store st, JsonObject u, JsonObject p) {
        int total = 0;
        for (JsonElement e : st.table("paper_downloads")) total += str(e.getAsJsonObject(), "paper_id").equals(str(p, "id")) ? 1 : 0;
        List<JsonObject> mine = downloads(st, u, p);
        boolean lock = locked(st, u, p);
        return obj("total_times", total, "have_download", mine.isEmpty() ? 0 : 1,
                "download_date", mine.isEmpty() ? "" : str(mine.get(0), "date"),
                "lock_reasion", lock ? str(p, "lock_reasion") : "", "is_lock", lock ? 1 : 0);
    }

    /** A one-page PDF with the paper's title (ASCII only: the title's other letters as '?'), as the print page shows it. */
    private static byte[] pdf(String title) {
        String text = title.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 18 Tf 72 760 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = b.length();
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : at) b.append(String.format("%010d 00000 n \n", o));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
