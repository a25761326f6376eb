package com.rentadex.jobs.words;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.rentadex.host.Host;
import com.rentadex.refactor.lxui.main.study.DreamDetailActivity;
import com.rentadex.refactor.lxui.main.study.PadDreamDetailActivity;
import com.study.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 59: the study goal screen shows the saved goal; a goal set there is stored and shown again. */
@RunWith(RobolectricTestRunner.class)
public class StudyGoalTest {

    private static final String PHONE = "13800000001";

    /** The dream card opens the screen by its route with no extras (ARouter's root table is not built yet). */
    private Activity open(Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    private void setGoal(Class<? extends Activity> screenClass) {
        Host.signIn(PHONE);
        Activity screen = open(screenClass);
        EditText field = screen.findViewById(R.id.edit_dream);
        assertTrue(Host.idleUntil(() -> "当一名科学家".equals(field.getText().toString()), 5000));

        field.setText("当一名宇航员");
        screen.findViewById(R.id.btn_confirmDream).performClick();
        assertTrue(Host.idleUntil(() -> "当一名宇航员".equals(Host.store().user(PHONE).get("dream").getAsString()), 5000));

        EditText again = open(screenClass).findViewById(R.id.edit_dream);
        assertTrue(Host.idleUntil(() -> "当一名宇航员".equals(again.getText().toString()), 5000));
    }

    @Test
    public void setGoalIsStoredAndShownAgain() {
        setGoal(DreamDetailActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void setGoalIsStoredAndShownAgainOnPad() {
        setGoal(PadDreamDetailActivity.class);
    }
}
