package com.rentadex.jobs.task;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentadex.host.Host;
import com.rentadex.jobs.MainScreen;

import java.util.function.BooleanSupplier;

/**
 * The task-center tests' seed account, logged in through the host harness, and waiting for answers.
 */
final class TaskCenter {
    private TaskCenter() {
    }

    static void login(String phone) {
        Host.signIn(phone);
    }

    static int coins(String phone) {
        return Host.store().user(phone).get("lexue_coin").getAsInt();
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Lays out the whole screen the view is on (see MainScreen.layOut). */
    static void layOut(View view) {
        MainScreen.layOut(view.getRootView());
    }

    /** The shown text, once the screen is laid out. */
    static TextView text(View root, String text) {
        layOut(root);
        return find(root, text);
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** The view of this id in the same row as the shown text. */
    static View inRow(View root, String text, int id) {
        View v = text(root, text);
        while (v != null && v.findViewById(id) == null) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v == null ? null : v.findViewById(id);
    }
}
