package com.rentadex.jobs.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.rentadex.R;
import com.rentadex.host.Host;
import com.rentadex.refactor.lxui.main.study.FastReviewActivity;
import com.rentadex.refactor.lxui.main.study.FastReviewUnitActivity;
import com.rentadex.refactor.lxui.main.study.SmartReviewActivity;
import com.rentadex.refactor.lxui.main.study.SmartReviewUnitActivity;
import com.rentadex.refactor.lxui.pad.study.PadFastReviewActivity;
import com.rentadex.refactor.lxui.pad.study.PadFastReviewUnitActivity;
import com.rentadex.refactor.lxui.pad.study.PadSmartReviewActivity;
import com.rentadex.refactor.lxui.pad.study.PadSmartReviewUnitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 43 and 44: fast and smart review list a held course's chapters and open one chapter's units. */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {

    private static final String PHONE = "13800000001";

    /** Opens the review screen as the chapter's study bar does ("FX"/"XL"), taps the chapter, opens what it starts. */
    private Activity openChapter(Class<? extends Activity> review, Class<? extends Activity> unit, String dType, String cId, int row) {
        Host.signIn(PHONE);
        Host.store().holdCourse(PHONE, "101");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), review).putExtra("d_type", dType)
                .putExtra("ctm_id", "101").putExtra("sc_id", "1001").putExtra("ed_id", "").putExtra("c_id", cId);
        Activity list = Robolectric.buildActivity(review, open).setup().get();
        int listId = "XL".equals(dType) ? R.id.rv_smartReview : R.id.rv_fastReview;
        assertTrue(Host.idleUntil(() -> {
            RecyclerView shown = list.findViewById(listId); // out of the tree while the list loads
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() > row;
        }, 5000));
        RecyclerView rows = list.findViewById(listId);
        rows.measure(0, 0); // the whole list, as when scrolled through
        rows.layout(0, 0, 1000, 3000);
        assertTrue(Host.texts(rows).contains("测量"));
        rows.findViewHolderForAdapterPosition(row).itemView.performClick(); // row 0 is the header
        Intent[] started = new Intent[1];
        assertTrue(Host.idleUntil(() -> (started[0] = Host.nextStarted()) != null, 5000));
        assertEquals(unit.getName(), started[0].getComponent().getClassName());
        assertEquals("2", started[0].getStringExtra("c_id"));
        return Robolectric.buildActivity(unit, started[0]).setup().get();
    }

    private void smartReview(Class<? extends Activity> review, Class<? extends Activity> unit) {
        Activity units = openChapter(review, unit, "XL", "2", 1); // the study bar passes the current chapter
        assertTrue(Host.idleUntil(() -> Host.texts(units).stream().anyMatch(t -> t.contains("毫米和分米")), 5000));
    }

    private void fastReview(Class<? extends Activity> review, Class<? extends Activity> unit) {
        Activity cards = openChapter(review, unit, "FX", null, 2); // all chapters: the second is "测量"
        assertTrue(Host.idleUntil(() -> Host.texts(cards).stream().anyMatch(t -> t.contains("毫米")), 5000));
    }

    @Test
    public void smartReviewOpensAChaptersUnits() {
        smartReview(SmartReviewActivity.class, SmartReviewUnitActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void smartReviewOpensAChaptersUnitsOnPad() {
        smartReview(PadSmartReviewActivity.class, PadSmartReviewUnitActivity.class);
    }

    @Test
    public void fastReviewOpensAChaptersCards() {
        fastReview(FastReviewActivity.class, FastReviewUnitActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void fastReviewOpensAChaptersCardsOnPad() {
        fastReview(PadFastReviewActivity.class, PadFastReviewUnitActivity.class);
    }
}
