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
import com.rentadex.refactor.lxui.main.study.CutChapterActivity;
import com.rentadex.refactor.lxui.main.study.FastReviewActivity;
import com.rentadex.refactor.lxui.main.study.FastReviewUnitActivity;
import com.rentadex.refactor.lxui.main.study.SmartReviewActivity;
import com.rentadex.refactor.lxui.main.study.SmartReviewUnitActivity;
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity;
import com.rentadex.refactor.lxui.pad.PadMainActivity;
import com.rentadex.refactor.lxui.pad.study.PadFastReviewActivity;
import com.rentadex.refactor.lxui.pad.study.PadFastReviewUnitActivity;
import com.rentadex.refactor.lxui.pad.study.PadSmartReviewActivity;
import com.rentadex.refactor.lxui.pad.study.PadSmartReviewUnitActivity;
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 43 and 44: the chapter hub's study bar opens fast and smart review, which list a held course's chapters
 * (smart review: the hub's current one) and open one chapter's units; fast review's chapter switch lists the chapters.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {

    private static final String PHONE = "13800000001";

    /**
     * Opens the review screen from the chapter hub's study bar (course tab → course card → hub), taps the
     * chapter with this title, opens what it starts.
     */
    private Activity openChapter(Class<? extends FragmentActivity> main, Class<? extends Activity> hub, String entry,
                                 Class<? extends Activity> review, Class<? extends Activity> unit, String chapter, String cId, int row) {
        Host.signIn(PHONE);
        Host.store().holdCourse(PHONE, "101");
        Screens.INSTANCE.studyBar(Screens.INSTANCE.hub(main, hub), entry);
        Activity list = Screens.INSTANCE.next(review);
        int listId = review.getSimpleName().contains("Smart") ? R.id.rv_smartReview : R.id.rv_fastReview;
        assertTrue(Host.idleUntil(() -> {
            RecyclerView shown = list.findViewById(listId); // out of the tree while the list loads
            return shown != null && shown.getAdapter() != null && shown.getAdapter().getItemCount() > row;
        }, 5000));
        RecyclerView rows = list.findViewById(listId);
        rows.measure(0, 0); // the whole list, as when scrolled through
        rows.layout(0, 0, 1000, 3000);
        assertTrue(Host.texts(rows).contains(chapter));
        rows.findViewHolderForAdapterPosition(row).itemView.performClick(); // row 0 is the header
        Intent[] started = new Intent[1];
        assertTrue(Host.idleUntil(() -> (started[0] = Host.nextStarted()) != null, 5000));
        assertEquals(unit.getName(), started[0].getComponent().getClassName());
        assertEquals(cId, started[0].getStringExtra("c_id"));
        return Robolectric.buildActivity(unit, started[0]).setup().get();
    }

    private void smartReview(Class<? extends FragmentActivity> main, Class<? extends Activity> hub,
                             Class<? extends Activity> review, Class<? extends Activity> unit) {
        // The study bar passes the hub's current chapter, the first.
        Activity units = openChapter(main, hub, "智能复习", review, unit, "万以内的加法和减法", "1", 1);
        assertTrue(Host.idleUntil(() -> Host.texts(units).stream().anyMatch(t -> t.contains("口算加减法")), 5000));
    }

    private void fastReview(Class<? extends FragmentActivity> main, Class<? extends Activity> hub,
                            Class<? extends Activity> review, Class<? extends Activity> unit) {
        Activity cards = openChapter(main, hub, "快速复习", review, unit, "测量", "2", 2); // all chapters: the second is "测量"
        assertTrue(Host.idleUntil(() -> Host.texts(cards).stream().anyMatch(t -> t.contains("毫米")), 5000));
        // The chapter switch lists the chapters it is handed (the stand-in sends the opened one) by title.
        cards.findViewById(unit == PadFastReviewUnitActivity.class ? R.id.tv_cutChapter : R.id.tv_chapterName).performClick();
        RecyclerView chapters = Screens.INSTANCE.next(CutChapterActivity.class).findViewById(R.id.rv_gradeList);
        chapters.measure(0, 0);
        chapters.layout(0, 0, 1000, 3000);
        assertTrue(Host.texts(chapters).contains("测量"));
    }

    @Test
    public void smartReviewOpensAChaptersUnits() {
        smartReview(LXMainActivity.class, StudyChapterActivity.class, SmartReviewActivity.class, SmartReviewUnitActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void smartReviewOpensAChaptersUnitsOnPad() {
        smartReview(PadMainActivity.class, PadStudyChapterActivity.class, PadSmartReviewActivity.class,
                PadSmartReviewUnitActivity.class);
    }

    @Test
    public void fastReviewOpensAChaptersCards() {
        fastReview(LXMainActivity.class, StudyChapterActivity.class, FastReviewActivity.class, FastReviewUnitActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void fastReviewOpensAChaptersCardsOnPad() {
        fastReview(PadMainActivity.class, PadStudyChapterActivity.class, PadFastReviewActivity.class,
                PadFastReviewUnitActivity.class);
    }
}
