/*
 * Tests the background shop screen opened from the task center. open signs in, taps the background
 * button and waits for the two-row list. button lays the list out and returns one row's dress
 * button. buy taps that button and confirms the "buyBg" dialog. One test buys row 1, checks the
 * 50-coin charge and then uses it; the other leaves too few coins and checks that nothing changes.
 */
package com.rentadex.jobs.task;

import static com.rentadex.jobs.task.TaskCenter.coins;
import static com.rentadex.jobs.task.TaskCenter.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.rentadex.host.Host;
import com.task.mobile.BgChangeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The dress-up shop, opened by the task center's background button. */
@RunWith(RobolectricTestRunner.class)
public class BgChangeTest {

    private static final String PHONE = "13800000001";

    private static BgChangeActivity open() {
        TaskCenter.login(PHONE);
        BgChangeActivity a = TaskCenter.opened(TaskCenter.tappable(TaskCenter.taskCenter(), com.task.R.id.iv_changeBg));
        RecyclerView rows = a.findViewById(com.task.R.id.rv_bgChange);
        // The list must hold exactly two rows, so row 1 in the tests is always the second
        // background.
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        return a;
    }

    private static TextView button(BgChangeActivity a, int row) {
        RecyclerView rv = a.findViewById(com.task.R.id.rv_bgChange);
        // The list is measured and laid out by hand in a 1000 by 4000 box so its rows exist as
        // children; getChildAt(row) matches the row index only while every row fits in that box.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 4000);
        return rv.getChildAt(row).findViewById(com.task.R.id.btn_dress);
    }

    private static void buy(BgChangeActivity a, int row) {
        button(a, row).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("buyBg") != null);
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("buyBg");
        d.getDialog().findViewById(com.common.R.id.btn_confirm).performClick();
        // Drains the main looper so the purchase's answer is handled before the caller reads the
        // button again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buyThenUseBackground() {
        BgChangeActivity a = open();
        int before = coins(PHONE);
        assertEquals("购买", button(a, 1).getText().toString());
        buy(a, 1);
        waitFor(() -> "使用".contentEquals(button(a, 1).getText()));
        assertEquals(before - 50, coins(PHONE));
        button(a, 1).performClick();
        waitFor(() -> "使用中".contentEquals(button(a, 1).getText()));
    }

    @Test
    public void tooFewCoinsBuysNothing() {
        // Spending 80 leaves 40 coins, as the last assertion expects, which is below the 50 that
        // the other test is charged for row 1.
        Host.store().spendCoins(PHONE, 80);
        BgChangeActivity a = open();
        buy(a, 1);
        // buyDressUp hands on only code 200: the refusal leaves the shop as it was.
        long until = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > until);
        assertEquals("购买", button(a, 1).getText().toString());
        assertEquals(40, coins(PHONE));
    }
}
