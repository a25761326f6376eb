package com.rentadex.jobs.task;

import static com.rentadex.jobs.task.TaskCenter.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.task.mobile.XiaoLeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 24: the task center home (tab 1): its cards and the coins waiting to be collected. */
@RunWith(RobolectricTestRunner.class)
public class TaskHomeTest {
    private static final String PHONE = "13800000001";

    @Test
    public void homeShowsItsCardsAndCoins() {
        TaskCenter.login(PHONE);
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new XiaoLeFragment()).commitNow();
            RecyclerView home = c.get().findViewById(com.task.R.id.rv_xiaole);
            TextView total = c.get().findViewById(com.task.R.id.tv_totalCoin);
            waitFor(() -> "8.0".contentEquals(total.getText()));
            assertEquals(4, ((BaseQuickAdapter<?, ?>) home.getAdapter()).getData().size());
        } finally {
            c.destroy();
        }
    }
}
