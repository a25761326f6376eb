package com.rentadex.jobs.task;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rentadex.host.Host;
import com.rentadex.jobs.MainScreen;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.refactor.lxui.pad.PadMainActivity;

import org.robolectric.Robolectric;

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

    /** The task center tab of the main screen the program opens. */
    static View taskCenter() {
        return MainScreen.tab(MainScreen.open(LXMainActivity.class), com.rentadex.R.id.tip_task);
    }

    /** The home tab of the pad's main screen, whose task list opens the pad's task screens. */
    static View padHome() {
        View home = MainScreen.tab(MainScreen.open(PadMainActivity.class), com.rentadex.R.id.tip_home);
        RecyclerView rows = home.findViewById(com.rentadex.R.id.rv_homePage);
        // The task list is a row of the home list (type 7): scrolled to, as a user does.
        waitFor(() -> {
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                if (rows.getAdapter().getItemViewType(i) == 7) rows.scrollToPosition(i);
            }
            layOut(home);
            return home.findViewById(com.task.R.id.vp2_task) != null;
        });
        return home;
    }

    /** The shown view of this id that answers a tap (the layouts repeat some ids), once there is one. */
    static View tappable(View root, int id) {
        View[] v = new View[1];
        waitFor(() -> (v[0] = find(root, id)) != null);
        return v[0];
    }

    private static View find(View v, int id) {
        layOut(v.getRootView());
        if (v.getId() == id && v.isShown() && v.hasOnClickListeners()) return v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = find(((ViewGroup) v).getChildAt(i), id);
            if (c != null) return c;
        }
        return null;
    }

    /** Taps the view; the intent it starts. */
    static Intent tap(View v) {
        v.performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Host.nextStarted()) != null);
        return next[0];
    }

    /** The screen the tapped view starts, as Android would start it. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(View v) {
        Intent next = tap(v);
        try {
            return (T) Robolectric.buildActivity((Class<T>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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
