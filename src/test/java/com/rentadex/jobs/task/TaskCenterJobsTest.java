package com.rentadex.jobs.task;

import static com.rentadex.jobs.task.TaskCenter.coins;
import static com.rentadex.jobs.task.TaskCenter.inRow;
import static com.rentadex.jobs.task.TaskCenter.opened;
import static com.rentadex.jobs.task.TaskCenter.tap;
import static com.rentadex.jobs.task.TaskCenter.tappable;
import static com.rentadex.jobs.task.TaskCenter.taskCenter;
import static com.rentadex.jobs.task.TaskCenter.text;
import static com.rentadex.jobs.task.TaskCenter.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.common.event.ExamRefreshTarget;
import com.rentadex.host.Host;
import com.rentadex.jobs.Screens;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.rentadex.refactor.lxui.main.study.word.VideoPlayActivity;
import com.taltarex.mobile.BdWeChatActivity;
import com.task.R;
import com.task.mobile.TaskDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The task center tab of the main screen; some of its cards on a pad from its home tab's task list. */
@RunWith(RobolectricTestRunner.class)
public class TaskCenterJobsTest {
    private static final String PHONE = "13800000001";

    @Before
    public void logIn() {
        TaskCenter.login(PHONE);
    }

    private static String button(View page, String task) {
        View b = inRow(page, task, R.id.btn_study);
        return b == null ? null : ((TextView) b).getText().toString();
    }

    @Test
    public void taskIsJoinedDoneRewardedOnceAndKeptInHistory() {
        int before = coins(PHONE);
        View page = taskCenter();
        String task = "绑定家长微信";
        waitFor(() -> "领取任务".equals(button(page, task)));
        assertEquals(R.id.refresh_taskList, Screens.refreshAround(text(page, task)));
        inRow(page, task, R.id.btn_study).performClick();
        waitFor(() -> "去完成".equals(button(page, task)));
        // 去完成 opens the binding screen; the parent binds on WeChat, and the screen, left, has the task lists refreshed.
        Intent bind = tap(inRow(page, task, R.id.btn_study));
        assertEquals(BdWeChatActivity.class.getName(), bind.getComponent().getClassName());
        ActivityController<BdWeChatActivity> screen = Robolectric.buildActivity(BdWeChatActivity.class, bind).setup();
        Host.store().bindParentWx(PHONE);
        screen.pause().stop();
        waitFor(() -> "领取奖励".equals(button(page, task)));
        inRow(page, task, R.id.btn_study).performClick();
        // A rewarded task leaves the list for the history.
        waitFor(() -> button(page, task) == null);
        assertEquals(before + 10, coins(PHONE));

        View history = opened(tappable(page, R.id.tv_taskHistory)).getWindow().getDecorView();
        waitFor(() -> "已完成".equals(button(history, task)));
    }

    /** The password task, joined, opens the password screen to change the password, not to recover it. */
    @Test
    public void passwordTaskOpensThePasswordChange() {
        View page = taskCenter();
        String task = "修改一次登录密码";
        waitFor(() -> "领取任务".equals(button(page, task)));
        inRow(page, task, R.id.btn_study).performClick();
        waitFor(() -> "去完成".equals(button(page, task)));
        View screen = opened(inRow(page, task, R.id.btn_study)).getWindow().getDecorView();
        waitFor(() -> text(screen, "修改密码") != null);
    }

    private static final String WORK = "练习：两位数加减法";

    /** A work task, once joined, opens its detail: the units to practise. */
    private static Activity workTask(View page) {
        waitFor(() -> "领取任务".equals(button(page, WORK)));
        Activity detail = opened(inRow(page, WORK, R.id.btn_study));
        View units = detail.getWindow().getDecorView();
        waitFor(() -> text(units, "已通过 0/2 个单元") != null && text(units, "两位数加两位数") != null);
        return detail;
    }

    /** The unit's row of the detail opens its practice page: the page's intent. */
    private static Intent practicePage(Activity detail, String unit, String unId) {
        Intent exam = tap(inRow(detail.getWindow().getDecorView(), unit, R.id.mShadowLayout));
        assertTrue(exam.getStringExtra("url").contains("un_id=" + unId));
        return exam;
    }

