/*
 * Server stand-in (see LocalServer): the community — article lists, an article, author pages, follow,
 * fans, likes, collections, comments, coin tips, and the notices these leave for the author.
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.rentadex.server.CourseApi.obj;
import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.LocalServer.pg;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

final class CommunityApi {

    private CommunityApi() {
    }

    static void register(LocalServer s) {
        Store st = s.store();

        s.on("pg", "pc/bbs/index_recommend", r -> {
            JsonObject u = r.user();
            return ok(articles(st, u, all(st, 0, ""), r.i("page", 1)));
        });
        s.on("pg", "pc/bbs/index_newsarticle", r -> {
            JsonObject u = r.user();
            return ok(articles(st, u, all(st, 0, r.s("att_id")), r.i("page", 1)));
        });
        s.on("pg", "pc/bbs/info_minearticle", r -> {
            JsonObject u = r.user();
            int uid = r.s("uid").isEmpty() ? num(u, "uid") : r.i("uid", 0);
            List<JsonObject> list = all(st, uid, "");
            if ("hot".equals(r.s("order"))) list.sort((a, b) -> num(b, "zan") - num(a, "zan"));
            return ok(articles(st, u, list, r.i("page", 1)));
        });
        s.on("pg", "pc/bbs/info_article", r -> {
            JsonObject u = r.user();
            JsonObject a = article(st, r);
            a.addProperty("view", num(a, "view") + 1);
            return ok(item(st, u, a));
        });
        s.on("pg", "pc/bbs/info_minecenter", r -> {
            JsonObject u = r.user();
            JsonObject who = r.s("uid").isEmpty() ? u : st.find("users", "uid", r.s("uid"));
            if (who == null) throw new Fail(400, "用户不存在");
            int uid = num(who, "uid");
            int zan = 0;
            for (JsonObject a : all(st, uid, "")) zan += num(a, "zan");
            return ok(obj("uid", uid, "avator", str(who, "avatar"), "name", str(who, "nickname"), "is_super", 0,
                    "person_js", "", "other", uid != num(u, "uid"), "follow", follows(st, num(u, "uid"), uid),
                    "article_sum", all(st, uid, "").size(), "fan_sum", fans(st, uid).size(),
                    "follow_sum", following(st, uid).size(), "collect_sum", marks(st, "collects", uid).size(), "zan_sum", zan));
        });
        s.on("pg", "pc/bbs/index_follow", r -> {
            JsonObject u = r.user();
            int id = r.i("id", 0);
            JsonObject who = st.find("users", "uid", String.valueOf(id));
            if (who == null || id == num(u, "uid")) throw new Fail(400, "不能关注该用户");
            boolean on = r.i("follows", 1) == 1;
            JsonObject f = pair(st, "bbs_follows", num(u, "uid"), id);
            if (on && f == null) {
                st.table("bbs_follows").add(obj("a", num(u, "uid"), "b", id));
                notice(st, id, str(u, "nickname") + "关注了你");
            }
            if (!on && f != null) st.table("bbs_follows").remove(f);
            return pg(200, on ? "关注成功" : "已取消关注", null);
        });
        s.on("pg", "pc/bbs/info_minefans", r -> {
            JsonObject u = r.user();
            int uid = num(u, "uid");
            return ok(obj("fansnum", fans(st, uid).size(), "follownum", following(st, uid).size(),
                    "fans", people(st, uid, fans(st, uid)), "follows", people(st, uid, following(st, uid))));
        });
        s.on("pg", "pc/bbs/info_minefollow", r -> {
            JsonObject u = r.user();
            int uid = num(u, "uid");
            return ok(obj("fansnum", fans(st, uid).size(), "follownum", following(st, uid).size(),
                    "fans", people(st, uid, fans(st, uid)), "follows", people(st, uid, following(st, uid))));
        });
        s.on("pg", "pc/bbs/index_givezan", r -> {
            JsonObject u = r.user();
            JsonObject a = st.find("articles", "at_id", r.need("about_id", "缺少参数about_id"));
            if (a == null) throw new Fail(400, "文章不存在");
            boolean on = r.i("givezan", 1) == 1;
            JsonObject m = pair(st, "likes", num(u, "uid"), num(a, "at_id"));
            if (on && m == null) {
                st.table("likes").add(obj("a", num(u, "uid"), "b", num(a, "at_id")));
                a.addProperty("zan", num(a, "zan") + 1);
                notice(st, num(a, "uid"), str(u, "nickname") + "赞了你的文章《" + str(a, "title") + "》");
            }
            if (!on && m != null) {
                st.table("likes").remove(m);
                a.addProperty("zan", num(a, "zan") - 1);
            }
            return ok(null);
        });
        s.on("pg", "pc/bbs/index_collection", r -> {
            JsonObject u = r.user();
            JsonObject a = article(st, r);
            boolean on = r.i("collect", 1) == 1;
            JsonObject m = pair(st, "collects", num(u, "uid"), num(a, "at_id"));
            if (on && m == null) st.table("collects").add(obj("a", num(u, "uid"), "b", num(a, "at_id")));
            if (!on && m != null) st.table("collects").remove(m);
            return ok(null);
        });
        s.on("pg", "pc/bbs/info_artcomment", r -> {
            JsonObject u = r.user();
            JsonObject a = article(st, r);
            String txt = r.need("ac_txt", "请输入评论内容");
            if (txt.length() > 200) throw new Fail(400, "评论不能超过200字");
            st.table("comments").add(obj("ac_id", st.nextId("comments", "ac_id"), "at_id", num(a, "at_id"),
                    "uid", num(u, "uid"), "txt", txt, "reply_to", r.i("ac_id", 0), "date", TaskApi.now()));
            notice(st, num(a, "uid"), str(u, "nickname") + "评论了你的文章：" + txt);
            return pg(200, "评论成功", null);
        });
        s.on("pg", "pc/bbs/info_rewardpop", r -> {
            JsonObject u = r.user();
            JsonObject a = article(st, r);
            JsonObject author = st.find("users", "uid", str(a, "uid"));
            return ok(obj("uid", num(a, "uid"), "avator", str(author, "avatar"), "name", str(author, "nickname"),
                    "coin", num(u, "lexue_coin"))); // coin: the reader's purse, which enables the tip amounts
        });
        s.on("pg", "pc/bbs/info_artreward", r -> {
            JsonObject u = r.user();
            JsonObject a = article(st, r);
            int coin = r.i("coin", 0);
            if (coin <= 0) throw new Fail(400, "请选择打赏乐币数");
            if (num(a, "uid") == num(u, "uid")) throw new Fail(400, "不能打赏自己的文章");
            if (num(u, "lexue_coin") < coin) throw new Fail(400, "乐币不足");
            JsonObject author = st.find("users", "uid", str(a, "uid"));
            HomeApi.addCoin(st, u, -coin, "打赏文章《" + str(a, "title") + "》");
            HomeApi.addCoin(st, author, coin, "文章获得打赏");
            a.addProperty("reward", num(a, "reward") + coin);
            notice(st, num(a, "uid"), str(u, "nickname") + "打赏了你" + coin + "乐币");
            return pg(200, "打赏成功", obj("uid", num(a, "uid"), "avator", str(author, "avatar"),
                    "describe", "打赏成功，作者获得" + coin + "乐币"));
        });
        s.on("pg", "pc/bbs/index_notice", r -> {
            JsonObject u = r.user();
            JsonArray list = new JsonArray();
            for (JsonObject n : HomeApi.page(HomeApi.ledger(st, u, "notices"), r.i("page", 1), 20)) {
                list.add(obj("mg_dateline", str(n, "date"), "mg_text", str(n, "text")));
            }
            return ok(obj("notice", list, "count", HomeApi.ledger(st, u, "notices").size()));
        });
    }

    private static JsonObject article(Store st, LocalServer.Req r) {
        JsonObject a = st.find("articles", "at_id", r.need("at_id", "缺少参数at_id"));
        if (a == null) throw new Fail(400, "文章不存在");
        return a;
    }

    /** Articles, newest first; uid 0 = anyone, att "" = any column. */
    private static List<JsonObject> all(Store st, int uid, String att) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.table("articles")) {
            JsonObject a = e.getAsJsonObject();
            if ((uid == 0 || num(a, "uid") == uid) && (att.isEmpty() || "0".equals(att) || str(a, "att_id").equals(att))) {
                out.add(0, a);
            }
        }
        return out;
    }

    private static JsonArray articles(Store st, JsonObject u, List<JsonObject> all, int page) {
        JsonArray out = new JsonArray();
        for (JsonObject a : HomeApi.page(all, page, 10)) out.add(item(st, u, a));
        return out;
    }

    private static JsonObject item(Store st, JsonObject u, JsonObject a) {
        JsonObject author = st.find("users", "uid", str(a, "uid"));
        int comments = 0;
        for (JsonElement e : st.table("comments")) if (num(e.getAsJsonObject(), "at_id") == num(a, "at_id")) comments++;
        return obj("at_id", num(a, "at_id"), "uid", num(a, "uid"), "at_title", str(a, "title"), "at_txt", str(a, "text"),
                "at_dateline", str(a, "date"), "at_zan_count", num(a, "zan"), "at_view", num(a, "view"),
                "at_shoucang_count", marksOf(st, "collects", num(a, "at_id")), "at_status", 1, "at_pic", "",
                "at_cmtnum", comments, "reward_sum", num(a, "reward"), "at_url", "", "att_title", str(a, "att_title"),
                "name", author == null ? "" : str(author, "nickname"), "nav_id", 0, "at_desc", str(a, "text"),
                "avator", author == null ? "" : str(author, "avatar"),
                "collect", pair(st, "collects", num(u, "uid"), num(a, "at_id")) != null,
                "givezan", pair(st, "likes", num(u, "uid"), num(a, "at_id")) != null,
                "is_show", true, "is_ban", false, "is_top", 0, "is_original", 1);
    }

    private static JsonObject pair(Store st, String table, int a, int b) {
        for (JsonElement e : st.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (num(o, "a") == a && num(o, "b") == b) return o;
        }
        return null;
    }

    private static boolean follows(Store st, int a, int b) {
        return pair(st, "bbs_follows", a, b) != null;
    }

    private static List<Integer> fans(Store st, int uid) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : st.table("bbs_follows")) if (num(e.getAsJsonObject(), "b") == uid) out.add(num(e.getAsJsonObject(), "a"));
        return out;
    }

    private static List<Integer> following(Store st, int uid) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : st.table("bbs_follows")) if (num(e.getAsJsonObject(), "a") == uid) out.add(num(e.getAsJsonObject(), "b"));
        return out;
    }

    private static List<Integer> marks(Store st, String table, int uid) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : st.table(table)) if (num(e.getAsJsonObject(), "a") == uid) out.add(num(e.getAsJsonObject(), "b"));
        return out;
    }

    private static int marksOf(Store st, String table, int id) {
        int n = 0;
        for (JsonElement e : st.table(table)) if (num(e.getAsJsonObject(), "b") == id) n++;
        return n;
    }

    private static JsonArray people(Store st, int me, List<Integer> uids) {
        JsonArray out = new JsonArray();
        for (int uid : uids) {
            JsonObject o = st.find("users", "uid", String.valueOf(uid));
            if (o == null) continue;
            out.add(obj("uid", uid, "name", str(o, "nickname"), "is_super", 0, "person_js", "",
                    "num", all(st, uid, "").size(), "fans", fans(st, uid).size(),
                    "mutual", follows(st, me, uid) && follows(st, uid, me), "follow", follows(st, me, uid),
                    "avator", str(o, "avatar")));
        }
        return out;
    }

    private static void notice(Store st, int uid, String text) {
        st.table("notices").add(obj("uid", uid, "text", text, "date", TaskApi.now()));
    }
}
