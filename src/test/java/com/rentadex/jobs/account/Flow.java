package com.rentadex.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.rentadex.R;
import com.rentadex.WelcomeActivity;
import com.rentadex.host.Host;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the account jobs share: the start, the screen a click opens, the SMS code, a dialog's button. */
final class Flow {
    private Flow() {
    }

    /** The launcher with the guide and agreements done and no user: it opens the user chooser. */
    static Intent start() {
        Host.agreePrivacy();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        return started();
    }

    /** The next screen the app started (waits for answers that start it). */
    static Intent started() {
        Intent[] next = new Intent[1];
        Host.idleUntil(() -> (next[0] = Host.nextStarted()) != null, 15000);
        assertNotNull("no screen started", next[0]);
        return next[0];
    }

    /** Opens the screen the intent names, after checking it is the expected one. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return (T) Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks a view and opens the screen it starts. */
    static <T extends Activity> T click(Activity a, int id, Class<? extends Activity> screen) {
        a.findViewById(id).performClick();
        return open(started(), screen);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Asks for the SMS code with the button: the image captcha dialog opens and the user types its answer. */
    static String sendCode(AppCompatActivity a, int button, String phone) {
        a.findViewById(button).performClick();
        assertTrue("no captcha", Host.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("VerifyCodeDialogFragment") != null, 15000));
        Dialog d = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("VerifyCodeDialogFragment")).getDialog();
        ((EditText) d.findViewById(R.id.ed_verify_answer)).setText(Host.store().lastCaptchaAnswer(phone));
        d.findViewById(R.id.tv_verify_yes).performClick();
        assertTrue("no code sent", Host.idleUntil(() -> Host.store().sentCode(phone) != null, 15000));
        return Host.store().sentCode(phone);
    }

    /** Clicks the shown text in the latest dialog (a picker's "确定"). */
    static void clickInDialog(String text) {
        Host.idleUntil(() -> true, 0);
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no " + text);
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    static boolean toast(String text) {
        return Host.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 15000);
    }
}
