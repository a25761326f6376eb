/*
 * Checks the grade upgrade at the term change for a signed-in account on phone and pad. The
 * welcome screen leads to the institution main screen, which starts the upgrade screen; the test
 * picks the list's second grade, confirms, and expects the store to record grade id 2 once the
 * screen finishes.
 */
package com.rentadex.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.rentadex.R;
import com.rentadex.WelcomeActivity;
import com.rentadex.host.Host;
import com.rentadex.refactor.lxui.main.OrganMainActivity;
import com.rentadex.refactor.lxui.main.UpdateGradeActivity;
import com.rentadex.refactor.lxui.pad.PadOrganMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** At the term change the institution's main screen opens the upgrade screen, where the account changes its grade. */
@RunWith(RobolectricTestRunner.class)
public class UpdateGradeTest {
    private static void changesGrade(boolean pad) {
        String phone = "13800000002";
        Host.signIn(phone);
        // With the user already signed in, the welcome screen goes to the institution main screen
        // instead of the chooser.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Flow.open(Flow.started(), pad ? PadOrganMainActivity.class : OrganMainActivity.class);
        UpdateGradeActivity a = Flow.open(Flow.started(), UpdateGradeActivity.class);
        RecyclerView grades = a.findViewById(R.id.rv_gradeList);
        // Needs at least two grades so that position 1 exists to tap.
        assertTrue(Host.idleUntil(() -> grades.getAdapter() != null && grades.getAdapter().getItemCount() > 1, 5000));
        a.findViewById(R.id.update_grade_dialog_btn2).performClick();
        // The row's view holder exists only once the list is laid out, so the wait comes before
        // the tap.
        Host.idleUntil(() -> grades.findViewHolderForAdapterPosition(1) != null, 2000);
        grades.findViewHolderForAdapterPosition(1).itemView.performClick();
        a.findViewById(R.id.update_grade_dialog_btn1).performClick();
        // The screen finishing is the sign the choice was sent; only then is the store read.
        assertTrue(Host.idleUntil(a::isFinishing, 5000));
        int chosen = Host.store().user(phone).get("gd_id").getAsInt();
        assertEquals(2, chosen);
    }

    @Test
    public void changesGrade() {
        changesGrade(false);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void padChangesGrade() {
        changesGrade(true);
    }
}
