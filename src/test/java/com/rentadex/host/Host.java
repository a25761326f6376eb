package com.rentadex.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.common.Constants;
import com.common.util.SPUtils;
import com.common.util.SPUtilsOld;
import com.google.gson.JsonObject;
import com.rentadex.server.LocalServer;
import com.rentadex.server.Store;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test host helpers: the server stand-in, a signed-in user, waiting for answers, reading screens. */
public final class Host {
    private static LocalServer server;
    private static int port;

    private Host() {
    }

    /** A fresh server stand-in (seeded anew) for each app start, on the port this JVM uses. */
    static synchronized void startServer() {
        if (server != null) {
            server.stop();
        }
        server = LocalServer.start(port);
        port = server.port();
        System.setProperty("lexue.local.host", "http://localhost:" + port + "/");
    }

    public static Store store() {
        return server.store();
    }

    /** Stores what the app stores after a log-in, for a session the server stand-in opened. */
    public static void signIn(String phone) {
        String cookie = store().session(phone);
        JsonObject user = store().user(phone);
        new SPUtils<>("auth_cookie", "").save("auth_cookie", cookie);
        SPUtilsOld<String> old = new SPUtilsOld<>("auth_cookie", "");
        old.save("auth_cookie", cookie);
        old.save("uid", user.get("uid").getAsString());
        old.save("name", user.has("name") ? user.get("name").getAsString() : "");
        old.save("user", phone);
        old.save("stu_phone", phone);
        old.save("is_organ", user.has("is_organ") ? user.get("is_organ").getAsInt() : 0);
        old.save("LoginTag", "code");
        agreePrivacy();
    }

    /** The first-run guide and both agreements are done, as after the first start. */
    public static void agreePrivacy() {
        SPUtilsOld<Boolean> old = new SPUtilsOld<>(Constants.AGREEMENT.INSTANCE.getIS_FIRST_OPEN(), true);
        old.save(Constants.AGREEMENT.INSTANCE.getIS_FIRST_OPEN(), false);
        old.save(Constants.AGREEMENT.INSTANCE.getAGREEMENT_STATUS(), true);
        old.save(Constants.AGREEMENT.INSTANCE.getIS_Child_AGREEMENT(), true);
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /**
     * Runs the main looper until the app's calls (ApiClient's) have all been answered and the answers handled:
     * for a call with no answer on the screen (a report sent as a screen closes).
     */
    public static void idleCalls() {
        okhttp3.OkHttpClient client = HostApplication.apiClientHttp();
        if (client != null && !idleUntil(() ->
                client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0, 30000)) {
            throw new AssertionError("timed out waiting for the app's calls");
        }
        // A call ends just before its answer is posted to the main looper.
        idleUntil(() -> false, 300);
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts of the shown TextViews, in view order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the shown TextViews under this view, in view order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
