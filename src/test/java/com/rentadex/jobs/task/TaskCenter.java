package com.rentadex.jobs.task;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.common.Constants;
import com.common.util.SPUtils;
import com.ralrodor.ApiClient;
import com.rentadex.server.LocalServer;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * One server stand-in for the task-center tests (the app fixes its address once per run), and a
 * seed account logged in the way the app stores a login. Stands in until the host harness lands.
 */
final class TaskCenter {
    static final LocalServer SERVER = LocalServer.start(0);

    static {
        System.setProperty("lexue.local.host", "http://localhost:" + SERVER.port() + "/");
    }

    private TaskCenter() {
    }

    static void login(String phone) {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        new SPUtils<>("environmentStatus", 0).save("environmentStatus", Constants.HTTP.INSTANCE.getLOCAL_ENVIRONMENT());
        String cookie = SERVER.store().session(phone);
        new SPUtils<>("auth_cookie", "").save("auth_cookie", cookie);
        MMKV.mmkvWithID("loginMsg").encode("auth_cookie", cookie);
        ApiClient.getInstance().init();
    }

    static int coins(String phone) {
        return SERVER.store().user(phone).get("lexue_coin").getAsInt();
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
}
