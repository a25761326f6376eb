package com.rentadex.jobs.task;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.rentadex.host.Host;


import java.time.Duration;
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
        long end = System.currentTimeMillis() + 5000;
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

    /** Lays the screen out on a tall page: lists only place their rows when laid out. */
    static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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
