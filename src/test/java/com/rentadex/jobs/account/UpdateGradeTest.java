package com.rentadex.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.rentadex.R;
import com.rentadex.host.Host;
import com.rentadex.refactor.lxui.main.UpdateGradeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 15: at the term change an institution account changes its grade on the upgrade screen. */
@RunWith(RobolectricTestRunner.class)
public class UpdateGradeTest {
    @Test
    public void changesGrade() {
        String phone = "13800000002";
        Host.signIn(phone);
        UpdateGradeActivity a = Robolectric.buildActivity(UpdateGradeActivity.class).setup().get();
        RecyclerView grades = a.findViewById(R.id.rv_gradeList);
        assertTrue(Host.idleUntil(() -> grades.getAdapter() != null && grades.getAdapter().getItemCount() > 1, 5000));
        a.findViewById(R.id.update_grade_dialog_btn2).performClick();
        Host.idleUntil(() -> grades.findViewHolderForAdapterPosition(1) != null, 2000);
        grades.findViewHolderForAdapterPosition(1).itemView.performClick();
        a.findViewById(R.id.update_grade_dialog_btn1).performClick();
        assertTrue(Host.idleUntil(a::isFinishing, 5000));
        int chosen = Host.store().user(phone).get("gd_id").getAsInt();
        assertEquals(2, chosen);
    }
}
