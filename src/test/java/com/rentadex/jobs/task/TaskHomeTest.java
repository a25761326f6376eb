package com.rentadex.jobs.task;

import static com.rentadex.jobs.task.TaskCenter.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentadex.R;
import com.rentadex.host.Host;
import com.rentadex.jobs.MainScreen;
import com.rentadex.refactor.lxbase.widget.BottomBarItem;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.refactor.lxui.main.study.ExamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The task center home (tab 1): the main screen's start-up status call shows the coins
 * waiting on the tab's bar item; the tab shows its cards and the same coins to collect, collected once; its
 * mini-AI card opens a practice page.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskHomeTest {
    private static final String PHONE = "13800000001";

    @Test
    public void homeShowsItsCardsAndCoins() {
        TaskCenter.login(PHONE);
        Host.store().holdCourse(PHONE, "101");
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
        // The mini-AI card opens the practice page of the held course's first unit not yet passed.
        Intent exam = TaskCenter.tap(TaskCenter.tappable(home, com.task.R.id.iv_xiaoLe));
        assertEquals(ExamActivity.class.getName(), exam.getComponent().getClassName());
        assertTrue(exam.getStringExtra("url").contains("lx/exam?un_id=111&sc_id=1001"));
    }

    /** A student who holds no card gets no card tab, so each tab leads to a section of its own. */
    @Test
    public void noCardTabWithoutCards() {
        TaskCenter.login("13800000003");
        View home = TaskCenter.taskCenter();
        waitFor(() -> TaskCenter.text(home, "礼品盒") != null);
        assertNull(TaskCenter.text(home, "我的卡片"));
    }

    /** The newest card's story audio plays from its row; played to its end, the row's play box clears. */
    @Test
    public void cardAudioPlaysToItsEnd() throws InterruptedException {
        TaskCenter.login(PHONE);
        View home = TaskCenter.taskCenter();
        RecyclerView rows = home.findViewById(com.task.R.id.rv_xiaole);
        RecyclerView[] cards = new RecyclerView[1];
        // The card row (type 3) scrolled to, and in it the second card, the award with the audio.
        waitFor(() -> {
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getItemCount(); i++) {
                if (rows.getAdapter().getItemViewType(i) == 3) rows.scrollToPosition(i);
            }
            TaskCenter.layOut(home);
            cards[0] = home.findViewById(com.task.R.id.rv_cardList);
            if (cards[0] != null) cards[0].scrollToPosition(1);
            return cards[0] != null && cards[0].getAdapter() != null;
        });
        CheckBox play = (CheckBox) TaskCenter.tappable(cards[0], com.task.R.id.cb_mp3Status);
        play.performClick();
        assertTrue(play.isChecked());
        // The player's clock runs with the main looper's; its thread plays the short clip out.
        for (int i = 0; i < 300 && play.isChecked(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        assertFalse(play.isChecked());
    }
}
