package com.rentadex.jobs.task;

import static com.rentadex.jobs.task.TaskCenter.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentadex.R;
import com.rentadex.jobs.MainScreen;
import com.rentadex.refactor.lxbase.widget.BottomBarItem;
import com.rentadex.refactor.lxui.main.LXMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 24: the task center home (tab 1): the main screen's start-up status call shows the coins
 * waiting on the tab's bar item; the tab shows its cards and the same coins to collect, collected once.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskHomeTest {
    private static final String PHONE = "13800000001";

    @Test
    public void homeShowsItsCardsAndCoins() {
        TaskCenter.login(PHONE);
        LXMainActivity main = MainScreen.open(LXMainActivity.class);
        BottomBarItem item = main.findViewById(R.id.tip_task);
        waitFor(() -> "+8".contentEquals(item.getTvMsg().getText()));
        View home = MainScreen.tab(main, R.id.tip_task);
        RecyclerView cards = home.findViewById(com.task.R.id.rv_xiaole);
        waitFor(() -> TaskCenter.text(home, "8.0") != null);
        assertEquals(4, ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData().size());
        // Collecting all waiting coins adds them once.
        int before = TaskCenter.coins(PHONE);
        TaskCenter.tappable(home, com.task.R.id.iv_getAllCoin).performClick();
        waitFor(() -> TaskCenter.text(home, "0.0") != null);
        assertEquals(before + 8, TaskCenter.coins(PHONE));
    }
}
