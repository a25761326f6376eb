package com.rentadex.jobs.task;

import static com.rentadex.jobs.task.TaskCenter.coins;
import static com.rentadex.jobs.task.TaskCenter.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.GridView;

import com.rentadex.study.past.view.activity.BreastActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 28: the daily mood sign-in from the task center's sign card, and a second one the same day. */
@RunWith(RobolectricTestRunner.class)
public class MoodSignInTest {
    private static final String PHONE = "13800000001";

    private static BreastActivity signIn(Intent route) {
        BreastActivity a = Robolectric.buildActivity(BreastActivity.class, route).setup().get();
        GridView moods = a.findViewById(com.rentadex.R.id.breast_gridView);
        waitFor(() -> moods.getAdapter().getCount() > 0);
        a.findViewById(com.rentadex.R.id.past_submit).performClick();
        return a;
    }

    @Test
    public void signsInOnceADay() {
        TaskCenter.login(PHONE);
        int before = coins(PHONE);
        // The task center's sign card opens the route /Sign/BreastActivity.
        BreastActivity first = signIn(TaskCenter.tap(TaskCenter.tappable(TaskCenter.taskCenter(), com.task.R.id.tv_sign)));
        waitFor(first::isFinishing);
        assertEquals(before + 1, coins(PHONE));

        BreastActivity second = signIn(new Intent(RuntimeEnvironment.getApplication(), BreastActivity.class));
        waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());
        assertEquals(before + 1, coins(PHONE));
    }
}
