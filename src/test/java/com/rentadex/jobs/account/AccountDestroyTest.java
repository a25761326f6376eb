package com.rentadex.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.rentadex.R;
import com.rentadex.host.Host;
import com.rentadex.jobs.mine.MineTab;
import com.taltarex.mobile.AccountDestroyActivity;
import com.taltarex.pad.PadAccountDestroyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Job 12: a signed-in user applies for deleting the account with an SMS code (Mine tab → 设置 → "账号注销"). */
@RunWith(RobolectricTestRunner.class)
public class AccountDestroyTest {
    private static final String PHONE = "13800000001";

    /** Asks for the SMS code: the image captcha dialog opens and the user types its answer. */
    static void sendCode(AppCompatActivity a) {
        a.findViewById(R.id.tv_getPhoneCode).performClick();
        Host.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("VerifyCodeDialogFragment") != null, 5000);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("VerifyCodeDialogFragment");
        ((EditText) d.getDialog().findViewById(R.id.ed_verify_answer)).setText(Host.store().lastCaptchaAnswer(PHONE));
        d.getDialog().findViewById(R.id.tv_verify_yes).performClick();
        Host.idleUntil(() -> Host.store().sentCode(PHONE) != null, 5000);
    }

    static void apply(Class<? extends AppCompatActivity> screen) {
        Host.signIn(PHONE);
        AppCompatActivity a = Flow.open(MineTab.INSTANCE.tapLaidOut(MineTab.INSTANCE.row("设置"), "账号注销"), screen);
        Host.idleUntil(() -> a.findViewById(R.id.layout_remind).isShown(), 5000);
        a.findViewById(R.id.tv_apply).performClick();
        Host.idleUntil(() -> a.findViewById(R.id.btn_apply).isShown(), 5000);
        sendCode(a);
        ((EditText) a.findViewById(R.id.edt_code)).setText(Host.store().sentCode(PHONE));
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        a.findViewById(R.id.btn_apply).performClick();
        assertTrue(Host.idleUntil(() -> "申请账号注销成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, Host.store().user(PHONE).get("destroy_applied").getAsInt());
    }

    @Test
    public void phoneAppliesForDeletion() {
        apply(AccountDestroyActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void padAppliesForDeletion() {
        apply(PadAccountDestroyActivity.class);
    }
}
