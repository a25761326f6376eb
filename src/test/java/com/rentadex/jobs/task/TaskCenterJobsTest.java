package com.rentadex.jobs.task;

import static com.rentadex.jobs.task.TaskCenter.coins;
import static com.rentadex.jobs.task.TaskCenter.inRow;
import static com.rentadex.jobs.task.TaskCenter.text;
import static com.rentadex.jobs.task.TaskCenter.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.common.event.MessageEvent;
import com.ralrodor.bean.BeanTask;
import com.ralrodor.bean.BeanTaskList;
import com.ralrodor.bean.BeanTaskType;
import com.ralrodor.pangu.PGHttpHelper;
import com.rentadex.host.Host;
import com.rentadex.jobs.MainScreen;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.task.R;
import com.task.mobile.HistoryTaskListActivity;
import com.task.mobile.TaskListFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import kotlin.Unit;

/** Jobs 25, 27 and 30: a task of the task center done and rewarded once, its history, the honor hall. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterJobsTest {
    private static final String PHONE = "13800000001";

    @Before
    public void logIn() {
        TaskCenter.login(PHONE);
    }

    /** The task center tab of the main screen the program opens. */
    private static View taskCenter() {
        return MainScreen.tab(MainScreen.open(LXMainActivity.class), com.rentadex.R.id.tip_task);
    }

    /** The shown view of this id that answers a tap (the layouts repeat some ids). */
    private static View tappable(View v, int id) {
        TaskCenter.layOut(v.getRootView());
        if (v.getId() == id && v.isShown() && v.hasOnClickListeners()) return v;
        if (!(v instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View c = tappable(((ViewGroup) v).getChildAt(i), id);
            if (c != null) return c;
        }
        return null;
    }

    /** The task center's "全部" page: a TaskListFragment of all tasks, built as TaskListResultHandler builds it. */
    private static View taskPage() {
        BeanTask[] got = new BeanTask[1];
        PGHttpHelper.INSTANCE.getTaskList(0, 1, t -> {
            got[0] = t;
            return Unit.INSTANCE;
        }, e -> Unit.INSTANCE);
        waitFor(() -> got[0] != null);
        ArrayList<BeanTaskList> all = new ArrayList<>();
        for (BeanTaskType group : got[0].getTask_list()) all.addAll(group.getList());
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, TaskListFragment.Companion.newInstance(all, -1, "xiaole")).commitNow();
        return a.getWindow().getDecorView();
    }

    private static String button(View page, String task) {
        View b = inRow(page, task, R.id.btn_study);
        return b == null ? null : ((TextView) b).getText().toString();
    }

    /** The screen the tapped view starts, as Android would start it. */
    private static Activity opened(View v) {
        v.performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = Host.nextStarted()) != null);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) classOf(next[0]);
        return Robolectric.buildActivity(cls, next[0]).setup().get();
    }

    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void taskIsJoinedDoneRewardedOnceAndKeptInHistory() {
        int before = coins(PHONE);
        View page = taskPage();
        String task = "绑定家长微信";
        waitFor(() -> "领取任务".equals(button(page, task)));
        inRow(page, task, R.id.btn_study).performClick();
        waitFor(() -> "去完成".equals(button(page, task)));
        // The parent binds on WeChat; the binding screen has the task lists refreshed.
        Host.store().bindParentWx(PHONE);
        EventBus.getDefault().post(new MessageEvent("refresh", "refreshTaskList"));
        waitFor(() -> "领取奖励".equals(button(page, task)));
        inRow(page, task, R.id.btn_study).performClick();
        // A rewarded task leaves the list for the history.
        waitFor(() -> button(page, task) == null);
        assertEquals(before + 10, coins(PHONE));

        View history = Robolectric.buildActivity(HistoryTaskListActivity.class).setup().get().getWindow().getDecorView();
        waitFor(() -> "已完成".equals(button(history, task)));
    }

    @Test
    public void myCardsOpenTheHonorHall() {
        View home = taskCenter();
        waitFor(() -> tappable(home, R.id.tv_myCard) != null);
        View hall = opened(tappable(home, R.id.tv_myCard)).getWindow().getDecorView();
        waitFor(() -> text(hall, "学习卡") != null);
    }
}
