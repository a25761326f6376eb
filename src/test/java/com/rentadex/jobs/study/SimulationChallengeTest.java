package com.rentadex.jobs.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.rentadex.R;
import com.rentadex.host.Host;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.rentadex.refactor.lxui.main.study.PadExamActivity;
import com.rentadex.refactor.lxui.main.study.SimulationChallengeActivity;
import com.rentadex.refactor.lxui.pad.study.PadSimulationChallengeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 45 (phone and pad): the simulation challenge lists the current chapter's drills and opens one in the exam page. */
@RunWith(RobolectricTestRunner.class)
public class SimulationChallengeTest {

    private static final String PHONE = "13800000001";

    @Test
    public void aDrillOpensItsExamPage() {
        drill(SimulationChallengeActivity.class, ExamActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void aDrillOpensItsExamPageOnPad() {
        drill(PadSimulationChallengeActivity.class, PadExamActivity.class);
    }

    private void drill(Class<? extends Activity> screenClass, Class<? extends Activity> exam) {
        Host.signIn(PHONE);
        Host.store().holdCourse(PHONE, "101");
        // The chapter's study bar entry "TZ" opens the screen with the course ids.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), screenClass)
                .putExtra("d_type", "TZ").putExtra("ctm_id", "101").putExtra("sc_id", "1001");
        Activity screen = Robolectric.buildActivity(screenClass, open).setup().get();
        assertTrue(Host.idleUntil(() -> {
            RecyclerView shown = screen.findViewById(R.id.rv_simulationChallenge); // out of the tree while the list loads
            return shown != null && shown.getAdapter().getItemCount() > 2;
        }, 5000));
        RecyclerView drills = screen.findViewById(R.id.rv_simulationChallenge);
        drills.measure(0, 0);
        drills.layout(0, 0, 1000, 3000);
        assertTrue(Host.texts(drills).contains("口算加减法"));

        drills.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_practice).performClick(); // row 0 is the header
        Intent[] started = new Intent[1];
        assertTrue(Host.idleUntil(() -> (started[0] = Host.nextStarted()) != null, 5000));
        assertEquals(exam.getName(), started[0].getComponent().getClassName());
        assertTrue(started[0].getStringExtra("url").contains("un_id=111"));
    }
}
