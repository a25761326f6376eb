/*
 * Server stand-in (see LocalServer): task center — its home cards (sign-in, parents' praise, gift box,
 * coins to collect, cards, dress-up), collecting coins and cards, praise read marks, honor cards, the
 * dress-up shop, and the old mood sign-in calls with cheering and thanks.
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;

import static com.rentadex.server.CourseApi.obj;
import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.LocalServer.oldOk;
import static com.rentadex.server.LocalServer.pg;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

final class TaskApi {

    private TaskApi() {
    }

    static void register(LocalServer s) {
        Store st = s.store();

        s.on("pg", "common/stu/loobun_index", r -> {
            JsonObject u = r.user();
            JsonObject d = new JsonObject();
            d.add("sign_data", signData(st, u));
            d.add("praise_data", praiseData(st, u));
            d.add("box_data", boxData(st, u));
            d.add("pre_coin_data", preCoinData(st, u));
            // The mini-AI card: the practice page of the first unit not yet passed in the courses the user holds.
            JsonObject ai = obj("is_show", 0, "title", "", "url", "");
            for (JsonObject c : CourseApi.held(st, u)) {
                JsonObject un = CourseApi.nextUnit(st, u, c);
                if (un == null) continue;
                ai = obj("is_show", 1, "title", "小乐AI", "url", CourseApi.examUrl(r.base, un, str(c, "sc_id"), r.s("auth_cookie")));
                break;
            }
            d.add("lxai_data", ai);
            d.add("card_data", cardData(st, u, r.i("get_hcard", 0) == 1, r.base));
            d.add("dressup_data", dressupData(st, u));
            JsonObject words = new JsonObject();
            words.addProperty("is_show", 0);
            words.add("words", new JsonArray());
            d.add("words_data", words);
            return ok(d);
        });
        s.on("pg", "common/stu/loobun_check", r -> {
            JsonObject u = r.user();
            int coins = 0;
            for (JsonElement e : preCoins(st, u)) coins += num(e.getAsJsonObject(), "coin");
            if (coins > 0) return ok(obj("status", 2, "title", "+" + coins, "coin", coins));
            int todo = 0;
            for (JsonElement e : st.table("tasks")) {
                String state = HomeApi.taskState(st, u, e.getAsJsonObject());
                if ("open".equals(state) || "done".equals(state)) todo++;
            }
            return ok(obj("status", todo > 0 ? 1 : 0, "title", todo > 0 ? String.valueOf(todo) : "", "coin", 0));
        });
        s.on("pg", "common/stu/loobun_precoin", r -> {
            JsonObject d = new JsonObject();
            d.add("list", preCoins(st, r.user()));
            return ok(d);
        });
        s.on("pg", "common/stu/loobun_reward", r -> {
            JsonObject u = r.user();
            JsonObject c = st.find("pre_coins", "id", String.valueOf(r.i("id", 0)));
            if (c == null || num(c, "uid") != num(u, "uid")) throw new Fail(400, "奖励不存在");
            st.table("pre_coins").remove(c);
            HomeApi.addCoin(st, u, num(c, "coin"), str(c, "title"));
            return pg(200, "领取成功，获得" + num(c, "coin") + "乐币", null);
        });
        s.on("pg", "common/stu/loobun_reward_all", r -> {
            JsonObject u = r.user();
            JsonArray mine = preCoins(st, u);
            if (mine.size() == 0) throw new Fail(400, "暂无可领取的乐币");
            int sum = 0;
            for (JsonElement e : mine) {
                JsonObject c = st.find("pre_coins", "id", str(e.getAsJsonObject(), "id"));
                st.table("pre_coins").remove(c);
                HomeApi.addCoin(st, u, num(c, "coin"), str(c, "title"));
                sum += num(c, "coin");
            }
            return pg(200, "领取成功，获得" + sum + "乐币", null);
        });
        s.on("pg", "common/stu/loobun_markplog", r -> {
            JsonObject u = r.user();
            String ids = r.need("sp_ids", "缺少参数sp_ids");
            for (String id : ids.split(",")) {
                JsonObject p = st.find("praises", "sp_id", id.trim());
                if (p != null && num(p, "uid") == num(u, "uid")) p.addProperty("is_read", 1);
            }
            return ok(null);
        });
        s.on("pg", "common/stu/loobun_card_recieve", r -> {
            JsonObject u = r.user();
            JsonObject uc = st.find("user_cards", "uc_id", String.valueOf(r.i("uc_id", 0)));
            if (uc == null || num(uc, "uid") != num(u, "uid")) throw new Fail(400, "卡片不存在");
            if (num(uc, "received") == 1) throw new Fail(400, "卡片已领取");
            uc.addProperty("received", 1);
            JsonObject card = st.find("cards", "id", str(uc, "card_id"));
            int coin = card == null ? 0 : num(card, "coin");
            if (coin > 0) HomeApi.addCoin(st, u, coin, "领取卡片：" + str(card, "title"));
            return ok(new JsonObject());
        });
        s.on("pg", "common/stu/study_banxue_markpop", r -> {
            JsonObject u = r.user();
            JsonObject uc = st.find("user_cards", "uc_id", String.valueOf(r.i("log_id", 0)));
            if ((uc == null || num(uc, "uid") != num(u, "uid")) && VipApi.markPopped(st, u, r.i("log_id", 0))) return ok(null);
            if (uc == null || num(uc, "uid") != num(u, "uid")) throw new Fail(400, "记录不存在");
            uc.addProperty("popped", 1);
            return ok(null);
        });
        s.on("pg", "common/stu/loobun_card_list", r -> {
            JsonObject u = r.user();
            boolean all = r.i("is_all", 0) == 1;
            JsonObject byCat = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("cards")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject uc = userCard(st, u, str(c, "id"));
                if (!all && (uc == null || num(uc, "received") == 0)) continue;
                String cg = str(c, "cg_id");
                if (!byCat.has(cg)) {
                    JsonObject h = new JsonObject();
                    h.addProperty("key", num(c, "cg_id"));
                    h.addProperty("title", str(c, "cg_title"));
                    h.add("list", new JsonArray());
                    byCat.add(cg, h);
                    list.add(h);
                }
                byCat.getAsJsonObject(cg).getAsJsonArray("list").add(card(c, uc));
            }
            // The badges (key 999): a group a kind of deed, a badge each count of it reached.
            JsonObject badges = obj("key", 999, "title", "徽章", "list", new JsonArray());
            for (JsonElement e : st.table("badges")) badges.getAsJsonArray("list").add(badgeGroup(st, u, e.getAsJsonObject()));
            if (st.table("badges").size() > 0) list.add(badges);
            int have = 0;
            for (JsonElement e : st.table("user_cards")) {
                JsonObject uc = e.getAsJsonObject();
                if (num(uc, "uid") == num(u, "uid") && num(uc, "received") == 1) have++;
            }
            JsonObject gift = new JsonObject();
            gift.addProperty("is_show", 1);
            gift.addProperty("title", "卡片换礼品");
            gift.addProperty("status_title", have >= 10 ? "可兑换" : "未达成");
            gift.addProperty("desc", "集齐10张卡片可兑换礼品");
            gift.addProperty("need_num", 10);
            gift.addProperty("can_use_num", have);
            JsonObject d = new JsonObject();
            d.add("list", list);
            d.add("gift_button", gift);
            d.add("subject_list", st.db.get("subjects"));
            return ok(d);
        });

        // ---- dress-up shop ----
        s.on("pg", "common/stu/loobun_dressup_shop", r -> {
            JsonObject u = r.user();
            String group = r.s("dsg_id");
            JsonArray groups = new JsonArray();
            for (JsonElement e : st.table("dressup_groups")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                if (group.isEmpty()) group = str(g, "id");
                int n = 0;
                for (JsonElement de : st.table("dressups")) if (str(de.getAsJsonObject(), "dsg_id").equals(str(g, "id"))) n++;
                g.addProperty("ds_count", n);
                g.addProperty("is_current", str(g, "id").equals(group) ? 1 : 0);
                groups.add(g);
            }
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("dressups")) {
                JsonObject ds = e.getAsJsonObject();
                if (!str(ds, "dsg_id").equals(group)) continue;
                boolean owned = owns(u, num(ds, "id"));
                boolean using = num(u, "dressup_current") == num(ds, "id");
                JsonObject o = ds.deepCopy();
                o.remove("dsg_id");
                o.addProperty("need_buy", owned ? 0 : 1);
                JsonObject b = new JsonObject();
                b.addProperty("text", using ? "使用中" : owned ? "使用" : "购买");
                b.addProperty("action", using ? "" : owned ? "dressup" : "buy");
                b.addProperty("disable", using ? 1 : 0);
                o.add("action_button", b);
                list.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("shop_title", "装扮商店");
            d.add("list", list);
            d.add("group_list", groups);
            return ok(d);
        });
        s.on("pg", "common/stu/loobun_dressup_buy", r -> {
            JsonObject u = r.user();
            JsonObject ds = dressup(st, r.i("id", 0));
            if (owns(u, num(ds, "id"))) throw new Fail(400, "已拥有该装扮");
            int price = Integer.parseInt(str(ds, "coin"));
            if (num(ds, "is_free") != 1) {
                if (num(u, "lexue_coin") < price) throw new Fail(400, "乐币不足");
                HomeApi.addCoin(st, u, -price, "购买装扮：" + str(ds, "title"));
            }
            if (!u.has("dressups")) u.add("dressups", new JsonArray());
            u.getAsJsonArray("dressups").add(num(ds, "id"));
            return pg(200, "购买成功", null);
        });
        s.on("pg", "common/stu/loobun_dressup_use", r -> {
            JsonObject u = r.user();
            JsonObject ds = dressup(st, r.i("id", 0));
            if (!owns(u, num(ds, "id"))) throw new Fail(400, "请先购买该装扮");
            u.addProperty("dressup_current", num(ds, "id"));
            return pg(200, "装扮成功", null);
        });

        // ---- mood sign-in (old API) ----
        s.on("lx", "phone.php?do=SignIndex", r -> {
            JsonObject u = r.user();
            return oldOk("data", st.db.get("feelings"), "is_sign", todaySign(st, u) == null ? 0 : 1);
        });
        s.on("lx", "phone.php?do=SignSubmit", r -> {
            JsonObject u = r.user();
            int f = r.i("f_id", 0);
            JsonObject feel = st.find("feelings", "f_id", String.valueOf(f));
            if (feel == null) throw new Fail(400, "请选择今天的心情");
            if (todaySign(st, u) != null) throw new Fail(400, "今天已经签到过了");
            JsonObject sg = new JsonObject();
            sg.addProperty("uid", num(u, "uid"));
            sg.addProperty("date", LocalDate.now().toString());
            sg.addProperty("f_id", f);
            st.table("signs").add(sg);
            HomeApi.addCoin(st, u, 1, "每日签到");
            return oldOk("type", str(feel, "type"));
        });
        s.on("lx", "phone.php?do=SignPop", r -> {
            JsonObject u = r.user();
            java.util.List<JsonObject> signs = HomeApi.ledger(st, u, "signs");
            String last = "";
            for (JsonObject sg : signs) if (!str(sg, "date").equals(LocalDate.now().toString())) { last = str(sg, "date"); break; }
            return oldOk("avatar", str(u, "avatar"), "weeknum", "星期" + "一二三四五六日".charAt(LocalDate.now().getDayOfWeek().getValue() - 1),
                    "today_date", LocalDate.now().toString(), "fore_sign_date", last);
        });
        s.on("lx", "phone.php?do=SignSuccess", r -> {
            JsonObject u = r.user();
            JsonObject sg = todaySign(st, u);
            if (sg == null) throw new Fail(400, "今天还没有签到");
            JsonObject feel = st.find("feelings", "f_id", str(sg, "f_id"));
            int same = 0;
            for (JsonElement e : st.table("signs")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "date").equals(str(sg, "date")) && num(o, "f_id") == num(sg, "f_id")) same++;
            }
            return oldOk("signday", String.valueOf(HomeApi.ledger(st, u, "signs").size()), "signtip", str(feel, "words"),
                    "signimg", str(feel, "img"), "signcoin", "1", "signtitle", str(feel, "title"),
                    "same_sign_num", String.valueOf(same), "signtype", str(feel, "type"));
        });
        s.on("lx", "phone.php?do=SignJiaYou", r -> {
            JsonObject u = r.user();
            for (JsonElement e : st.table("signs")) {
                JsonObject sg = e.getAsJsonObject();
                JsonObject feel = st.find("feelings", "f_id", str(sg, "f_id"));
                if (num(sg, "uid") == num(u, "uid") || !str(sg, "date").equals(LocalDate.now().toString())
                        || !"bad".equals(str(feel, "type")) || cheered(st, u, num(sg, "uid"))) continue;
                JsonObject o = st.find("users", "uid", str(sg, "uid"));
                return oldOk("data", obj("avatar", str(o, "avatar"), "stu_name", str(o, "nickname"),
                        "stu_grade", AccountApi.gradeTitle(st, num(o, "gd_id")), "title", str(feel, "title"),
                        "uid", str(o, "uid")));
            }
            throw new Fail(400, "暂时没有需要加油的同学");
        });
        s.on("lx", "phone.php?do=SignSubmitJiaYou", r -> {
            JsonObject u = r.user();
            JsonObject to = st.find("users", "uid", r.need("to_uid", "缺少参数to_uid"));
            if (to == null || num(to, "uid") == num(u, "uid")) throw new Fail(400, "同学不存在");
            if (cheered(st, u, num(to, "uid"))) throw new Fail(400, "今天已经给TA加过油了");
            st.table("cheers").add(obj("id", st.nextId("cheers", "id"), "from", num(u, "uid"), "to", num(to, "uid"),
                    "key", r.i("key", 1), "date", LocalDate.now().toString(), "thanked", 0));
            return oldOk();
        });
        s.on("lx", "phone.php?do=SignEncourage", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("cheers")) {
                JsonObject c = e.getAsJsonObject();
                if (num(c, "to") != num(u, "uid") || !str(c, "date").equals(LocalDate.now().toString())) continue;
                JsonObject from = st.find("users", "uid", str(c, "from"));
                list.add(obj("avatar", str(from, "avatar"), "stu_name", str(from, "nickname"), "thanks_id", num(c, "id"),
                        "uid", str(from, "uid")));
            }
            return oldOk("data", list);
        });
        s.on("lx", "phone.php?do=SignSubmitThanks", r -> {
            JsonObject u = r.user();
            int n = 0;
            for (String id : r.need("id", "请选择要感谢的同学").split(",")) {
                JsonObject c = st.find("cheers", "id", id.trim());
                if (c != null && num(c, "to") == num(u, "uid") && num(c, "thanked") == 0) {
                    c.addProperty("thanked", 1);
                    n++;
                }
            }
            if (n == 0) throw new Fail(400, "请选择要感谢的同学");
            return oldOk();
        });
        s.on("lx", "phone.php?do=SignThanksList", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            for (JsonElement e : st.table("cheers")) {
                JsonObject c = e.getAsJsonObject();
                if (num(c, "from") != num(u, "uid") || num(c, "thanked") != 1) continue;
                JsonObject to = st.find("users", "uid", str(c, "to"));
                list.add(obj("avatar", str(to, "avatar"), "stu_name", str(to, "nickname"), "thanks_id", num(c, "id"),
                        "uid", str(to, "uid")));
            }
            return oldOk("data", list);
        });
        s.on("lx", "phone.php?do=SignJudge", r -> {
            JsonObject u = r.user();
            JsonObject sg = todaySign(st, u);
            JsonObject feel = sg == null ? null : st.find("feelings", "f_id", str(sg, "f_id"));
            return oldOk("is_sign", sg == null ? 0 : 1, "type", feel == null ? "" : str(feel, "type"),
                    "sign_num", HomeApi.ledger(st, u, "signs").size());
        });
    }

    // ---- helpers ----

    /** How many of a work task's units the user passed (a best score of 60 or more). */
    static int workPassed(Store st, JsonObject u, JsonObject t) {
        int n = 0;
        for (JsonElement e : t.getAsJsonObject("work").getAsJsonArray("units")) if (best(st, u, e.getAsString()) >= 60) n++;
        return n;
    }

    private static int best(Store st, JsonObject u, String unId) {
        int best = -1;
        for (JsonObject l : HomeApi.ledger(st, u, "study_log")) if (str(l, "un_id").equals(unId)) best = Math.max(best, num(l, "score"));
        return best;
    }

    /** A work task's detail: its units to practise and its files, the units passed and whether the award waits. */
    static void work(Store st, JsonObject u, JsonObject t, JsonObject d, String base, String cookie) {
        JsonObject w = t.getAsJsonObject("work");
        JsonArray units = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("units")) {
            JsonObject where = CourseApi.findUnit(st, e.getAsString());
            JsonObject un = where.getAsJsonObject("unit");
            int best = best(st, u, e.getAsString());
            units.add(obj("title", str(un, "title"), "desc", str(where, "subject"), "fileUrl", "", "isShow", 1, "index", units.size(),
                    "un_id", str(un, "un_id"), "as_id", "", "un_type", "", "c_id", 0, "ed_id", str(where, "sc_id"),
                    "cb_id", str(where, "cb_id"), "is_current", 0, "prop", "CG", "prop_name", str(where, "subject"), "lock", 0,
                    "icon_2", 0, "icon_url", "", "star", best >= 90 ? 3 : best >= 75 ? 2 : best >= 60 ? 1 : 0,
                    "is_pass", best >= 60 ? 1 : 0, "url", CourseApi.examUrl(base, un, str(where, "sc_id"), cookie),
                    "history", best >= 0 ? 1 : 0, "un_score", Math.max(best, 0), "un_credit", Math.max(best, 0) / 10, "un_status", best >= 60 ? 1 : 0));
        }
        JsonArray files = new JsonArray();
        for (JsonElement e : w.getAsJsonArray("files")) {
            JsonObject f = e.getAsJsonObject();
            files.add(obj("title", str(f, "title"), "desc", str(f, "desc"), "fileUrl", base + "lx/files/" + str(f, "file"),
                    "isShow", 1, "index", files.size(), "lock", 0, "star", 0, "is_pass", 0, "history", 0));
        }
        JsonArray list = new JsonArray();
        list.add(obj("key", "unit_list", "title", "练习单元", "list", units));
        list.add(obj("key", "file_list", "title", "学习资料", "list", files));
        d.add("data_list", list);
        String state = HomeApi.taskState(st, u, t);
        int pass = workPassed(st, u, t);
        JsonObject p = d.getAsJsonObject("progress_data");
        p.addProperty("total_num", units.size());
        p.addProperty("pass_num", pass);
        p.addProperty("reword_status", "done".equals(state) ? 1 : "rewarded".equals(state) ? 2 : 0);
        p.addProperty("reword_title", "done".equals(state) ? "领取奖励" : "rewarded".equals(state) ? "已领取" : "未完成");
        d.getAsJsonObject("status_data").addProperty("tip_words", "已通过 " + pass + "/" + units.size() + " 个单元");
    }

    /** A user's count of the deed a badge group rewards. */
    private static int deeds(Store st, JsonObject u, String kind) {
        if ("signs".equals(kind)) return HomeApi.ledger(st, u, "signs").size();
        int n = 0;
        for (JsonElement e : st.table("tasks")) if ("rewarded".equals(HomeApi.taskState(st, u, e.getAsJsonObject()))) n++;
        return n;
    }

    private static JsonObject badge(JsonObject g, JsonObject c, int done, String base) {
        boolean got = done >= num(c, "num");
        return obj("id", str(c, "id"), "bg_id", num(g, "id"), "title", str(c, "title"),
                "icon", base + "lx/files/badge_" + str(c, "id") + ".png", "coin", "0",
                "desc", str(g, "title").replace("徽章", "") + "累计" + num(c, "num") + str(g, "unit"), "reward_tip", got ? "已获得" : "未获得",
                "progress", obj("status", got ? "2" : "1", "status_title", got ? "已获得" : "未获得",
                        "tip", got ? "" : "还差" + (num(c, "num") - done) + str(g, "unit"), "send_date", "", "need_pop", 0,
                        "log_id", num(c, "id")));
    }

    /** A badge group as the honor hall lists it: how many of its badges are earned, and the one to earn next. */
    private static JsonObject badgeGroup(Store st, JsonObject u, JsonObject g) {
        int done = deeds(st, u, str(g, "kind"));
        int pass = 0;
        String now = "";
        for (JsonElement e : g.getAsJsonArray("cards")) {
            JsonObject c = e.getAsJsonObject();
            if (done >= num(c, "num")) pass++;
            else if (now.isEmpty()) now = str(c, "id");
        }
        JsonArray cards = g.getAsJsonArray("cards");
        if (now.isEmpty()) now = str(cards.get(cards.size() - 1).getAsJsonObject(), "id");
        return obj("id", str(g, "id"), "title", str(g, "title"), "icon", "", "cg_id", 999, "cg_title", "徽章",
                "progress", obj("total_card_num", String.valueOf(cards.size()), "pass_card_num", String.valueOf(pass), "now_card_id", now));
    }

    /** A badge and its group, as the badge screen shows them; null if no group holds the id. */
    static JsonObject badgeInfo(Store st, JsonObject u, String id, String base) {
        for (JsonElement ge : st.table("badges")) {
            JsonObject g = ge.getAsJsonObject();
            int done = deeds(st, u, str(g, "kind"));
            JsonArray cards = new JsonArray();
            JsonObject info = null;
            for (JsonElement e : g.getAsJsonArray("cards")) {
                cards.add(badge(g, e.getAsJsonObject(), done, base));
                if (str(e.getAsJsonObject(), "id").equals(id)) info = cards.get(cards.size() - 1).getAsJsonObject();
            }
            if (info == null) continue;
            JsonObject group = badgeGroup(st, u, g);
            group.add("card_list", cards);
            return obj("card_info", info, "group_info", group);
        }
        return null;
    }

    private static boolean cheered(Store st, JsonObject u, int to) {
        for (JsonElement e : st.table("cheers")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "from") == num(u, "uid") && num(c, "to") == to && str(c, "date").equals(LocalDate.now().toString())) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject todaySign(Store st, JsonObject u) {
        for (JsonElement e : st.table("signs")) {
            JsonObject sg = e.getAsJsonObject();
            if (num(sg, "uid") == num(u, "uid") && str(sg, "date").equals(LocalDate.now().toString())) return sg;
        }
        return null;
    }

    private static JsonObject signData(Store st, JsonObject u) {
        JsonObject sg = todaySign(st, u);
        JsonObject my = new JsonObject();
        my.addProperty("is_sign", sg == null ? 0 : 1);
        my.addProperty("feel_type", sg == null ? 0 : num(sg, "f_id"));
        if (sg != null) my.add("feel_data", st.find("feelings", "f_id", str(sg, "f_id")));
        int signNum = 0;
        int same = 0;
        for (JsonElement e : st.table("signs")) {
            JsonObject o = e.getAsJsonObject();
            if (!str(o, "date").equals(LocalDate.now().toString())) continue;
            signNum++;
            if (sg != null && num(o, "f_id") == num(sg, "f_id")) same++;
        }
        JsonObject other = new JsonObject();
        other.addProperty("sign_num", signNum);
        other.addProperty("same_num", same);
        JsonObject o = new JsonObject();
        o.addProperty("is_show", 1);
        o.addProperty("title", "心情签到");
        o.addProperty("have", 1);
        o.add("my_data", my);
        o.add("other_data", other);
        o.addProperty("tip", sg == null ? "今天还没有签到哦" : "今天已签到");
        return o;
    }

    private static JsonObject praiseData(Store st, JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonObject p : HomeApi.ledger(st, u, "praises")) {
            JsonObject o = p.deepCopy();
            o.remove("uid");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_show", 1);
        o.addProperty("bind_parent", num(u, "parent_wx"));
        o.addProperty("title", "家长表扬");
        o.addProperty("have", list.size() > 0 ? 1 : 0);
        o.add("list", list);
        JsonObject rec = new JsonObject();
        rec.addProperty("child_id", String.valueOf(num(u, "uid")));
        o.add("praise_record_info", rec);
        return o;
    }

    static JsonObject boxData(Store st, JsonObject u) {
        JsonObject info = new JsonObject();
        JsonObject gift = num(u, "box_gs_id") == 0 ? null : st.find("gifts", "gs_id", str(u, "box_gs_id"));
        int coin = num(u, "lexue_coin");
        info.addProperty("gs_id", gift == null ? 0 : num(gift, "gs_id"));
        info.addProperty("status", gift == null ? 0 : 1);
        info.addProperty("status_title", gift == null ? "去选礼品" : coin >= num(gift, "need_coin") ? "可兑换" : "攒乐币中");
        info.addProperty("title", gift == null ? "" : str(gift, "title"));
        info.addProperty("pic_url", gift == null ? "" : str(gift, "pic_url"));
        info.addProperty("need_coin", gift == null ? 0 : num(gift, "need_coin"));
        info.addProperty("have_coin", coin);
        info.addProperty("progress", gift == null ? 0f : Math.min(1f, coin / (float) num(gift, "need_coin")));
        JsonObject o = new JsonObject();
        o.addProperty("is_show", 1);
        o.addProperty("title", "礼品盒");
        o.addProperty("have", gift == null ? 0 : 1); // have 1 with status 0: the chosen gift was taken off the shelf
        o.add("box_info", info);
        return o;
    }

    private static JsonArray preCoins(Store st, JsonObject u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : st.table("pre_coins")) {
            JsonObject c = e.getAsJsonObject();
            if (num(c, "uid") != num(u, "uid")) continue;
            JsonObject o = c.deepCopy();
            o.remove("uid");
            list.add(o);
        }
        return list;
    }

    private static JsonObject preCoinData(Store st, JsonObject u) {
        JsonArray list = preCoins(st, u);
        float total = 0;
        for (JsonElement e : list) total += num(e.getAsJsonObject(), "coin");
        JsonObject o = new JsonObject();
        o.addProperty("is_show", 1);
        o.addProperty("title", "待领取乐币");
        o.addProperty("have", list.size() > 0 ? 1 : 0);
        o.addProperty("tip", list.size() > 0 ? "点击领取乐币" : "完成任务获得乐币");
        o.addProperty("total_coin", total);
        o.add("list", list);
        return o;
    }

    private static JsonObject userCard(Store st, JsonObject u, String cardId) {
        for (JsonElement e : st.table("user_cards")) {
            JsonObject uc = e.getAsJsonObject();
            if (num(uc, "uid") == num(u, "uid") && str(uc, "card_id").equals(cardId)) return uc;
        }
        return null;
    }

    private static JsonObject card(JsonObject c, JsonObject uc) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "bg_id", "su_id", "title", "icon", "coin", "sub_title", "desc", "pic_url",
                "cg_id", "cg_title"}) {
            if (c.has(k)) o.add(k, c.get(k));
        }
        o.addProperty("date", uc == null ? "" : str(uc, "date"));
        o.addProperty("reward_tip", uc == null ? "未获得" : num(uc, "received") == 1 ? "已领取" : "待领取");
        JsonObject used = new JsonObject();
        used.addProperty("title", "");
        used.addProperty("is_show", "0");
        used.addProperty("icon", "");
        o.add("used_data", used);
        JsonObject link = new JsonObject();
        link.addProperty("is_show", 0);
        link.addProperty("title", "");
        link.addProperty("url", "");
        o.add("link_data", link);
        o.add("card_list", new JsonArray());
        return o;
    }

    private static JsonObject cardData(Store st, JsonObject u, boolean withHcard, String base) {
        JsonArray have = new JsonArray();
        JsonArray pending = new JsonArray();
        for (JsonElement e : st.table("user_cards")) {
            JsonObject uc = e.getAsJsonObject();
            if (num(uc, "uid") != num(u, "uid")) continue;
            JsonObject c = st.find("cards", "id", str(uc, "card_id"));
            if (c == null) continue;
            if (num(uc, "received") == 1) {
                have.add(card(c, uc));
            } else {
                JsonObject p = new JsonObject();
                p.addProperty("id", str(uc, "uc_id"));
                p.addProperty("bg_id", num(c, "bg_id"));
                p.addProperty("title", str(c, "title"));
                p.addProperty("icon", str(c, "icon"));
                p.addProperty("coin", str(c, "coin"));
                p.addProperty("desc", str(c, "desc"));
                p.addProperty("reward_tip", "待领取");
                p.addProperty("isChecked", false);
                JsonObject pr = new JsonObject();
                pr.addProperty("status", "to_receive");
                pr.addProperty("status_title", "领取");
                pr.addProperty("tip", "");
                pr.addProperty("send_date", str(uc, "date"));
                pr.addProperty("need_pop", num(uc, "popped") == 1 ? 0 : 1);
                pr.addProperty("log_id", num(uc, "uc_id"));
                p.add("progress", pr);
                pending.add(p);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("is_show", 1);
        o.addProperty("title", "我的卡片");
        o.addProperty("title_more", "全部卡片");
        o.add("list", have);
        // The home block shows two rows of the newest card: its medal (type 1) and its award with the card's story audio (type 2).
        JsonArray shown = new JsonArray();
        if (have.size() > 0) {
            JsonObject medal = have.get(have.size() - 1).getAsJsonObject().deepCopy();
            medal.addProperty("type", 1);
            JsonObject award = medal.deepCopy();
            award.addProperty("type", 2);
            JsonObject audio = obj("text", str(medal, "desc"), "voice_user", "", "voice_url", base + "lx/audio/card_" + str(medal, "id") + ".wav", "time", "", "speed", "");
            JsonObject audioData = obj("is_show", 1, "index", 0, "title", str(medal, "title"));
            audioData.add("data", audio);
            award.add("audio_data", audioData);
            shown.add(medal);
            shown.add(award);
        }
        o.add("list_have", shown);
        o.add("list_hcard", withHcard ? pending : new JsonArray());
        o.add("list_hcard_have", new JsonArray());
        return o;
    }

    private static boolean owns(JsonObject u, int id) {
        if (!u.has("dressups")) return false;
        for (JsonElement e : u.getAsJsonArray("dressups")) if (e.getAsInt() == id) return true;
        return false;
    }

    private static JsonObject dressup(Store st, int id) {
        JsonObject ds = st.find("dressups", "id", String.valueOf(id));
        if (ds == null) throw new Fail(400, "装扮不存在");
        return ds;
    }

    private static JsonObject dressupData(Store st, JsonObject u) {
        JsonObject cur = num(u, "dressup_current") == 0 ? null
                : st.find("dressups", "id", str(u, "dressup_current"));
        JsonObject bg = new JsonObject();
        bg.addProperty("bg_pic", cur == null ? "" : str(cur, "bg_pic"));
        bg.addProperty("bgh_pic", cur == null ? "" : str(cur, "bgh_pic"));
        bg.addProperty("coin_pic", cur == null ? "" : str(cur, "coin_pic"));
        bg.addProperty("task_pic", cur == null ? "" : str(cur, "task_pic"));
        bg.addProperty("tags", "");
        bg.addProperty("bg_id", cur == null ? 0 : num(cur, "id"));
        JsonObject dj = new JsonObject();
        dj.addProperty("is_show", 0);
        dj.addProperty("desc", "");
        dj.addProperty("tags", "");
        dj.addProperty("pic", "");
        dj.addProperty("title", "");
        JsonObject data = new JsonObject();
        data.add("bg_dressup_data", bg);
        data.add("dj_dressup_data", dj);
        JsonObject button = new JsonObject();
        button.addProperty("is_show", 1);
        button.addProperty("title", "换装扮");
        button.addProperty("icon", "");
        JsonObject o = new JsonObject();
        o.addProperty("is_show", 1);
        o.add("data", data);
        o.add("dressup_button", button);
        return o;
    }

    static String now() {
        return LocalDateTime.now().format(HomeApi.TIME);
    }
}
