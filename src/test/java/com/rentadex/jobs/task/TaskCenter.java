package com.rentadex.jobs.task;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rentadex.host.Host;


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
}
