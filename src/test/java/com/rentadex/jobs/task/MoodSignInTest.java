package com.rentadex.jobs.task;

import static com.rentadex.jobs.task.TaskCenter.coins;
import static com.rentadex.jobs.task.TaskCenter.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.GridView;

import com.rentadex.study.past.view.activity.BreastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The daily mood sign-in from the task center's sign card, and a second one the same day. */
@RunWith(RobolectricTestRunner.class)
public class MoodSignInTest {
    private static final String PHONE = "13800000001";

    /** The sign card's button opens the sign page (route /Sign/BreastActivity); its first mood is submitted. */
    private static BreastActivity signIn(View taskCenter) {
        BreastActivity a = TaskCenter.opened(TaskCenter.tappable(taskCenter, com.task.R.id.tv_sign));
        GridView moods = a.findViewById(com.rentadex.R.id.breast_gridView);
        waitFor(() -> moods.getAdapter().getCount() > 0);
        a.findViewById(com.rentadex.R.id.past_submit).performClick();
        return a;
    }

    @Test
    public void signsInOnceADay() {
        TaskCenter.login(PHONE);
        int before = coins(PHONE);
        View page = TaskCenter.taskCenter();
        BreastActivity first = signIn(page);
        waitFor(first::isFinishing);
        assertEquals(before + 1, coins(PHONE));
        // The card, refreshed, shows the mood of the day.
        waitFor(() -> TaskCenter.text(page, "我的心情是 开心") != null);

        BreastActivity second = signIn(page);
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
        assertEquals(before + 1, coins(PHONE));
    }
}
