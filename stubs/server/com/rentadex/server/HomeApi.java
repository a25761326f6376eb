/*
 * Server stand-in (see LocalServer): home tab and its records — home page, task list / join / award, pop
 * gift, parents' WeChat check, week coins, study records, coins, credit and exchange, experience (jobs
 * 17–20, 24–25 task calls).
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.Req;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.LocalServer.oldOk;
import static com.rentadex.server.LocalServer.pg;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

final class HomeApi {

    private HomeApi() {
    }

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    static void register(LocalServer s) {
        Store st = s.store();

        // ---- home page ----
        s.on("pg", "mobile/stu/space_app_index", r -> {
            JsonObject u = r.user();
            JsonObject home = st.db.getAsJsonObject("home");
            JsonObject d = new JsonObject();
            d.add("studyCountCfgNew", studyCount(u));
            d.add("guidanceCfg", home.get("guidanceCfg"));
            d.add("studyCfg", currentCourse(st, u));
            d.add("weekCountCfg", weekCount(st, u));
            d.add("tyCourseCfg", home.get("tyCourseCfg"));
            d.add("activeCfg", home.get("activeCfg"));
            d.add("aboutCfg", home.get("aboutCfg"));
            d.add("mottoCfg", home.get("mottoCfg"));
            d.add("giftCfg", home.get("giftCfg"));
            d.add("lebanCfg", home.get("lebanCfg"));
            d.add("bannerCfg", home.get("bannerCfg"));
            return ok(d);
        });
        s.on("pg", "common/stu/space_check_pop_gift", r -> {
            JsonObject u = r.user();
            JsonObject g = st.db.getAsJsonObject("pop_gift");
            if (g == null || num(u, "pop_gift_taken") == 1) return pg(201, "暂无礼品", null);
            JsonObject d = g.deepCopy();
            d.addProperty("type", num(u, "pop_gift_closed") == 1 ? "show_list_icon" : "show_pop");
            d.addProperty("link_url", r.base + str(g, "link_url"));
            return ok(d);
        });
        s.on("lx", "newgift", r -> { // the gift button's page
            JsonObject g = st.db.getAsJsonObject("pop_gift");
            return new LocalServer.Raw("<html><head><meta charset=\"utf-8\"></head><body><h3>" + str(g, "title") + "</h3><p>"
                    + str(g, "desc") + "（" + str(g, "remark") + "）</p></body></html>", "text/html; charset=utf-8");
        });
        s.on("pg", "common/stu/space_close_pop_gift", r -> {
            r.user().addProperty("pop_gift_closed", 1);
            return ok(null);
        });
        s.on("pg", "mobile/stu/study_check_parent", r -> {
            JsonObject u = r.user();
            JsonObject d = new JsonObject();
            d.addProperty("can_popup", num(u, "parent_wx") == 0 && num(u, "parent_wx_hidden") == 0);
            d.addProperty("wxurl", r.base + "lx/wx/bind/" + str(u, "uid"));
            return ok(d);
        });
        s.on("pg", "mobile/stu/study_update_guide_status", r -> {
            JsonObject u = r.user();
            int type = r.i("type", -1);
            if (type < 0) throw new Fail(400, "参数错误：type");
            u.addProperty("parent_wx_hidden", 1);
            return ok(null);
        });

        // ---- tasks (home task pages, task center) ----
        s.on("pg", "common/stu/course_task_list", r -> {
            JsonObject u = r.user();
            int taskType = r.i("task_type", 0);
            int groupType = r.i("group_type", 0);
            JsonArray groups = new JsonArray();
            JsonObject byKey = new JsonObject();
            for (JsonElement e : st.table("tasks")) {
                JsonObject t = e.getAsJsonObject();
                boolean rewarded = "rewarded".equals(taskState(st, u, t));
                if ((taskType == 1) != rewarded) continue;
                String key = groupType == 1 ? str(t, "group") : "all";
                if (!byKey.has(key)) {
                    JsonObject g = new JsonObject();
                    g.addProperty("key", key);
                    g.addProperty("title", groupType == 1 ? groupTitle(st, key) : "全部任务");
                    g.add("list", new JsonArray());
                    byKey.add(key, g);
                    groups.add(g);
                }
                byKey.getAsJsonObject(key).getAsJsonArray("list").add(taskItem(st, u, t));
            }
            JsonObject dyn = new JsonObject();
            JsonArray events = new JsonArray();
            JsonArray log = st.table("task_events");
            for (int i = log.size() - 1; i >= 0 && events.size() < 10; i--) events.add(log.get(i));
            dyn.addProperty("isShow", events.size() > 0 ? 1 : 0);
            dyn.add("list", events);
            JsonObject d = new JsonObject();
            d.add("task_list", groups);
            d.add("dyn_data", dyn);
            return ok(d);
        });
        s.on("pg", "common/stu/course_task_receive", r -> {
            JsonObject u = r.user();
            JsonObject t = task(st, r);
            if (!"open".equals(taskState(st, u, t))) throw new Fail(400, "任务已领取");
            JsonObject mine = userTasks(u);
            JsonObject rec = new JsonObject();
            rec.addProperty("state", "joined");
            rec.addProperty("joined_at", System.currentTimeMillis());
            rec.addProperty("created_at", LocalDateTime.now().format(TIME));
            mine.add(str(t, "tk_id"), rec);
            JsonObject d = new JsonObject();
            d.addProperty("tk_id", num(t, "tk_id"));
            d.addProperty("uid", num(u, "uid"));
            d.addProperty("tu_status", 1);
            d.addProperty("updated_at", str(rec, "created_at"));
            d.addProperty("created_at", str(rec, "created_at"));
            d.addProperty("id", num(t, "tk_id") * 1000 + num(u, "uid"));
            return ok(d);
        });
        s.on("pg", "common/stu/course_task_reward", r -> {
            JsonObject u = r.user();
            JsonObject t = task(st, r);
            String state = taskState(st, u, t);
            if ("rewarded".equals(state)) throw new Fail(400, "奖励已领取");
            if (!"done".equals(state)) throw new Fail(400, "任务未完成");
            userTasks(u).getAsJsonObject(str(t, "tk_id")).addProperty("state", "rewarded");
            addCoin(st, u, num(t, "coin"), "完成任务：" + str(t, "title"));
            JsonObject ev = new JsonObject();
            ev.addProperty("stu_name", str(u, "nickname"));
            ev.addProperty("task_name", str(t, "title"));
            ev.addProperty("msg", "获得" + num(t, "coin") + "乐币");
            st.table("task_events").add(ev);
            JsonObject d = new JsonObject();
            d.addProperty("coin", num(t, "coin"));
            return pg(200, "领取成功，获得" + num(t, "coin") + "乐币", d);
        });
        s.on("pg", "common/stu/course_task_info", r -> {
            JsonObject u = r.user();
            JsonObject t = task(st, r);
            JsonObject item = taskItem(st, u, t);
            JsonObject d = new JsonObject();
            d.addProperty("title", str(item, "title"));
            d.addProperty("desc", str(item, "desc"));
            d.addProperty("icon_url", "");
            d.add("time_data", item.get("time_data"));
            d.add("progress_data", item.get("progress_data"));
            d.add("status_data", item.get("status_data"));
            if (t.has("live")) live(st, u, t, d);
            if (t.has("work")) TaskApi.work(st, u, t, d, r.base, r.s("auth_cookie"));
            return ok(d);
        });

        // ---- week coins and study records ----
        s.on("pg", "mobile/stu/space_week_cstudy", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("week_rewards")) {
                JsonObject w = e.getAsJsonObject();
                if (num(w, "uid") != num(u, "uid")) continue;
                JsonObject o = w.deepCopy();
                o.remove("uid");
                // As the app reads it: 0 not reached yet, 1 can be claimed, 2 claimed.
                o.addProperty("status_title", num(w, "status") == 0 ? "未达成" : num(w, "status") == 1 ? "领取" : "已领取");
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("title", "每周学习奖励");
            d.addProperty("now_cnum", weekCoins(st, u, 0));
            d.add("list", list);
            return ok(d);
        });
        s.on("pg", "mobile/stu/space_cstudy_reword", r -> {
            JsonObject u = r.user();
            JsonObject w = st.find("week_rewards", "id", String.valueOf(r.i("id", 0)));
            if (w == null || num(w, "uid") != num(u, "uid")) throw new Fail(400, "奖励不存在");
            if (num(w, "status") == 0) throw new Fail(400, "奖励未达成");
            if (num(w, "status") == 2) throw new Fail(400, "奖励已领取");
            w.addProperty("status", 2);
            addCoin(st, u, Integer.parseInt(str(w, "send_coin")), "每周学习奖励");
            return pg(200, "领取成功", null);
        });
        s.on("pg", "mobile/stu/space_week_unitlist", r -> ok(records(st, r, "unit", "本周单元学习记录")));
        s.on("pg", "mobile/stu/space_week_sectionlist", r -> ok(records(st, r, "section", "本周小节学习记录")));

        // ---- coins, credit, exchange ----
        s.on("lx", "phone.php?do=MyCoinRecord", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            int xh = 0;
            for (JsonObject e : page(ledger(st, u, "coin_log"), r.i("page", 1), 20)) {
                JsonObject o = new JsonObject();
                o.addProperty("xh", String.valueOf(++xh));
                o.addProperty("date", str(e, "date"));
                o.addProperty("operate", str(e, "title"));
                o.addProperty("coin_num", (num(e, "value") > 0 ? "+" : "") + num(e, "value"));
                list.add(o);
            }
            JsonObject my = new JsonObject();
            my.addProperty("tx", str(u, "avatar"));
            my.addProperty("lexue_coin", str(u, "lexue_coin"));
            my.addProperty("pm", String.valueOf(rank(st, u, "lexue_coin")));
            JsonObject d = new JsonObject();
            d.add("cnlist", list);
            d.add("mycoin", my);
            d.addProperty("total_credit", num(u, "lexue_point"));
            d.addProperty("canuse_credit", canUseCredit(u));
            d.addProperty("total_coin", num(u, "lexue_coin"));
            d.addProperty("show_exchange", 1);
            return oldOk("data", d);
        });
        s.on("lx", "phone.php?do=MyCreditRecord", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            int xh = 0;
            for (JsonObject e : page(ledger(st, u, "credit_log"), r.i("page", 1), 20)) {
                JsonObject o = new JsonObject();
                o.addProperty("xh", String.valueOf(++xh));
                o.addProperty("cg_date", str(e, "date"));
                o.addProperty("un_title", str(e, "title"));
                o.addProperty("cg_point", (num(e, "value") > 0 ? "+" : "") + num(e, "value"));
                list.add(o);
            }
            JsonObject my = new JsonObject();
            my.addProperty("tx", str(u, "avatar"));
            my.addProperty("point", str(u, "lexue_point"));
            my.addProperty("pm", String.valueOf(rank(st, u, "lexue_point")));
            JsonObject d = new JsonObject();
            d.add("credit", list);
            d.add("myrank", my);
            d.addProperty("total_credit", num(u, "lexue_point"));
            d.addProperty("canuse_credit", String.valueOf(canUseCredit(u)));
            d.addProperty("total_coin", str(u, "lexue_coin"));
            d.addProperty("show_exchange", 1);
            return oldOk("data", d);
        });
        s.on("pg", "mobile/stu/space_exchange_data", r -> {
            JsonObject u = r.user();
            int perpage = r.i("perpage", 20);
            JsonArray list = new JsonArray();
            int index = 0;
            for (JsonObject e : page(ledger(st, u, "exchanges"), r.i("page", 1), perpage)) {
                JsonObject o = new JsonObject();
                o.addProperty("index", String.valueOf(++index));
                o.addProperty("date", str(e, "date"));
                o.addProperty("use_credit", str(e, "use_credit"));
                o.addProperty("add_coin", e.get("add_coin").getAsDouble());
                list.add(o);
            }
            JsonObject d = new JsonObject();
            // The app reads the rate as coins per credit (coins = credits * rate).
            d.addProperty("chg_rate", String.valueOf(1.0 / CREDIT_PER_COIN));
            d.addProperty("total_credit", str(u, "lexue_point"));
            d.addProperty("total_coin", str(u, "lexue_coin"));
            d.addProperty("canuse_credit", canUseCredit(u));
            d.add("list", list);
            return ok(d);
        });
        s.on("pg", "mobile/stu/space_exchange_coin", r -> {
            JsonObject u = r.user();
            // The app sends the coins it wants (chg_coin) and use_credit 0; the credits follow.
            int coin = r.i("chg_coin", 0);
            int credit = r.i("use_credit", 0) == 0 ? coin * CREDIT_PER_COIN : r.i("use_credit", 0);
            if (coin <= 0 || credit != coin * CREDIT_PER_COIN) throw new Fail(400, "兑换数量有误");
            if (credit > canUseCredit(u)) throw new Fail(400, "可用学分不足");
            u.addProperty("credit_used", num(u, "credit_used") + credit);
            JsonObject ex = new JsonObject();
            ex.addProperty("uid", num(u, "uid"));
            ex.addProperty("date", LocalDateTime.now().format(TIME));
            ex.addProperty("use_credit", String.valueOf(credit));
            ex.addProperty("add_coin", coin);
            st.table("exchanges").add(ex);
            addCoin(st, u, coin, "学分兑换乐币");
            JsonObject d = new JsonObject();
            d.addProperty("use_credit", String.valueOf(credit));
            d.addProperty("add_coin", String.valueOf(coin));
            d.addProperty("total_credit", str(u, "lexue_point"));
            d.addProperty("total_coin", str(u, "lexue_coin"));
            return pg(200, "兑换成功", d);
        });

        // ---- experience ----
        s.on("pg", "common/stu/space_exp_log", r -> {
            JsonObject u = r.user();
            int page = r.i("page", 1);
            int perpage = r.i("perpage", 20);
            java.util.List<JsonObject> all = ledger(st, u, "exp_log");
            JsonArray list = new JsonArray();
            int xh = (page - 1) * perpage;
            for (JsonObject e : page(all, page, perpage)) {
                JsonObject o = new JsonObject();
                o.addProperty("xh", ++xh);
                o.addProperty("date", str(e, "date"));
                o.addProperty("title", str(e, "title"));
                o.addProperty("exp_val", Math.abs(num(e, "value")));
                o.addProperty("is_reduce", num(e, "value") < 0 ? 1 : 0);
                list.add(o);
            }
            JsonArray levels = st.db.getAsJsonArray("exp_levels");
            int exp = num(u, "experience");
            JsonObject now = levels.get(0).getAsJsonObject();
            JsonObject next = null;
            for (JsonElement e : levels) {
                if (num(e.getAsJsonObject(), "value") <= exp) now = e.getAsJsonObject();
                else if (next == null) next = e.getAsJsonObject();
            }
            if (next == null) next = now;
            JsonObject ue = new JsonObject();
            ue.addProperty("now_exp", exp);
            ue.addProperty("now_grade", num(now, "id"));
            ue.addProperty("next_grade", num(next, "id"));
            ue.addProperty("next_grde_exp", num(next, "value"));
            int span = num(next, "value") - num(now, "value");
            ue.addProperty("upgrade_exp", Math.max(0, num(next, "value") - exp));
            ue.addProperty("upgrade_rate", span <= 0 ? 100 : (exp - num(now, "value")) * 100 / span);
            ue.addProperty("now_title", str(now, "title"));
            ue.addProperty("next_title", str(next, "title"));
            ue.add("icon_array", levels);
            JsonObject d = new JsonObject();
            d.addProperty("avator", str(u, "avatar"));
            d.add("type_list", st.db.get("exp_types"));
            d.add("grade_list", levels);
            d.add("user_exp", ue);
            d.addProperty("total_num", all.size());
            d.addProperty("page", page);
            d.addProperty("perpage", perpage);
            d.add("list", list);
            return ok(d);
        });
    }

    static final int CREDIT_PER_COIN = 10;

    // ---- helpers ----

    static void addCoin(Store st, JsonObject u, int coin, String title) {
        u.addProperty("lexue_coin", num(u, "lexue_coin") + coin);
        JsonObject e = new JsonObject();
        e.addProperty("uid", num(u, "uid"));
        e.addProperty("date", LocalDateTime.now().format(TIME));
        e.addProperty("title", title);
        e.addProperty("value", coin);
        st.table("coin_log").add(e);
    }

    private static int canUseCredit(JsonObject u) {
        return num(u, "lexue_point") - num(u, "credit_used");
    }

    /** A user's rows of a ledger table, newest first. */
    static java.util.List<JsonObject> ledger(Store st, JsonObject u, String table) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : st.table(table))
            if (num(e.getAsJsonObject(), "uid") == num(u, "uid")) out.add(0, e.getAsJsonObject());
        return out;
    }

    static <T> java.util.List<T> page(java.util.List<T> all, int page, int perpage) {
        if (page < 1 || perpage < 1) throw new Fail(400, "分页参数错误");
        int from = Math.min(all.size(), (page - 1) * perpage);
        return all.subList(from, Math.min(all.size(), from + perpage));
    }

    private static int rank(Store st, JsonObject u, String field) {
        int rank = 1;
        for (JsonElement e : st.table("users")) if (num(e.getAsJsonObject(), field) > num(u, field)) rank++;
        return rank;
    }

    private static JsonObject studyCount(JsonObject u) {
        JsonArray list = new JsonArray();
        list.add(count("乐币", num(u, "lexue_coin"), "coin", "个"));
        list.add(count("学分", num(u, "lexue_point"), "credit", "分"));
        list.add(count("经验", num(u, "experience"), "experience", "点"));
        JsonObject o = new JsonObject();
        o.addProperty("isShow", 1);
        o.addProperty("title", "我的学习");
        o.add("list", list);
        return o;
    }

    private static JsonObject count(String title, int value, String action, String dw) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("value", value);
        o.addProperty("action", action);
        o.addProperty("desc", "");
        o.addProperty("dw", dw);
        return o;
    }

    /** The course the user studies now: the last one chosen, else none shown. */
    private static JsonObject currentCourse(Store st, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("title", "当前课程");
        java.util.List<JsonObject> courses = CourseApi.held(st, u);
        if (courses.isEmpty()) {
            o.addProperty("isShow", 0);
            return o;
        }
        JsonObject c = courses.get(courses.size() - 1);
        JsonObject d = new JsonObject();
        d.addProperty("sc_id", str(c, "sc_id"));
        d.addProperty("ctm_id", str(c, "ctm_id"));
        d.addProperty("ctg_id", 0);
        d.addProperty("pt_id", 0);
        d.addProperty("title", str(c, "title"));
        d.addProperty("su_id", num(c, "su_id"));
        d.addProperty("type", 0);
        d.addProperty("cse_id", 0);
        d.addProperty("new_course", 0);
        d.addProperty("chapter_num", 0);
        d.addProperty("subject_title", "");
        d.addProperty("cse_title", str(c, "title"));
        d.addProperty("url", "");
        d.addProperty("nps_pic_url", "");
        d.addProperty("progress", 0);
        d.addProperty("type_title", "");
        o.addProperty("isShow", 1);
        o.add("data", d);
        return o;
    }

    private static int weekCoins(Store st, JsonObject u, int weeksAgo) {
        return weekSum(st, u, "coin_log", weeksAgo);
    }

    /** What a log (coins, credit, experience) gained in the week weeksAgo weeks back. */
    private static int weekSum(Store st, JsonObject u, String log, int weeksAgo) {
        LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1L)
                .minusWeeks(weeksAgo);
        int sum = 0;
        for (JsonObject e : ledger(st, u, log)) {
            LocalDate d = LocalDate.parse(str(e, "date").substring(0, 10), DAY);
            long days = ChronoUnit.DAYS.between(monday, d);
            if (days >= 0 && days < 7 && num(e, "value") > 0) sum += num(e, "value");
        }
        return sum;
    }

    private static JsonObject weekCount(Store st, JsonObject u) {
        JsonArray data = new JsonArray();
        data.add(week("coin_data", "本周乐币", "个", weekCoins(st, u, 1), weekCoins(st, u, 0)));
        data.add(week("credit_data", "本周学分", "分", weekSum(st, u, "credit_log", 1), weekSum(st, u, "credit_log", 0)));
        data.add(week("exp_data", "本周经验", "点", weekSum(st, u, "exp_log", 1), weekSum(st, u, "exp_log", 0)));
        data.add(week("unit_data", "本周单元", "个", studyCount(st, u, "unit", 1), studyCount(st, u, "unit", 0)));
        data.add(week("section_data", "本周小节", "个", studyCount(st, u, "section", 1),
                studyCount(st, u, "section", 0)));
        boolean reward = false;
        for (JsonElement e : st.table("week_rewards")) {
            JsonObject w = e.getAsJsonObject();
            if (num(w, "uid") == num(u, "uid") && num(w, "status") == 1) reward = true;
        }
        JsonObject cs = week("cstudy_data", "学习奖励", "个", 0, 0);
        cs.addProperty("red_point", reward ? "1" : "0");
        data.add(cs);
        JsonObject o = new JsonObject();
        o.addProperty("is_show", 1);
        o.addProperty("title", "周本领");
        o.addProperty("exp_level", "Lv" + (1 + num(u, "experience") / 100));
        o.add("data", data);
        return o;
    }

    private static JsonObject week(String key, String title, String dw, int before, int now) {
        JsonObject g = new JsonObject();
        g.addProperty("pre_num", String.valueOf(before));
        g.addProperty("now_num", String.valueOf(now));
        g.addProperty("type", Integer.compare(now, before));
        g.addProperty("title", "较上周");
        g.addProperty("icon", "");
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("title", title);
        o.addProperty("icon", "");
        o.addProperty("dw", dw);
        o.addProperty("red_point", "0");
        o.add("grow_info", g);
        return o;
    }

    private static int studyCount(Store st, JsonObject u, String kind, int weeksAgo) {
        LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1L)
                .minusWeeks(weeksAgo);
        int n = 0;
        for (JsonObject e : ledger(st, u, "study_log")) {
            long days = ChronoUnit.DAYS.between(monday, LocalDate.parse(str(e, "date").substring(0, 10), DAY));
            if (kind.equals(str(e, "kind")) && days >= 0 && days < 7) n++;
        }
        return n;
    }

    /** This week's study log of one kind, by subject and day (BeanUnitRecord). */
    private static JsonObject records(Store st, LocalServer.Req r, String kind, String title) {
        JsonObject u = r.user();
        JsonObject bySubject = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject e : ledger(st, u, "study_log")) {
            if (!kind.equals(str(e, "kind"))) continue;
            String su = str(e, "su_id");
            if (!bySubject.has(su)) {
                JsonObject sub = new JsonObject();
                sub.addProperty("su_id", su);
                sub.addProperty("title", str(e, "subject"));
                sub.add("day_list", new JsonArray());
                bySubject.add(su, sub);
                list.add(sub);
            }
            JsonArray days = bySubject.getAsJsonObject(su).getAsJsonArray("day_list");
            String date = str(e, "date").substring(0, 10);
            JsonObject day = null;
            for (JsonElement dd : days) if (str(dd.getAsJsonObject(), "date").equals(date)) day = dd.getAsJsonObject();
            if (day == null) {
                day = new JsonObject();
                day.addProperty("date", date);
                day.addProperty("week", "星期" + "一二三四五六日".charAt(LocalDate.parse(date, DAY).getDayOfWeek().getValue() - 1));
                day.addProperty("title", date);
                day.add("list", new JsonArray());
                days.add(day);
            }
            JsonObject item = new JsonObject();
            item.addProperty("title", str(e, "title"));
            item.addProperty("desc", str(e, "desc"));
            item.addProperty("date", date);
            item.addProperty("date_hour", str(e, "date").length() > 11 ? str(e, "date").substring(11) : "");
            item.addProperty("dateline", 0);
            JsonObject where = "unit".equals(kind) ? CourseApi.findUnit(st, str(e, "un_id")) : null;
            if (where != null) item.add("unit", where.getAsJsonObject("unit").deepCopy());
            item.addProperty("view_url", where == null ? "" : CourseApi.examUrl(r.base, where.getAsJsonObject("unit"),
                    str(e, "sc_id"), r.s("auth_cookie")));
            item.add("section", CourseApi.obj("cb_id", str(e, "cb_id"), "cb_title", "section".equals(kind) ? str(e, "title") : ""));
            item.addProperty("sc_id", str(e, "sc_id"));
            item.addProperty("ed_id", str(e, "ed_id"));
            item.addProperty("cb_id", str(e, "cb_id"));
            day.getAsJsonArray("list").add(item);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("title", title);
        return d;
    }

    /** After a unit's log: once every unit of its section is passed (60 or more), the section's record is written, once. */
    static void sectionDone(Store st, JsonObject u, JsonObject where) {
        String cb = str(where, "cb_id");
        for (JsonObject l : ledger(st, u, "study_log"))
            if ("section".equals(str(l, "kind")) && str(l, "cb_id").equals(cb) && str(l, "sc_id").equals(str(where, "sc_id"))) return;
        JsonObject c = st.find("courses", "sc_id", str(where, "sc_id"));
        if (c == null) return;
        for (JsonElement ch : c.getAsJsonArray("chapters"))
            for (JsonElement se : ch.getAsJsonObject().getAsJsonArray("sections")) {
                JsonObject sc = se.getAsJsonObject();
                if (!str(sc, "cb_id").equals(cb)) continue;
                for (JsonElement ue : sc.getAsJsonArray("units")) {
                    JsonObject b = CourseApi.best(st, u, str(ue.getAsJsonObject(), "un_id"));
                    if (b == null || num(b, "score") < 60) return;
                }
                st.table("study_log").add(CourseApi.obj("uid", num(u, "uid"), "kind", "section", "date", TaskApi.now(),
                        "title", str(sc, "title"), "desc", "完成了【" + str(sc, "title") + "】小节", "sc_id", str(where, "sc_id"),
                        "cb_id", cb, "ed_id", str(where, "sc_id"), "su_id", str(where, "su_id"), "subject", str(where, "subject")));
                return;
            }
    }

    private static String groupTitle(Store st, String key) {
        JsonObject g = st.find("task_groups", "key", key);
        return g == null ? key : str(g, "title");
    }

    private static JsonObject task(Store st, Req r) {
        JsonObject t = st.find("tasks", "tk_id", String.valueOf(r.i("task_id", 0)));
        if (t == null) throw new Fail(400, "任务不存在");
        return t;
    }

    private static JsonObject userTasks(JsonObject u) {
        if (!u.has("tasks")) u.add("tasks", new JsonObject());
        return u.getAsJsonObject("tasks");
    }

    /** open → joined → done (its condition holds) → rewarded. */
    static String taskState(Store st, JsonObject u, JsonObject t) {
        JsonObject rec = userTasks(u).getAsJsonObject(str(t, "tk_id"));
        if (rec == null) return "open";
        if ("rewarded".equals(str(rec, "state"))) return "rewarded";
        long joined = rec.get("joined_at").getAsLong();
        boolean done;
        switch (str(t, "action_type")) {
            case "base_info": done = num(u, "sex") != 0 && !str(u, "school").isEmpty(); break;
            case "bind_wechat": done = num(u, "parent_wx") == 1; break;
            case "chg_password": done = u.has("pwd_changed_at") && u.get("pwd_changed_at").getAsLong() >= joined; break;
            case "course": done = u.has("courses") && u.getAsJsonArray("courses").size() > 0; break;
            case "live": done = watched(u, str(t.getAsJsonObject("live"), "suc_id")); break;
            case "work": done = TaskApi.workPassed(st, u, t) == t.getAsJsonObject("work").getAsJsonArray("units").size(); break;
            default: done = userTasks(u).getAsJsonObject(str(t, "tk_id")).has("done");
        }
        return done ? "done" : "joined";
    }

    private static JsonObject taskItem(Store st, JsonObject u, JsonObject t) {
        String state = taskState(st, u, t);
        String action;
        String button;
        switch (state) {
            case "open": action = "join"; button = "领取任务"; break;
            case "joined": action = str(t, "action_type"); button = t.has("live") ? "去看直播" : "去完成"; break;
            case "done": action = "reword"; button = "领取奖励"; break;
            default: action = "done"; button = "已完成";
        }
        boolean passed = "done".equals(state) || "rewarded".equals(state);
        JsonObject status = new JsonObject();
        status.addProperty("status", state);
        status.addProperty("status_icon", "");
        status.addProperty("status_title", button);
        status.addProperty("action_type", str(t, "action_type"));
        status.addProperty("tip_words", "");
        status.addProperty("rest_sec", 0);
        status.addProperty("button_title", button);
        status.addProperty("button_action", action);
        status.addProperty("button_enable", "rewarded".equals(state) ? 0 : 1);
        status.addProperty("time_status", 1);
        status.addProperty("use_status", "open".equals(state) ? 0 : 1);
        JsonObject sc = new JsonObject();
        sc.addProperty("sc_id", "0");
        sc.addProperty("ctm_id", "0");
        sc.addProperty("su_id", 0);
        sc.addProperty("title", "");
        status.add("study_course", sc);
        if (t.has("live")) {
            // A live task's row opens the live screen, where it is joined and watched.
            if ("open".equals(state)) {
                status.addProperty("button_action", "live");
                status.addProperty("button_title", "去报名");
            }
            status.add("live_info", liveInfo(t));
        }
        JsonObject progress = new JsonObject();
        progress.addProperty("total_num", 1);
        progress.addProperty("pass_num", passed ? 1 : 0);
        progress.addProperty("lebi", num(t, "coin"));
        progress.addProperty("wqnum", 0);
        progress.addProperty("is_pass", passed ? 1 : 0);
        progress.addProperty("reword_status", "rewarded".equals(state) ? 1 : 0);
        progress.addProperty("tip", "");
        progress.addProperty("reword_title", "rewarded".equals(state) ? "已领取" : "");
        JsonObject group = new JsonObject();
        group.addProperty("key", str(t, "group"));
        group.addProperty("title", groupTitle(st, str(t, "group")));
        JsonObject time = new JsonObject();
        time.addProperty("stime_str", str(t, "stime"));
        time.addProperty("etime_str", str(t, "etime"));
        time.addProperty("stime", epoch(str(t, "stime")));
        time.addProperty("etime", epoch(str(t, "etime")));
        JsonObject engine = new JsonObject();
        engine.addProperty("id", str(t, "tk_id"));
        engine.addProperty("title", str(t, "title"));
        engine.addProperty("action", str(t, "action_type"));
        engine.addProperty("join_type", "");
        engine.addProperty("out_show_desc", 0);
        engine.addProperty("tg_id", 0);
        engine.add("data", new JsonArray());
        JsonObject o = new JsonObject();
        o.addProperty("tk_id", num(t, "tk_id"));
        o.addProperty("is_pass", passed ? 1 : 0);
        o.addProperty("title", str(t, "title"));
        o.addProperty("coin_desc", "+" + num(t, "coin") + "乐币");
        o.addProperty("task_user_tip", "");
        o.addProperty("desc", str(t, "desc"));
        o.addProperty("engine_key", str(t, "action_type"));
        o.add("engine_data", engine);
        o.add("group_data", group);
        o.add("time_data", time);
        o.add("progress_data", progress);
        o.add("status_data", status);
        o.addProperty("action_url", "");
        return o;
    }

    /** A live task's replay counts as watched once the user's progress on its video passed. */
    private static boolean watched(JsonObject u, String sucId) {
        JsonObject all = u.getAsJsonObject("video_progress");
        JsonObject p = all == null ? null : all.getAsJsonObject(sucId);
        return p != null && num(p, "is_pass") == 1;
    }

    /** 0 before the live lesson, 1 while it is on, 2 once it is over (Beijing time). */
    private static int liveStatus(JsonObject live) {
        LocalDateTime now = LocalDateTime.now(java.time.ZoneOffset.ofHours(8));
        if (now.isBefore(LocalDateTime.parse(str(live, "stime"), TIME))) return 0;
        return now.isBefore(LocalDateTime.parse(str(live, "etime"), TIME)) ? 1 : 2;
    }

    private static JsonObject liveInfo(JsonObject t) {
        JsonObject l = t.getAsJsonObject("live");
        int status = liveStatus(l);
        return CourseApi.obj("tch_name", str(l, "tch_name"), "desc", str(t, "desc"), "status", status,
                "tip", status == 0 ? "未开始" : status == 1 ? "直播中" : "已结束",
                "time_tip", "直播时间：" + str(l, "stime"), "stime", str(l, "stime"), "etime", str(l, "etime"));
    }

    /** The live screen's part of a live task's detail: join before it ends, then enter it or watch its replay. */
    private static void live(Store st, JsonObject u, JsonObject t, JsonObject d) {
        JsonObject l = t.getAsJsonObject("live");
        String tk = str(t, "tk_id");
        int joined = 0;
        for (JsonElement e : st.table("users")) {
            JsonObject mine = e.getAsJsonObject().getAsJsonObject("tasks");
            if (mine != null && mine.has(tk)) joined++;
        }
        boolean in = !"open".equals(taskState(st, u, t));
        int status = liveStatus(l);
        JsonObject ext = new JsonObject();
        long rest = 0;
        String action;
        String title;
        String tip;
        if (!in) {
            // Joining stays open until the task ends; a lesson joined after it was live is watched as its replay.
            boolean over = LocalDate.now(java.time.ZoneOffset.ofHours(8)).isAfter(LocalDate.parse(str(t, "etime"), DAY));
            action = over ? "over" : "join";
            title = over ? "报名已截止" : "立即报名";
            tip = over ? "任务已结束" : "报名后可观看直播或回放";
        } else if (status == 0) {
            action = "live";
            title = "等待开播";
            tip = "距开播";
            rest = java.time.Duration.between(LocalDateTime.now(java.time.ZoneOffset.ofHours(8)),
                    LocalDateTime.parse(str(l, "stime"), TIME)).getSeconds();
        } else if (status == 1) {
            action = "live_in";
            title = "进入直播";
            tip = "直播进行中";
        } else {
            JsonObject v = st.find("videos", "suc_id", str(l, "suc_id"));
            long sec = num(v, "seconds");
            action = "view_video";
            title = "观看回放";
            tip = "看完回放可领取" + num(t, "coin") + "乐币";
            ext = CourseApi.obj("RoomId", 0, "appId", 0, "suc_id", str(v, "suc_id"), "title", str(v, "title"),
                    "UserId", "", "Token", "", "fileId", str(v, "suc_id"), "video_dur", sec / 60 + ":" + sec % 60,
                    "video_url", "");
        }
        JsonObject sd = CourseApi.obj("status", status, "status_icon", "", "status_title", title, "action_type", "live",
                "tip_words", tip, "rest_sec", rest, "button_title", title, "button_action", action, "button_enable", 1,
                "time_status", 1, "use_status", in ? 1 : 0, "extData", ext);
        d.addProperty("icon_url", "");
        d.addProperty("join_num", joined);
        d.addProperty("comp_num", 0);
        d.add("share_button", CourseApi.obj("is_show", 0, "share_url", "", "code_url", ""));
        d.add("data_list", CourseApi.obj("liveInfo", liveInfo(t), "statusData", sd));
    }

    private static long epoch(String day) {
        return day.isEmpty() ? 0 : LocalDate.parse(day, DAY).atStartOfDay(java.time.ZoneOffset.ofHours(8)).toEpochSecond();
    }
}
