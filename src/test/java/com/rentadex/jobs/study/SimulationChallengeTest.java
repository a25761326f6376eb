/*
 * Robolectric checks the simulation challenge screen, opened from the chapter hub's study bar
 * entry "模拟挑战" after signing in and holding course "101". The drill helper waits for the drill
 * list, taps the practice button of the first drill, and checks that the exam screen is started
 * with a URL naming unit 111. It then uses the header's chapter switch to pick "测量" and waits
 * until that chapter's drill appears. The phone and pad tests differ only in the activity classes
 * and the id of the switch button.
 */
package com.rentadex.jobs.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rentadex.R;
import com.rentadex.host.Host;
import com.rentadex.jobs.Screens;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.rentadex.refactor.lxui.main.study.PadExamActivity;
import com.rentadex.refactor.lxui.main.study.SimulationChallengeActivity;
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity;
import com.rentadex.refactor.lxui.pad.PadMainActivity;
import com.rentadex.refactor.lxui.pad.study.PadSimulationChallengeActivity;
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Phone and pad: the chapter hub's study bar opens the simulation challenge, which lists the current
 * chapter's drills and opens one in the exam page; its chapter switch shows another chapter's drills.
 */
@RunWith(RobolectricTestRunner.class)
public class SimulationChallengeTest {

    /**
     * Shared by signIn and holdCourse so the held course is the signed-in user's.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void aDrillOpensItsExamPage() {
        drill(LXMainActivity.class, StudyChapterActivity.class, SimulationChallengeActivity.class, ExamActivity.class,
                R.id.tv_cut_chapter);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void aDrillOpensItsExamPageOnPad() {
        drill(PadMainActivity.class, PadStudyChapterActivity.class, PadSimulationChallengeActivity.class, PadExamActivity.class,
                R.id.tv_cutChapter);
    }

    /**
     * The switchButton id is looked up inside the header row, because its id differs between phone
     * and pad.
     */
    private void drill(Class<? extends FragmentActivity> main, Class<? extends Activity> hub,
                       Class<? extends Activity> screenClass, Class<? extends Activity> exam, int switchButton) {
        Host.signIn(PHONE);
        Host.store().holdCourse(PHONE, "101");
        // Course tab → the course card → the chapter hub's study bar entry.
        Screens.INSTANCE.studyBar(Screens.INSTANCE.hub(main, hub), "模拟挑战");
        Activity screen = Screens.INSTANCE.next(screenClass);
        // Polls for up to 5000 ms. More than two items means the header at position 0 and the
        // drill at position 1 both exist before they are used below.
        assertTrue(Host.idleUntil(() -> {
            RecyclerView shown = screen.findViewById(R.id.rv_simulationChallenge); // out of the tree while the list loads
            return shown != null && shown.getAdapter().getItemCount() > 2;
        }, 5000));
        RecyclerView drills = screen.findViewById(R.id.rv_simulationChallenge);
        // Measuring unbounded and laying out 1000 by 3000 gives the rows room to bind.
        // findViewHolderForAdapterPosition only returns holders for rows that are laid out.
        drills.measure(0, 0);
        drills.layout(0, 0, 1000, 3000);
        assertTrue(Host.texts(drills).contains("口算加减法"));

        // The click goes to the row's practice button, not to the row itself.
        drills.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_practice).performClick(); // row 0 is the header
        // A one-slot array lets the lambda store the intent it takes, since lambdas can only
        // capture effectively final locals.
        Intent[] started = new Intent[1];
        assertTrue(Host.idleUntil(() -> (started[0] = Host.nextStarted()) != null, 5000));
        assertEquals(exam.getName(), started[0].getComponent().getClassName());
        // The exam URL must name the drill's unit, un_id=111.
        assertTrue(started[0].getStringExtra("url").contains("un_id=111"));

        // The header's chapter switch: another chapter's drills.
        Screens.INSTANCE.switchChapter(drills.findViewHolderForAdapterPosition(0).itemView.findViewById(switchButton), "测量");
        // Measure and layout are repeated on each poll because the chapter switch reloads the
        // list. Rows for the new chapter only get views after a fresh layout.
        assertTrue(Host.idleUntil(() -> {
            RecyclerView shown = screen.findViewById(R.id.rv_simulationChallenge);
            // The null check covers the list being out of the tree while it reloads.
            if (shown == null) return false;
            shown.measure(0, 0);
            shown.layout(0, 0, 1000, 3000);
            return Host.texts(shown).contains("毫米和分米");
        }, 5000));
    }
}
