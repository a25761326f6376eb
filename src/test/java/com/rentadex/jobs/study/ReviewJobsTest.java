package com.rentadex.jobs.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rentadex.R;
import com.rentadex.host.Host;
import com.rentadex.jobs.MainScreen;
import com.rentadex.jobs.Screens;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.refactor.lxui.main.study.CutStatusActivity;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The chapter hub's study bar opens fast and smart review, which list a held course's chapters
 * (smart review: the hub's current one) and open one chapter's units (fast review: and switch to another chapter;
 * smart review: and keep the units of the status picked in the status chooser).
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {

    private static final String PHONE = "13800000001";

    /**
     * Opens the review screen from the chapter hub's study bar (course tab → course card → hub), taps the
     * chapter with this title, opens what it starts.
     */
    private ActivityController<? extends Activity> openChapter(Class<? extends FragmentActivity> main, Class<? extends Activity> hub,
                                 String entry, Class<? extends Activity> review, Class<? extends Activity> unit, String chapter,
                                 String cId, int row) {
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
        return Robolectric.buildActivity(unit, started[0]).setup();
    }

    /** The row of a list (the innermost) that shows the text, once laid out. */
    private static View row(Activity a, String text) {
        Screens.INSTANCE.shows(a, text);
        View v = Screens.INSTANCE.findText(a.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * The chapter's units; one practised (85: 已掌握), the status link (全部 until a pick) opens the status chooser
     * with the screen's statuses and key, and its 未学习 keeps only the units not yet practised.
     */
    private void smartReview(Class<? extends FragmentActivity> main, Class<? extends Activity> hub,
                             Class<? extends Activity> review, Class<? extends Activity> unit) {
        // The study bar passes the hub's current chapter, the first.
        ActivityController<? extends Activity> screen = openChapter(main, hub, "智能复习", review, unit, "万以内的加法和减法", "1", 1);
        Activity units = screen.get();
        assertTrue(Host.idleUntil(() -> Host.texts(units).stream().anyMatch(t -> t.contains("口算加减法")), 5000));
        // A unit row opens its practice page; the finished practice is sent, and the screen, shown again, reloads.
        row(units, "两位数加两位数").performClick();
        Intent[] exam = new Intent[1];
        assertTrue(Host.idleUntil(() -> (exam[0] = Host.nextStarted()) != null, 5000));
        screen.pause();
        Screens.submitPage(exam[0].getStringExtra("url"), 85);
        screen.resume();

        TextView link = units.findViewById(R.id.tv_listStatus);
        Screens.INSTANCE.shows(units, "全部");
        link.performClick();
        Intent[] chooserIntent = new Intent[1];
        assertTrue(Host.idleUntil(() -> (chooserIntent[0] = Host.nextStarted()) != null, 5000));
        assertEquals(CutStatusActivity.class.getName(), chooserIntent[0].getComponent().getClassName());
        assertEquals("3", chooserIntent[0].getStringExtra("key"));
        screen.pause();
        Activity chooser = Robolectric.buildActivity(CutStatusActivity.class, chooserIntent[0]).setup().get();
        row(chooser, "未学习").performClick();
        assertTrue(chooser.isFinishing());
        screen.resume(); // the chooser closed: the screen shows again and reloads with the chosen key
        assertEquals("未学习", link.getText().toString());
        Screens.INSTANCE.until("the units not yet learnt", () -> {
            MainScreen.layOut(units.getWindow().getDecorView());
            List<String> shown = Host.texts(units);
            return shown.contains("两位数减两位数") && shown.contains("加减法估算") && !shown.contains("两位数加两位数");
        });
        assertEquals("未学习", link.getText().toString());
    }

    /** A tapped chart bar opens its popup; the screen shown again (it reloads) opens none without a tap. */
    private void chartPopup(Class<? extends FragmentActivity> main, Class<? extends Activity> hub, Class<? extends Activity> review) {
        Host.signIn(PHONE);
        Host.store().holdCourse(PHONE, "101");
        Screens.INSTANCE.studyBar(Screens.INSTANCE.hub(main, hub), "智能复习");
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(review, Screens.INSTANCE.started(review)).setup();
        Activity list = screen.get();
        RecyclerView[] chart = new RecyclerView[1];
        Screens.INSTANCE.until("the chart", () -> {
            MainScreen.layOut(list.getWindow().getDecorView());
            chart[0] = list.findViewById(R.id.rv_chart);
            return chart[0] != null && chart[0].findViewHolderForAdapterPosition(0) != null;
        });
        chart[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        MainScreen.layOut(list.getWindow().getDecorView());
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop != null && pop.isShowing());
        pop.dismiss();
        screen.pause().resume();
        Host.idleCalls();
        MainScreen.layOut(list.getWindow().getDecorView());
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    /** The chapter's cards; the chapter switch then shows another chapter's. */
    private void fastReview(Class<? extends FragmentActivity> main, Class<? extends Activity> hub,
                            Class<? extends Activity> review, Class<? extends Activity> unit, int switchButton) {
        Activity cards = openChapter(main, hub, "快速复习", review, unit, "测量", "2", 2).get(); // all chapters: the second is "测量"
        assertTrue(Host.idleUntil(() -> Host.texts(cards).stream().anyMatch(t -> t.contains("毫米")), 5000));
        Screens.INSTANCE.switchChapter(cards.findViewById(switchButton), "万以内的加法和减法");
        assertTrue(Host.idleUntil(() -> Host.texts(cards).stream().noneMatch(t -> t.contains("毫米"))
                && Host.texts(cards).stream().anyMatch(t -> t.contains("两位数") || t.contains("口算")), 5000));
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
    public void aChartPopupOpensOnlyOnATap() {
        chartPopup(LXMainActivity.class, StudyChapterActivity.class, SmartReviewActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void aChartPopupOpensOnlyOnATapOnPad() {
        chartPopup(PadMainActivity.class, PadStudyChapterActivity.class, PadSmartReviewActivity.class);
    }

    @Test
    public void fastReviewOpensAChaptersCards() {
        fastReview(LXMainActivity.class, StudyChapterActivity.class, FastReviewActivity.class, FastReviewUnitActivity.class,
                R.id.tv_chapterName);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void fastReviewOpensAChaptersCardsOnPad() {
        fastReview(PadMainActivity.class, PadStudyChapterActivity.class, PadFastReviewActivity.class,
                PadFastReviewUnitActivity.class, R.id.tv_cutChapter);
    }
}