    /**
     * Both units practised on their pages (the page's form sent as the web view sends it, then the page left,
     * as Android ends it), the detail left: the task row offers its award, refreshed by the pages' closing.
     */
    @Test
    public void workTaskShowsItsUnitsAndPractisedOffersItsAward() {
        TaskCenter.login("13800000004");
        View page = taskCenter();
        Activity detail = workTask(page);
        String[][] units = {{"两位数加两位数", "111", "71"}, {"两位数减两位数", "112", "85"}};
        for (String[] unit : units) {
            Intent intent = practicePage(detail, unit[0], unit[1]);
            assertEquals(ExamActivity.class.getName(), intent.getComponent().getClassName());
            ActivityController<ExamActivity> exam = Robolectric.buildActivity(ExamActivity.class, intent).setup();
            Screens.submitPage(intent.getStringExtra("url"), Integer.parseInt(unit[2]));
            long refreshes = ExamRefreshTarget.INSTANCE.currentVersion();
            exam.get().onBackPressed();
            exam.pause().stop().destroy();
            // Left once, the page asked once for the screens' refresh.
            assertEquals(refreshes + 1, ExamRefreshTarget.INSTANCE.currentVersion());
        }
        detail.onBackPressed();
        waitFor(() -> "领取奖励".equals(button(page, WORK)));
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void workTaskShowsItsUnitsOnPad() {
        practicePage(workTask(TaskCenter.padHome()), "两位数加两位数", "111");
    }

    /** The work task's detail turned (recreated) still lists its units, and no page of it fails to load. */
    @Test
    public void workTaskTurnedShowsItsUnits() {
        TaskCenter.login("13800000003");
        View page = taskCenter();
        waitFor(() -> "领取任务".equals(button(page, WORK)));
        ActivityController<TaskDetailActivity> detail = Robolectric.buildActivity(TaskDetailActivity.class, tap(inRow(page, WORK, R.id.btn_study))).setup();
        waitFor(() -> text(detail.get().getWindow().getDecorView(), "两位数加两位数") != null);
        ShadowToast.reset();
        detail.recreate();
        waitFor(() -> text(detail.get().getWindow().getDecorView(), "两位数加两位数") != null);
        Host.idleCalls();
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** A live lesson's row opens its screen; joined after it was live, the lesson offers its replay in the video player. */
    @Test
    public void liveLessonIsJoinedAndItsReplayOpens() {
        liveLesson(taskCenter());
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void liveLessonIsJoinedAndItsReplayOpensOnPad() {
        liveLesson(TaskCenter.padHome());
    }

    private static void liveLesson(View page) {
        String task = "直播课：口算技巧";
        waitFor(() -> "去报名".equals(button(page, task)));
        Activity live = opened(inRow(page, task, R.id.btn_study));
        TextView action = live.findViewById(R.id.tv_liveAction);
        waitFor(() -> "立即报名".contentEquals(action.getText()));
        action.performClick();
        waitFor(() -> "观看回放".contentEquals(action.getText()));
        assertEquals("已报名", ((TextView) live.findViewById(R.id.tv_liveStatus)).getText().toString());
        Intent video = tap(action);
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("5001", video.getStringExtra("suc_id"));
    }

    /** Once a parent is bound, the praise card lists the parents' praise. */
    @Test
    public void parentsPraiseIsListed() {
        Host.store().bindParentWx(PHONE);
        View list = opened(tappable(taskCenter(), R.id.tv_myPraise)).getWindow().getDecorView();
        waitFor(() -> text(list, "作业完成得很认真！") != null);
    }

    /** The card row opens the honor hall with the user's cards; the certificates' rules button, the rules. */
    @Test
    public void myCardsOpenTheHonorHallAndItsRules() {
        View hall = opened(tappable(taskCenter(), R.id.tv_myCard)).getWindow().getDecorView();
        waitFor(() -> text(hall, "学习卡") != null);
        ((View) text(hall, "学习奖状").getParent()).performClick();
        View rules = opened(tappable(hall, R.id.tv_rule)).getWindow().getDecorView();
        waitFor(() -> text(rules, "3. 学习奖状有什么作用？") != null);
    }

    /** The badges tab lists each badge group; a group opens the badge to earn next, with what it still takes. */
    @Test
    public void badgeShowsWhatItStillTakes() {
        View hall = opened(tappable(taskCenter(), R.id.tv_myCard)).getWindow().getDecorView();
        waitFor(() -> text(hall, "徽章") != null);
        ((View) text(hall, "徽章").getParent()).performClick();
        waitFor(() -> text(hall, "签到徽章") != null);
        View group = text(hall, "签到徽章");
        while (!group.hasOnClickListeners()) group = (View) group.getParent();
        View badge = opened(group).getWindow().getDecorView();
        waitFor(() -> text(badge, "签到达人") != null);
        assertEquals("还差6天", ((TextView) badge.findViewById(R.id.tv_status)).getText().toString());
    }
}
