package com.rentadex.jobs.task;

import static com.rentadex.jobs.task.TaskCenter.coins;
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

/** Job 24: the task center home (tab 1): its cards, and collecting a coin adds it once. */
@RunWith(RobolectricTestRunner.class)
public class TaskHomeTest {
    private static final String PHONE = "13800000001";

    @Test
    public void homeShowsCardsAndCollectsACoinOnce() {
        TaskCenter.login(PHONE);
        int before = coins(PHONE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new XiaoLeFragment()).commitNow();
        RecyclerView coinRows = host.findViewById(com.task.R.id.rv_coinList);
        TextView total = host.findViewById(com.task.R.id.tv_totalCoin);
        waitFor(() -> "8.0".contentEquals(total.getText()));
        RecyclerView home = host.findViewById(com.task.R.id.rv_xiaole);
        assertEquals(4, ((BaseQuickAdapter<?, ?>) home.getAdapter()).getData().size());

        coinRows.measure(0, 0);
        coinRows.layout(0, 0, 1000, 400);
        coinRows.getChildAt(0).performClick();
        waitFor(() -> coins(PHONE) == before + 5);
        waitFor(() -> "3.0".contentEquals(total.getText()));
    }
}
