/*
 * Server stand-in (see LocalServer): the start and account endpoints — agreements, update check, image
 * captcha, SMS codes, code / password login, register, profile completion, password and phone change,
 * logout, account deletion, redeem codes, course selection, grade upgrade.
 */
package com.rentadex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.rentadex.server.LocalServer.Fail;
import static com.rentadex.server.LocalServer.Req;
import static com.rentadex.server.LocalServer.ok;
import static com.rentadex.server.LocalServer.old;
import static com.rentadex.server.LocalServer.oldOk;
import static com.rentadex.server.LocalServer.pg;
import static com.rentadex.server.Store.num;
import static com.rentadex.server.Store.str;

/**
 * Keeps no state of its own: each route and helper works on the Store, where SMS codes are keyed
 * by phone, captchas by check id, sessions by cookie, and user JsonObjects are changed in place.
 * The login flow runs in this order: FetchCaptcha, then CheckCaptcha marks the captcha passed,
 * then an SMS send spends that passed captcha, then code login or registration checks the SMS
 * code.
 */
final class AccountApi {

    private AccountApi() {
    }

    /**
     * Each s.on call binds a route, named by a prefix ("pg" or "lx") and a path, to a lambda that
     * reads the request r and returns the answer. A handler or helper throws Fail with a code and
     * a message instead of returning an answer.
     */
    static void register(LocalServer s) {
        Store st = s.store();

        // ---- agreements ----
        s.on("pg", "common/stu/space_check_policy", r -> {
            // A user is found only when the cookie has a session. A guest gets u null, so the
            // condition below is false and a guest always gets the full agreement with 200.
            r.need("type", "缺少参数type");
            JsonObject u = st.userByCookie(r.s("auth_cookie"));
            JsonObject a = st.db.getAsJsonObject("agreement");
            int version = num(a, "version");
            // An agreed version at least as high as the current one gives 201 with a blank title,
            // content and button and an empty policy list.
            if (u != null && num(u, "policy_version") >= version) {
                JsonObject empty = new JsonObject();
                empty.addProperty("title", "");
                empty.addProperty("cont", "");
                JsonObject button = new JsonObject();
                button.addProperty("title", "");
                empty.add("agreeButton", button);
                empty.add("policyData", new JsonArray());
                return pg(201, "已同意", empty); // the main screens read 200 as a new agreement to accept
            }
            // The deepCopy leaves the stored agreement untouched when version is removed and
            // policyData is added for this answer.
            JsonObject data = a.deepCopy();
            data.remove("version");
            data.add("policyData", policies(st, u, r.base));
            return pg(200, "请阅读并同意最新协议", data);
        });
        s.on("pg", "common/stu/space_update_policy", r -> {
            // Records the current version on the user, so later space_check_policy calls answer
            // 201 until the stored agreement version is raised.
            r.user().addProperty("policy_version", num(st.db.getAsJsonObject("agreement"), "version"));
            return ok(null);
        });
        s.on("pg", "common/stu/space_about_us", r -> {
            JsonObject data = st.db.getAsJsonObject("about").deepCopy();
            // Uses the same policy list as the agreement check, so is_new marks what this user has
            // not agreed to yet.
            data.add("policyData", policies(st, st.userByCookie(r.s("auth_cookie")), r.base));
            return ok(data);
        });

        // Both routes render a policy by id as a small HTML page: 1 for reg, 2 for privacy, or 3
        // when op is child.
        s.on("lx", "mk.php?do=reg", r -> policyPage(st, "1"));
        s.on("lx", "mk.php?do=privacy", r -> policyPage(st, "child".equals(r.s("op")) ? "3" : "2"));
        s.on("pg", "common/shop/goods_holiday_mess", r -> {
            JsonObject sup = st.db.getAsJsonObject("support");
            JsonObject d = new JsonObject();
            // attent_bool is the inverse of support.open. When support is open, the notice is off
            // and the answer is ok. When support is closed, the notice text is the message of a
            // 400 answer and is also in the data.
            d.addProperty("attent_bool", !sup.get("open").getAsBoolean());
            d.addProperty("attent_text", str(sup, "attent_text"));
            return sup.get("open").getAsBoolean() ? ok(d) : pg(400, str(sup, "attent_text"), d);
        });

        // ---- update check (U1116, LX.getUpData / getUpDateMsg) ----
        s.on("lx", "phone.php?do=AppUpdateLog", r -> {
            r.need("model", "缺少参数model");
            JsonObject v = st.db.getAsJsonObject("app_version").deepCopy();
            // An av_address under files/ is relative, so it is prefixed with the request base and
            // lx/; for example, files/app.apk becomes base + "lx/files/app.apk". Working on the
            // copy keeps the stored path relative.
            if (str(v, "av_address").startsWith("files/")) v.addProperty("av_address", r.base + "lx/" + str(v, "av_address"));
            return oldOk("data", v);
        });
        s.on("lx", "phone.php?do=LoginApp", r -> {
            JsonObject o = new JsonObject();
            // Only reports the session state and logs no one in: 200 when the cookie maps to a
            // user, 600 otherwise, as a bare object with code and desc.
            boolean in = st.userByCookie(r.s("auth_cookie")) != null;
            o.addProperty("code", in ? 200 : 600);
            o.addProperty("desc", in ? "已登录" : "登录已过期，请重新登录~");
            return o;
        });

        s.on("lx", "phone.php?do=WxpayConfig", r -> {
            r.user();
            return oldOk("mch_id", str(st.db.getAsJsonObject("pay"), "wx_mch_id"));
        });

        // ---- image captcha ----
        s.on("lx", "phone.php?do=FetchCaptcha", r -> {
            String name = r.need("username", "请输入手机号");
            return fetchCaptcha(st, r, name);
        });
        s.on("lx", "phone.php?do=CheckCaptcha", r -> {
            // An id that is not in captchas (never issued, or already spent by an SMS send or a
            // login) gives 400 with is_success 0.
            JsonObject c = st.captchas.get(r.need("check_id", "请先获取图片验证码"));
            if (c == null) return old(400, "图片验证码已失效，请刷新", "is_success", "0");
            // The answer is compared ignoring case. A wrong answer leaves the captcha in place so
            // the user can retry. A right one marks it passed and keeps it stored, so
            // usePassedCaptcha or passedCaptchaFor can spend it later.
            if (!str(c, "answer").equalsIgnoreCase(r.s("captcha"))) {
                return old(400, "图片验证码错误", "is_success", "0");
            }
            c.addProperty("passed", true);
            return oldOk("is_success", "1");
        });

        // ---- SMS codes ----
        s.on("pg", "common/stu/space_send_login_yzm", r -> {
            // The send is gated by a passed captcha whose answer comes in pic_yzm. The new code
            // from st.digits(6) replaces any earlier code stored for this phone.
            String mobile = phone(r, "mobile");
            usePassedCaptcha(st, r.s("pic_yzm"));
            st.smsCodes.put(mobile, st.digits(6));
            return ok(null);
        });
        s.on("pg", "common/account/phone_gcode", r -> {
            String mobile = phone(r, "mobile");
            usePassedCaptcha(st, r.s("pic_yzm"));
            st.smsCodes.put(mobile, st.digits(6));
            return ok(null);
        });
        // Checks without consuming, so the same code still works for the step that follows.
        s.on("pg", "common/account/phone_ccode", r -> {
            checkCode(st, phone(r, "mobile"), r.s("input_code"), false);
            return ok(null);
        });
        // Stores a code without any captcha check and answers user_phone_yzm empty, so the code is
        // not returned to the caller.
        s.on("lx", "phone.php?do=ShowYzm", r -> {
            String mobile = phone(r, "phone_num");
            st.smsCodes.put(mobile, st.digits(6));
            JsonObject info = new JsonObject();
            info.addProperty("user_phone_yzm", "");
            return oldOk("info", info);
        });

        // ---- code login ----
        s.on("pg", "common/stu/space_phone_yzm_login", r -> {
            String mobile = phone(r, "mobile");
            // The code is not consumed here. An unknown phone gets 300 and keeps its code, so
            // SubmitStuReg112 can check the same code when the profile is sent. A known phone has
            // its code removed and gets a new session.
            checkCode(st, mobile, r.s("yzm"), false);
            JsonObject u = st.userByPhone(mobile);
            if (u == null) return pg(300, "新用户请完善信息", null);
            st.smsCodes.remove(mobile);
            String cookie = st.newSession(u);
            // dh_code is optional. A code found in redeemCodes is redeemed right after the session
            // is created, and redeem throws Fail if that code is already used.
            if (st.redeemCodes.containsKey(r.s("dh_code"))) redeem(st, u, r.s("dh_code"));
            JsonObject d = new JsonObject();
            d.addProperty("auth_cookie", cookie);
            d.addProperty("uid", str(u, "uid"));
            d.addProperty("is_organ", num(u, "is_organ"));
            d.addProperty("name", str(u, "name"));
            d.addProperty("mobile", mobile);
            return ok(d);
        });
        s.on("pg", "mobile/stu/space_mine_index", r -> ok(mineData(st, r.user())));

        // ---- password login ----
        s.on("lx", "phone.php?do=LoginCheck", r -> {
            String name = r.need("username", "请输入账号");
            r.need("password", "请输入密码");
            // This is a pre-check only and never looks at the password. After three or more failed
            // logins it issues a captcha with popup 1; otherwise it answers popup 0 with empty
            // captcha fields.
            JsonObject u = st.userByPhone(name);
            if (u == null) return old(400, "账号不存在");
            if (num(u, "failed_logins") >= 3) {
                JsonObject c = fetchCaptcha(st, r, name);
                c.addProperty("popup", "1");
                return c;
            }
            return oldOk("popup", "0", "check_id", "", "image", "");
        });
        s.on("lx", "phone.php?do=LoginIn", r -> {
            String name = r.need("username", "请输入账号");
            String pwd = r.need("password", "请输入密码");
            JsonObject u = st.userByPhone(name);
            if (u == null) return old(400, "账号不存在");
            // After three failures a passed captcha for this phone is required. passedCaptchaFor
            // removes that captcha, so each one allows a single attempt.
            if (num(u, "failed_logins") >= 3 && !passedCaptchaFor(st, name)) return old(400, "请先完成图片验证");
            // An empty stored password (from registering without one) never matches. Each mismatch
            // adds one to failed_logins; for example, the third wrong try sets it to 3, and from
            // then on a captcha is needed until a login succeeds and resets the count below.
            if (str(u, "password").isEmpty() || !str(u, "password").equals(pwd)) {
                u.addProperty("failed_logins", num(u, "failed_logins") + 1);
                return old(400, "账号或密码错误");
            }
            u.addProperty("failed_logins", 0);
            JsonObject info = new JsonObject();
            info.addProperty("uid", num(u, "uid"));
            info.addProperty("username", str(u, "phone"));
            info.addProperty("avatar_middle", str(u, "avatar"));
            info.addProperty("name", str(u, "name"));
            info.addProperty("stu_id", str(u, "uid"));
            info.addProperty("stu_grade", gradeTitle(st, num(u, "gd_id")));
            return oldOk("auth_cookie", st.newSession(u), "use_for", r.s("use_for"), "userinfor", info,
                    "is_organ", num(u, "is_organ"));
        });

        // ---- register / complete profile ----
        s.on("lx", "phone.php?do=AllGradeList", r -> oldOk("data", st.db.get("grades")));
        s.on("pg", "mobile/account/reg_check_account", r -> {
            // Validation only, and nothing is created. It checks that the phone is unused, checks
            // the SMS code without consuming it, and checks that the password has at least 6
            // characters and is typed the same twice.
            String mobile = phone(r, "mobile");
            if (st.userByPhone(mobile) != null) throw new Fail(400, "该手机号已注册");
            checkCode(st, mobile, r.s("yzm"), false);
            String pwd = r.need("password", "请输入密码");
            if (pwd.length() < 6) throw new Fail(400, "密码至少6位");
            if (!pwd.equals(r.s("password_repeat"))) throw new Fail(400, "两次输入的密码不一致");
            return ok(null);
        });
        s.on("lx", "phone.php?do=SubmitStuReg112", r -> {
            String mobile = phone(r, "phone_num");
            if (st.userByPhone(mobile) != null) throw new Fail(400, "该手机号已注册");
            checkCode(st, mobile, r.s("user_phone_yzm"), false);
            // The register screen sends no name and grade 0; the profile screen sends both.
            String name = r.s("stu_name");
            // Grade 0 is accepted as no grade. Any other id must appear in the grades list.
            int gd = r.i("stu_grade", 0);
            if (gd != 0 && gradeTitle(st, gd).isEmpty()) throw new Fail(400, "请选择年级");
            String pwd = r.s("password");
            // An empty password is accepted and stored as empty, which LoginIn never matches. A
            // non-empty one needs at least 6 characters.
            if (!pwd.isEmpty() && pwd.length() < 6) throw new Fail(400, "密码至少6位");
            JsonObject u = new JsonObject();
            u.addProperty("uid", st.nextId("users", "uid"));
            u.addProperty("phone", mobile);
            u.addProperty("password", pwd);
            u.addProperty("name", name);
            u.addProperty("nickname", name);
            u.addProperty("gd_id", gd);
            u.addProperty("is_organ", 0);
            u.addProperty("avatar", "");
            u.addProperty("sex", 0);
            u.addProperty("school", "");
            u.addProperty("province", r.s("province"));
            u.addProperty("city", r.s("city"));
            u.addProperty("area", r.s("district"));
            // The register and login screens go on only with the agreement ticked: the current one is agreed.
            u.addProperty("policy_version", num(st.db.getAsJsonObject("agreement"), "version"));
            // The SMS code is removed and a session is opened only after the user row is added.
            st.table("users").add(u);
            st.smsCodes.remove(mobile);
            return oldOk("auth_cookie", st.newSession(u));
        });

        // ---- forgot / change password ----
        s.on("lx", "phone.php?do=ForgetPwd", r -> {
            String mobile = phone(r, "phone_num");
            // The checks run in this order: the phone must belong to a user, then the SMS code,
            // then the new password typed twice. Success also clears failed_logins, which lifts
            // the captcha requirement for LoginIn.
            JsonObject u = st.userByPhone(mobile);
            if (u == null) throw new Fail(400, "该手机号未注册");
            checkCode(st, mobile, r.s("yzm"), false);
            String pwd = r.need("password", "请输入新密码");
            if (pwd.length() < 6) throw new Fail(400, "密码至少6位");
            if (!pwd.equals(r.s("new_password"))) throw new Fail(400, "两次输入的密码不一致");
            u.addProperty("password", pwd);
            u.addProperty("pwd_changed_at", System.currentTimeMillis());
            u.addProperty("failed_logins", 0);
            st.smsCodes.remove(mobile);
            return oldOk();
        });

        // ---- change phone ----
        s.on("lx", "phone.php?do=ChangePhone", r -> {
            JsonObject u = r.user();
            String oldPhone = r.s("old_phone");
            // old_phone and password are checked only when sent; an empty value skips that check.
            if (!oldPhone.isEmpty() && !oldPhone.equals(str(u, "phone"))) throw new Fail(400, "原手机号不正确");
            if (!r.s("password").isEmpty() && !r.s("password").equals(str(u, "password"))) {
                throw new Fail(400, "密码错误");
            }
            String mobile = phone(r, "phone");
            if (st.userByPhone(mobile) != null) throw new Fail(400, "该手机号已被绑定");
            // The code must have been sent to the new phone, and it is consumed on a match.
            checkCode(st, mobile, r.s("yzm"), true);
            u.addProperty("phone", mobile);
            return oldOk();
        });

        // ---- logout (the service reads the answer as a JSON string) ----
        s.on("lx", "phone.php?do=LoginOut", r -> {
            // Removing a cookie that has no session still answers success.
            st.sessions.remove(r.s("auth_cookie"));
            return LocalServer.jsonString("退出成功");
        });

        // ---- delete account ----
        s.on("pg", "common/stu/space_account_destroy", r -> ok(destroyState(r.user())));
        s.on("pg", "common/stu/space_applay_accdestroy", r -> {
            JsonObject u = r.user();
            // A second application is refused. The code is checked against the user's current
            // phone and consumed.
            if (num(u, "destroy_applied") == 1) throw new Fail(400, "已提交注销申请");
            checkCode(st, str(u, "phone"), r.s("input_code"), true);
            u.addProperty("destroy_applied", 1);
            return ok(null);
        });
        s.on("pg", "common/stu/space_cancel_accdestroy", r -> {
            JsonObject u = r.user();
            // Cancelling works only from the applied state and resets the flag to 0, so applying
            // again needs a fresh SMS code.
            if (num(u, "destroy_applied") != 1) throw new Fail(400, "没有注销申请");
            u.addProperty("destroy_applied", 0);
            return ok(null);
        });

        // ---- redeem codes ----
        s.on("pg", "common/stu/space_formate_dhcode", r -> {
            // Keeps the longest run of 6 or more letters and digits in the pasted text. For
            // example, "order AB12CD and 1234567" gives 1234567 (7 characters beat 6). On a tie
            // the first run stays, since only a longer one replaces it. No run at all gives an
            // empty dh_code.
            Matcher m = Pattern.compile("[A-Za-z0-9]{6,}").matcher(r.s("dh_text"));
            String best = "";
            while (m.find()) if (m.group().length() > best.length()) best = m.group();
            JsonObject d = new JsonObject();
            d.addProperty("dh_code", best);
            return ok(d);
        });
        s.on("pg", "common/stu/space_check_dhcode", r -> {
            // Only checks that the code exists and is unused; nothing is marked.
            JsonObject c = redeemCode(st, r.need("dh_code", "请输入兑换码/抖音订单号~"));
            JsonObject d = new JsonObject();
            d.addProperty("title", str(c, "title"));
            return pg(200, "可兑换：" + str(c, "title"), d);
        });
        s.on("pg", "common/stu/space_active_dhcode", r -> {
            String code = r.need("dh_code", "请输入兑换码/抖音订单号~");
            JsonObject u = r.user();
            // Marks the code as used by this user and queues its course in the user's
            // pending_courses.
            JsonObject c = redeem(st, u, code);
            JsonObject d = new JsonObject();
            d.addProperty("title", str(c, "title"));
            return pg(200, "兑换成功：" + str(c, "title"), d);
        });

        // ---- course selection ----
        s.on("pg", "mobile/stu/study_check_select_course", r -> {
            JsonArray pending = pending(r.user());
            // Answers 200 with the queue while redeem has left any selection waiting, otherwise
            // 201 with an empty array.
            return pending.size() > 0 ? pg(200, "请选择课程内容", pending) : pg(201, "无待选择课程", new JsonArray());
        });
        s.on("pg", "mobile/stu/study_select_course", r -> {
            JsonObject u = r.user();
            JsonArray pending = pending(u);
            JsonArray chosen;
            try {
                // Any parse failure, or data that is not a JSON array, becomes the same 400 as a
                // missing value.
                chosen = JsonParser.parseString(r.need("data", "请选择相应自主软件内容~")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new Fail(400, "请选择相应自主软件内容~");
            }
            if (pending.size() == 0) throw new Fail(400, "无待选择课程");
            // data must hold exactly one entry per pending item, matched by index.
            if (chosen.size() != pending.size()) throw new Fail(400, "请选择相应自主软件内容~");
            JsonArray courses = u.has("courses") ? u.getAsJsonArray("courses") : new JsonArray();
            for (int i = 0; i < pending.size(); i++) {
                if (chosen.get(i).isJsonNull()) throw new Fail(400, "请选择相应自主软件内容~");
                JsonObject c = pending.get(i).getAsJsonObject();
                // Each pending item stores the chosen entry as a JSON string, is marked chosen,
                // and moves to the courses list.
                c.addProperty("course_json", chosen.get(i).toString());
                c.addProperty("course_status", "已选择");
                courses.add(c);
            }
            u.add("courses", courses);
            // Emptying pending_courses ends the selection, so study_check_select_course answers
            // 201 afterwards.
            u.add("pending_courses", new JsonArray());
            return ok(null);
        });

        // ---- grade upgrade ----
        s.on("pg", "mobile/student/study_grade_list", r -> {
            JsonObject u = r.user();
            // Only users flagged grade_upgrade 1 get the list. Every grade from every section is
            // flattened into one list with fixed placeholder fields.
            if (num(u, "grade_upgrade") != 1) return pg(201, "无需升级年级", null);
            JsonArray list = new JsonArray();
            for (JsonElement sec : st.db.getAsJsonArray("grades"))
                for (JsonElement g : sec.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject o = new JsonObject();
                    o.addProperty("gd_id", num(g.getAsJsonObject(), "gd_id"));
                    o.addProperty("title", str(g.getAsJsonObject(), "title"));
                    o.addProperty("gd_status", 1);
                    o.addProperty("admin_id", 0);
                    o.addProperty("created_at", "");
                    o.addProperty("updated_at", "");
                    o.addProperty("pg_users", "");
                    list.add(o);
                }
            JsonObject d = new JsonObject();
            d.add("list", list);
            d.addProperty("msg", "新学期开始了，当前年级：" + gradeTitle(st, num(u, "gd_id")) + "，请确认或修改年级");
            d.addProperty("grade", num(u, "gd_id"));
            return ok(d);
        });
        s.on("pg", "mobile/student/study_grade_affirm", r -> {
            // Confirming keeps gd_id and only clears the flag.
            r.user().addProperty("grade_upgrade", 0);
            return ok(null);
        });
        s.on("pg", "mobile/student/study_grade_update", r -> {
            // Both grade-change routes share setGrade.
            setGrade(st, r);
            return ok(null);
        });
        s.on("pg", "common/stu/space_update_grade", r -> {
            setGrade(st, r);
            return ok(null);
        });
    }

    // ---- helpers ----

    static String phone(Req r, String name) {
        String p = r.need(name, "请输入手机号");
        // Accepts only 1 followed by ten digits. Spaces, a country prefix or any other length give
        // 400.
        if (!p.matches("1\\d{10}")) throw new Fail(400, "请输入正确的手机号");
        return p;
    }

    /** Checks the SMS code sent to this phone; consume removes it after a match. */
    static void checkCode(Store st, String phone, String code, boolean consume) {
        if (code == null || code.isEmpty()) throw new Fail(400, "请输入验证码");
        String sent = st.smsCodes.get(phone);
        // No code is stored for this phone: none was ever sent, or a consuming check or a finished
        // login or registration removed it.
        if (sent == null) throw new Fail(400, "请先获取验证码");
        if (!sent.equals(code)) throw new Fail(400, "验证码错误");
        if (consume) st.smsCodes.remove(phone);
    }

    private static JsonObject fetchCaptcha(Store st, Req r, String name) {
        // The id is a random UUID with its dashes removed, giving 32 hex characters. The captcha
        // keeps the phone, an answer from st.digits(4) and passed false. The answer field is sent
        // empty, and the image URL is built from the base URL and the id.
        String id = UUID.randomUUID().toString().replace("-", "");
        JsonObject c = new JsonObject();
        c.addProperty("phone", name);
        c.addProperty("answer", st.digits(4));
        c.addProperty("passed", false);
        st.captchas.put(id, c);
        return oldOk("check_id", id, "image", r.base + "lx/captcha/" + id + ".png", "popup", "1", "formula", "",
                "answer", "", "uid", 0, "usable", true, "advise_names", new JsonArray());
    }

    /** An SMS send needs the answer of a captcha that was checked and not used yet. */
    private static void usePassedCaptcha(Store st, String answer) {
        if (answer.isEmpty()) throw new Fail(400, "请输入图片验证码");
        // Matches by answer alone, ignoring case, not by phone or check id. The first passed
        // captcha the iteration reaches with an equal answer is removed through the values view,
        // which drops its map entry.
        for (var it = st.captchas.values().iterator(); it.hasNext(); ) {
            JsonObject c = it.next();
            if (c.get("passed").getAsBoolean() && str(c, "answer").equalsIgnoreCase(answer)) {
                it.remove();
                return;
            }
        }
        throw new Fail(400, "图片验证码错误");
    }

    private static boolean passedCaptchaFor(Store st, String name) {
        // Unlike usePassedCaptcha, this matches the phone the captcha was fetched for and ignores
        // the answer. The captcha is removed before the password is checked, so a wrong password
        // spends it too.
        for (var it = st.captchas.values().iterator(); it.hasNext(); ) {
            JsonObject c = it.next();
            if (c.get("passed").getAsBoolean() && str(c, "phone").equals(name)) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    static String gradeTitle(Store st, int gd) {
        // A linear search through every section's list. An id that is not found gives an empty
        // string, which callers treat as an invalid grade.
        for (JsonElement sec : st.db.getAsJsonArray("grades"))
            for (JsonElement g : sec.getAsJsonObject().getAsJsonArray("list"))
                if (num(g.getAsJsonObject(), "gd_id") == gd) return str(g.getAsJsonObject(), "title");
        return "";
    }

    private static void setGrade(Store st, Req r) {
        JsonObject u = r.user();
        // gd_id falls back to 0 through r.i. An id not in the grades list gives 400; a valid one
        // also clears grade_upgrade.
        int gd = r.i("gd_id", 0);
        if (gradeTitle(st, gd).isEmpty()) throw new Fail(400, "请选择年级");
        u.addProperty("gd_id", gd);
        u.addProperty("grade_upgrade", 0);
    }

    private static JsonArray policies(Store st, JsonObject u, String base) {
        JsonArray out = new JsonArray();
        int seen = u == null ? 0 : num(u, "policy_version");
        for (JsonElement e : st.db.getAsJsonArray("policies")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            // The policy version is stored as a string and parsed here. For example, policies at
            // versions 1 and 3 with policy_version 2 get is_new 0 and 1. A guest counts as version
            // 0.
            p.addProperty("is_new", Integer.parseInt(str(p, "version")) > seen ? 1 : 0);
            // view_url replaces the stored path with base + path, so the answer carries no path
            // field.
            p.addProperty("view_url", base + str(p, "path"));
            p.remove("path");
            out.add(p);
        }
        return out;
    }

    private static LocalServer.Raw policyPage(Store st, String id) {
        // Builds a minimal UTF-8 page from the policy's title and text; Raw carries the content
        // type.
        JsonObject p = st.find("policies", "id", id);
        String html = "<html><head><meta charset=\"utf-8\"><title>" + str(p, "title") + "</title></head><body><h3>"
                + str(p, "title") + "</h3><p>" + str(p, "text") + "</p></body></html>";
        return new LocalServer.Raw(html, "text/html; charset=utf-8");
    }

    static JsonObject mineData(Store st, JsonObject u) {
        JsonObject b = new JsonObject();
        b.addProperty("avator_middle", str(u, "avatar"));
        b.addProperty("stu_name", str(u, "name"));
        // Integer division makes the level rise every 100 experience points starting from 1: 0 to
        // 99 gives 1, and 250 gives 3.
        b.addProperty("level", String.valueOf(1 + num(u, "experience") / 100)); // both mine pages put "lv" before it
        b.addProperty("nickname", str(u, "nickname"));
        b.addProperty("stu_id", str(u, "uid"));
        b.addProperty("grade", gradeTitle(st, num(u, "gd_id")));
        b.addProperty("lexue_point", num(u, "lexue_point"));
        b.addProperty("lexue_coin", num(u, "lexue_coin"));
        b.addProperty("experience", num(u, "experience"));
        int unread = 0;
        // Counts this user's messages whose is_read is 0.
        for (JsonElement m : st.table("messages")) {
            JsonObject o = m.getAsJsonObject();
            if (num(o, "uid") == num(u, "uid") && num(o, "is_read") == 0) unread++;
        }
        b.addProperty("lexin_num", unread);
        b.addProperty("stu_phone", str(u, "phone"));
        b.addProperty("has_class", "0");
        JsonObject dream = new JsonObject();
        dream.addProperty("sd_txt", str(u, "dream"));
        // An empty step count is sent as "0".
        dream.addProperty("sd_step_num", str(u, "dream_steps").isEmpty() ? "0" : str(u, "dream_steps"));
        JsonObject d = new JsonObject();
        d.add("base_info", b);
        d.add("dream_info", dream);
        d.add("menu_list", st.db.get("mine_menu"));
        return d;
    }

    private static JsonObject destroyState(JsonObject u) {
        // Labels, the cfg key and the button key all follow destroy_applied: to_applay before an
        // application, to_cancel while one is pending. desc repeats cont.
        boolean applied = num(u, "destroy_applied") == 1;
        JsonObject cfg = new JsonObject();
        cfg.addProperty("title", applied ? "注销申请审核中" : "申请注销账号");
        cfg.addProperty("cont", applied ? "注销申请已提交，审核期间可以取消申请。"
                : "注销后账号的学习记录、乐币、学分将被清除且无法恢复。");
        cfg.addProperty("key", applied ? 1 : 0);
        JsonObject button = new JsonObject();
        button.addProperty("key", applied ? "to_cancel" : "to_applay");
        button.addProperty("title", applied ? "取消注销申请" : "申请注销");
        JsonObject d = new JsonObject();
        d.addProperty("desc", cfg.get("cont").getAsString());
        d.addProperty("mobile", str(u, "phone"));
        d.add("statusCfg", cfg);
        d.add("button", button);
        return d;
    }

    private static JsonObject redeemCode(Store st, String code) {
        JsonObject c = st.redeemCodes.get(code);
        if (c == null) throw new Fail(400, "兑换码不存在");
        // A code is usable only while used_by is 0; any uid there means it was already taken.
        if (num(c, "used_by") != 0) throw new Fail(400, "兑换码已被使用");
        return c;
    }

    /** Uses a redeem code once: the course it names waits in the user's course selection. */
    private static JsonObject redeem(Store st, JsonObject u, String code) {
        JsonObject c = redeemCode(st, code);
        c.addProperty("used_by", num(u, "uid"));
        JsonArray pending = pending(u);
        JsonObject p = new JsonObject();
        // Only a copy holding select_id is stored in course_selections, taken before the other
        // fields are added. The full item lives only in the user's pending_courses.
        p.addProperty("select_id", st.nextId("course_selections", "select_id"));
        st.table("course_selections").add(p.deepCopy());
        p.addProperty("ctm_id", str(c, "ctm_id"));
        p.addProperty("goods_name", str(c, "title"));
        // The days left until the course ends, which the course status screens show ("有效期N天").
        p.addProperty("date", java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                java.time.LocalDate.parse(str(st.find("courses", "ctm_id", str(c, "ctm_id")), "end_date"))));
        p.addProperty("selected_bv", false);
        p.addProperty("is_zt", false);
        p.addProperty("is_tz", false);
        p.addProperty("selected_bv_id", 0);
        p.addProperty("selected_bv_title", "");
        p.addProperty("course_json", "");
        p.addProperty("course_status", "去选择");
        p.addProperty("name", str(c, "title"));
        p.addProperty("term_text", str(st.db.getAsJsonObject("term"), "title"));
        p.add("bv_list", st.db.get("textbook_versions"));
        pending.add(p);
        return c;
    }

    private static JsonArray pending(JsonObject u) {
        // Creates pending_courses on first use and returns the array stored on u, so callers that
        // add to it change the user directly.
        if (!u.has("pending_courses")) u.add("pending_courses", new JsonArray());
        return u.getAsJsonArray("pending_courses");
    }
}
