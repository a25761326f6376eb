package com.rentadex.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.rentadex.R;
import com.rentadex.host.Host;
import com.rentadex.jobs.mine.MineTab;
import com.taltarex.mobile.AccountDestroyActivity;
import com.taltarex.pad.PadAccountDestroyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A signed-in user applies for deleting the account with an SMS code (Mine tab → 设置 → "账号注销"). */
@RunWith(RobolectricTestRunner.class)
public class AccountDestroyTest {
    private static final String PHONE = "13800000001";

    static void apply(Class<? extends AppCompatActivity> screen) {
        Host.signIn(PHONE);
        AppCompatActivity a = Flow.open(MineTab.INSTANCE.tapLaidOut(MineTab.INSTANCE.row("设置"), "账号注销"), screen);
        // The reminder shows first; the form with btn_apply appears only after tv_apply is tapped,
        // so each step waits for its own view.
        assertTrue(Host.idleUntil(() -> a.findViewById(R.id.layout_remind).isShown(), 15000));
        a.findViewById(R.id.tv_apply).performClick();
        assertTrue(Host.idleUntil(() -> a.findViewById(R.id.btn_apply).isShown(), 15000));
        Flow.type(a, R.id.edt_code, Flow.sendCode(a, R.id.tv_getPhoneCode, PHONE));
        ((CheckBox) a.findViewById(R.id.cb_agreement)).setChecked(true);
        a.findViewById(R.id.btn_apply).performClick();
        assertTrue(Flow.toast("申请账号注销成功"));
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
