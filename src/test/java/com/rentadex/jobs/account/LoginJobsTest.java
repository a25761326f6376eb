/*
 * Drives the account screens end to end under Robolectric, checking after each step both which
 * activity the app started and what reached the host store or the shared preferences. The static
 * helpers chain: chooser starts the app from the launcher, codeLoginScreen and passwordLoginScreen
 * click onward from it, and logInByCode fills the phone, the captcha-gated SMS code and the
 * agreement before returning the intent the app starts next. Many helpers take a pad flag that
 * only picks which activity classes are expected, and the pad tests pair it with the PAD
 * qualifiers so the app runs at tablet size. PHONE is an account the store already knows;
 * NEW_PHONE has no profile until a flow creates one.
 */
package com.rentadex.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.common.util.SPUtilsOld;
import com.rentadex.R;
import com.rentadex.host.Host;
import com.rentadex.jobs.mine.MineTab;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.refactor.lxui.main.login.CodeLoginActivity;
import com.rentadex.refactor.lxui.main.login.CompleteUserMsgActivity;
import com.rentadex.refactor.lxui.main.login.ContentExchangeActivity;
import com.rentadex.refactor.lxui.main.login.PadContentExchangeActivity;
import com.rentadex.refactor.lxui.main.login.PadUserChooseActivity;
import com.rentadex.refactor.lxui.main.login.UserChooseActivity;
import com.rentadex.refactor.lxui.main.login.UserLoginActivity;
import com.rentadex.refactor.lxui.main.register.UserRegisterActivity;
import com.rentadex.refactor.lxui.pad.PadMainActivity;
import com.rentadex.refactor.lxui.pad.login.PadCodeLoginActivity;
import com.rentadex.refactor.lxui.pad.login.PadCompleteUserMsgActivity;
import com.rentadex.refactor.lxui.pad.login.PadUserLoginActivity;
import com.rentadex.refactor.lxui.pad.login.PadUserRegisterActivity;
import com.taltarex.mobile.ForgetPasswordActivity;
import com.taltarex.pad.PadUpdatePwdActivity;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the start of the program: log in by code or password, register, profile, password, redeem. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * Robolectric resource qualifiers for a large landscape screen 1280 by 800 dp; under them the
     * app is expected to open the Pad activity classes.
     */
    private static final String PAD = "w1280dp-h800dp-xlarge-land";
    /**
     * An existing account: a password log-in with it succeeds and the reset test reads its record
     * from the store.
     */
    private static final String PHONE = "13800000001";
    /**
     * A number with no profile: its first code log-in leads to the profile screen, and register
     * creates it.
     */
    private static final String NEW_PHONE = "13900000009";

    /** The start opens the user chooser (phone or pad). */
    static Activity chooser(boolean pad) {
        // Flow.start accepts the privacy agreement and launches the welcome screen; Flow.open then
        // fails unless the started intent names the chooser class matching the pad flag.
        return Flow.open(Flow.start(), pad ? PadUserChooseActivity.class : UserChooseActivity.class);
    }

    /** The code log-in screen, as the chooser's "log in" opens it. */
    static AppCompatActivity codeLoginScreen(boolean pad) {
        // The chooser's log-in button is the way into the code log-in, so every log-in flow in
        // this class begins by building the chooser again.
        return Flow.click(chooser(pad), R.id.btn_login, pad ? PadCodeLoginActivity.class : CodeLoginActivity.class);
    }

    /** Phone, image captcha, SMS code, agreement ticked, "log in"; gives the screen started next. */
    static Intent logInByCode(AppCompatActivity login, String phone) {
        // The phone must be typed before the code is requested, because the request button reads
        // this field and with it empty only shows the empty-phone toast, as
        // codeLoginRefusesEmptyPhoneAndWrongCode checks.
        Flow.type(login, R.id.edt_phone, phone);
        // sendCode answers the image captcha from the store and returns the SMS code the store
        // recorded for this phone, which is typed straight into the code field.
        Flow.type(login, R.id.edt_code, Flow.sendCode(login, R.id.tv_name, phone));
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        // The tick on the agreement box comes before this click; the returned intent is whatever
        // the app starts next, main screen or profile screen depending on the account.
        login.findViewById(R.id.btn_login).performClick();
        return Flow.started();
    }

    static void assertMain(Intent started, boolean pad) {
        // Compares class names because the intent carries only the component name, not the class
        // object.
        assertEquals((pad ? PadMainActivity.class : LXMainActivity.class).getName(), started.getComponent().getClassName());
    }

    static void codeLogin(boolean pad) {
        assertMain(logInByCode(codeLoginScreen(pad), PHONE), pad);
        // A successful log-in leaves an auth cookie in the shared preferences; the check is only
        // that the stored value differs from the default the read falls back to.
        assertTrue(!"".equals(new SPUtilsOld<>("auth_cookie", "").get("auth_cookie", "")));
    }

    @Test
    public void logsInByCode() {
        codeLogin(false);
    }

    @Test
    @Config(qualifiers = PAD)
    public void padLogsInByCode() {
        codeLogin(true);
    }

    /** The code log-in refuses an empty phone number and a wrong SMS code. */
    @Test
    public void codeLoginRefusesEmptyPhoneAndWrongCode() {
        // The phone field is still empty here, so the first click below must be refused.
        AppCompatActivity login = codeLoginScreen(false);
        login.findViewById(R.id.tv_name).performClick();
        assertTrue(Flow.toast("请输入手机号"));
        Flow.type(login, R.id.edt_phone, PHONE);
        String code = Flow.sendCode(login, R.id.tv_name, PHONE);
        assertTrue(Flow.toast("验证码已发送")); // the app has the answer to the code request before the log-in's
        // Picks a code that cannot match: if the store sent 000000 it types 111111, otherwise it
        // types 000000.
        Flow.type(login, R.id.edt_code, code.equals("000000") ? "111111" : "000000");
        ((CheckBox) login.findViewById(R.id.cb_agreement)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // The toast wait polls up to 15 seconds, so the server's refusal can arrive after the
        // click returns.
        assertTrue(Flow.toast("验证码错误"));
    }

    /** A new phone's first code log-in asks for the profile; name, password and grade make the user. */
    static void completeProfile(boolean pad) {
        // Flow.open asserts that the log-in of the new phone started the profile screen rather
        // than the main screen.
        Activity profile = Flow.open(logInByCode(codeLoginScreen(pad), NEW_PHONE),
                pad ? PadCompleteUserMsgActivity.class : CompleteUserMsgActivity.class);
        Flow.type(profile, R.id.edt_name, "小明");
        Flow.type(profile, R.id.edt_password, "abc123");
        Flow.type(profile, R.id.edt_againPwd, "abc123");
        TextView grade = profile.findViewById(R.id.tv_chooseClass);
        // Each pass opens the grade picker and confirms its preselected row; passes repeat until
        // the field reads the first grade or five seconds pass.
        assertTrue(Host.idleUntil(() -> {
            grade.performClick();
            Flow.clickInDialog("确定");
            return "一年级".contentEquals(grade.getText());
        }, 5000));
        profile.findViewById(R.id.btn_finish).performClick();
        Intent main = Flow.started();
        assertEquals((pad ? PadMainActivity.class : LXMainActivity.class).getName(), main.getComponent().getClassName());
        // Confirming the picker's preselected row stores grade id 1 on the new user.
        assertEquals(1, Host.store().user(NEW_PHONE).get("gd_id").getAsInt());
        assertEquals("小明", Host.store().user(NEW_PHONE).get("name").getAsString());
        assertEquals("", new SPUtilsOld<>("pwd", "").get("pwd", "")); // the password is not kept
    }

    @Test
    public void newUserCompletesProfile() {
        completeProfile(false);
    }

    @Test
    @Config(qualifiers = PAD)
    public void padNewUserCompletesProfile() {
        completeProfile(true);
    }

    /** The password log-in screen, as the code log-in's "password log-in" opens it. */
    static AppCompatActivity passwordLoginScreen(boolean pad) {
        // On the code log-in screen the view with id tv_codeLogin is the link to the password
        // log-in.
        return Flow.click(codeLoginScreen(pad), R.id.tv_codeLogin, pad ? PadUserLoginActivity.class : UserLoginActivity.class);
    }

    /** Account and password. */
    static void passwordLogin(boolean pad) {
        AppCompatActivity login = passwordLoginScreen(pad);
        Flow.type(login, R.id.edt_phone, PHONE);
        Flow.type(login, R.id.edt_password, "lexue2024");
        login.findViewById(R.id.btn_login).performClick();
        assertMain(Flow.started(), pad);
        // A password log-in marks the login type as user in the shared preferences.
        assertEquals("user", new SPUtilsOld<>("LoginTag", "").get("LoginTag", ""));
        assertEquals("", new SPUtilsOld<>("pwd", "").get("pwd", "")); // the password is not kept
    }

    @Test
    public void logsInByPassword() {
        passwordLogin(false);
    }

    @Test
    @Config(qualifiers = PAD)
    public void padLogsInByPassword() {
        passwordLogin(true);
    }

    /** The password log-in's "register": phone, SMS code, password. */
    static void register(boolean pad) {
        // Registration starts from the password log-in screen, so this walks chooser, code log-in
        // and password log-in first.
        AppCompatActivity reg = Flow.click(passwordLoginScreen(pad), R.id.tv_register,
                pad ? PadUserRegisterActivity.class : UserRegisterActivity.class);
        Flow.type(reg, R.id.edt_mobile, NEW_PHONE);
        Flow.type(reg, R.id.edt_code, Flow.sendCode(reg, R.id.tv_name, NEW_PHONE));
        Flow.type(reg, R.id.edt_password, "abc123");
        ((CheckBox) reg.findViewById(R.id.cb_agreement)).setChecked(true);
        reg.findViewById(R.id.btn_register).performClick();
        Intent main = Flow.started();
        assertEquals((pad ? PadMainActivity.class : LXMainActivity.class).getName(), main.getComponent().getClassName());
        // The store keeps exactly the password typed on the form.
        assertEquals("abc123", Host.store().user(NEW_PHONE).get("password").getAsString());
        assertEquals("", new SPUtilsOld<>("pwd", "").get("pwd", "")); // the password is not kept
    }

    @Test
    public void registers() {
        register(false);
    }

    @Test
    @Config(qualifiers = PAD)
    public void padRegisters() {
        register(true);
    }

    /** The password log-in's "forgot password": SMS code and a new password. */
    @Test
    public void resetsForgottenPassword() {
        // The phone's reset screen uses its own field ids, which is why the pad test below repeats
        // the steps rather than sharing a helper.
        AppCompatActivity forget = Flow.click(passwordLoginScreen(false), R.id.tv_forgetPwd, ForgetPasswordActivity.class);
        Flow.type(forget, R.id.activity_forget_phoneNum, PHONE);
        Flow.type(forget, R.id.code_edit, Flow.sendCode(forget, R.id.btn_get_code, PHONE));
        Flow.type(forget, R.id.activity_forget_pwd, "new2025");
        Flow.type(forget, R.id.activity_forget_repwd, "new2025");
        forget.findViewById(R.id.activity_forget_submit).performClick();
        assertTrue(Flow.toast("密码已重置"));
        assertEquals("new2025", Host.store().user(PHONE).get("password").getAsString());
    }

    @Test
    @Config(qualifiers = PAD)
    public void padResetsForgottenPassword() {
        // The pad reset screen is a different activity with differently named fields and a
        // different code button.
        AppCompatActivity forget = Flow.click(passwordLoginScreen(true), R.id.tv_forgetPwd, PadUpdatePwdActivity.class);
        Flow.type(forget, R.id.edt_mobile, PHONE);
        Flow.type(forget, R.id.edt_setCode, Flow.sendCode(forget, R.id.tv_getCode, PHONE));
        Flow.type(forget, R.id.edt_setPwd, "new2025");
        Flow.type(forget, R.id.edt_setRePwd, "new2025");
        forget.findViewById(R.id.btn_confirm).performClick();
        assertTrue(Flow.toast("密码已重置"));
        assertEquals("new2025", Host.store().user(PHONE).get("password").getAsString());
    }

    /** The chooser's "redeem": the code is checked, then the code log-in redeems it; gives the main screen it opens. */
    static Intent redeem(boolean pad) {
        // The code must be in the store before the chooser is built, so the check on the redeem
        // screen finds it.
        Host.store().addRedeemCode("LX2025AB", "101");
        AppCompatActivity ex = Flow.click(chooser(pad), R.id.btn_exchange,
                pad ? PadContentExchangeActivity.class : ContentExchangeActivity.class);
        Flow.type(ex, R.id.ed_content, "LX2025AB");
        ex.findViewById(R.id.btn_exchange).performClick();
        // Pressing redeem shows a confirmation dialog tagged checkDhCode; the wait gives the
        // server's check time to answer.
        assertTrue(Host.idleUntil(() -> ex.getSupportFragmentManager().findFragmentByTag("checkDhCode") != null, 5000));
        androidx.fragment.app.DialogFragment d =
                (androidx.fragment.app.DialogFragment) ex.getSupportFragmentManager().findFragmentByTag("checkDhCode");
        d.getDialog().findViewById(R.id.btn_exchange).performClick();
        // Confirming in that dialog leads to the code log-in screen, where the redemption
        // completes with the log-in.
        AppCompatActivity login = Flow.open(Flow.started(), pad ? PadCodeLoginActivity.class : CodeLoginActivity.class);
        Intent main = logInByCode(login, PHONE);
        assertMain(main, pad);
        // After log-in the user's record holds one pending course from the redeemed code.
        assertEquals(1, Host.store().user(PHONE).getAsJsonArray("pending_courses").size());
        return main;
    }

    @Test
    public void redeemsCodeAtLogIn() {
        redeem(false);
    }

    @Test
    @Config(qualifiers = PAD)
    public void padRedeemsCodeAtLogIn() {
        redeem(true);
    }

    /** The chooser's "redeem": "paste" with a link, not text, on the clipboard says there is nothing to paste. */
    @Test
    public void pasteWithLinkOnClipboardSaysNothingToPaste() {
        // The clip carries only a URI with the URI-list MIME type, so there is no text for the
        // paste button to take.
        AppCompatActivity ex = Flow.click(chooser(false), R.id.btn_exchange, ContentExchangeActivity.class);
        ((ClipboardManager) ex.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(new ClipData("link",
                new String[] {ClipDescription.MIMETYPE_TEXT_URILIST}, new ClipData.Item(Uri.parse("https://example.com/c"))));
        ex.findViewById(R.id.btn_copy).performClick();
        assertTrue(Flow.toast("剪切板没有复制内容~"));
    }

    /** A signed-in user redeems from the Mine tab's 兑换码 (status 1); the same code a second time is refused. */
    @Test
    public void usedCodeIsRefused() {
        // Signed in directly, the test skips the chooser and reaches the redeem screen from the
        // Mine tab row.
        Host.store().addRedeemCode("LX2025CD", "102");
        Host.signIn(PHONE);
        ContentExchangeActivity ex = Flow.open(MineTab.INSTANCE.tapLaidOut(MineTab.INSTANCE.open(), "兑换码"), ContentExchangeActivity.class);
        Flow.type(ex, R.id.ed_content, "LX2025CD");
        // The same code is submitted twice; the tag only chooses which title the round expects.
        for (String tag : new String[] {"first", "second"}) {
            ex.findViewById(R.id.btn_exchange).performClick();
            assertTrue(Host.idleUntil(() -> ex.getSupportFragmentManager().findFragmentByTag("useDhCode") != null, 5000));
            androidx.fragment.app.DialogFragment d =
                    (androidx.fragment.app.DialogFragment) ex.getSupportFragmentManager().findFragmentByTag("useDhCode");
            String title = ((TextView) d.getDialog().findViewById(R.id.tv_title)).getText().toString();
            // The first round's title must start with the success text; the second must equal the
            // already-used text exactly.
            assertTrue(title, tag.equals("first") ? title.startsWith("兑换成功") : title.equals("兑换码已被使用"));
            d.getDialog().findViewById(R.id.btn_next).performClick();
            // Waiting for the dialog to be removed keeps the next round's wait from finding this
            // dialog again and reading its stale title.
            Host.idleUntil(() -> ex.getSupportFragmentManager().findFragmentByTag("useDhCode") == null, 5000);
        }
    }
}
