/*
 * Runs the goal-setting flow on both the phone and the pad layouts through one shared helper, with
 * each test passing its own main screen and goal screen classes. The helper signs in and taps the
 * goal card on the course tab. It checks that the goal field first shows the goal already stored
 * for the user, then replaces it and confirms. It waits until the stored user record holds the new
 * goal. Finally a fresh goal screen must show that goal too, so the value is read back from the
 * store and not just left in the first screen's field.
 */
package com.rentadex.jobs.words;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.ralrodor.bean.BeanUserDream;
import com.rentadex.host.Host;
import com.rentadex.jobs.Screens;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.refactor.lxui.main.study.DreamDetailActivity;
import com.rentadex.refactor.lxui.main.study.PadDreamDetailActivity;
import com.rentadex.refactor.lxui.pad.PadMainActivity;
import com.study.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The course tab's goal card opens the goal screen with the saved goal; a goal set there is stored and shown again. */
@RunWith(RobolectricTestRunner.class)
public class StudyGoalTest {

    private static final String PHONE = "13800000001";

    private void setGoal(Class<? extends FragmentActivity> main, Class<? extends Activity> screenClass) {
        Host.signIn(PHONE);
        Screens.INSTANCE.courseCard(main, it -> it instanceof BeanUserDream).findViewById(R.id.iv_dreamBg).performClick();
        Activity screen = Screens.INSTANCE.next(screenClass);
        EditText field = screen.findViewById(R.id.edit_dream);
        assertTrue(Host.idleUntil(() -> "当一名科学家".equals(field.getText().toString()), 5000));

        field.setText("当一名宇航员");
        screen.findViewById(R.id.btn_confirmDream).performClick();
        assertTrue(Host.idleUntil(() -> "当一名宇航员".equals(Host.store().user(PHONE).get("dream").getAsString()), 5000));

        // Building from screen.getIntent() gives the new instance the same extras as the first
        // one, so the only thing that changed between them is the stored goal.
        EditText again = Robolectric.buildActivity(screenClass, screen.getIntent()).setup().get().findViewById(R.id.edit_dream);
        assertTrue(Host.idleUntil(() -> "当一名宇航员".equals(again.getText().toString()), 5000));
    }

    @Test
    public void setGoalIsStoredAndShownAgain() {
        setGoal(LXMainActivity.class, DreamDetailActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void setGoalIsStoredAndShownAgainOnPad() {
        setGoal(PadMainActivity.class, PadDreamDetailActivity.class);
    }
}
