package com.rentadex.jobs.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.ralrodor.bean.Word;
import com.ralrodor.pangu.PGHttpHelper;
import com.rentadex.host.Host;
import com.rentadex.jobs.Screens;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.refactor.lxui.main.study.PadExamActivity;
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity;
import com.rentadex.refactor.lxui.pad.PadMainActivity;
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity;
import com.study.R;
import com.study.mobile.WordStudyActivity;
import com.study.mobile.WordStudyListActivity;
import com.study.pad.PadWordStudyActivity;
import com.study.pad.PadWordStudyListActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A chapter's words are listed for learning; a word answered right (known) leaves the list; the pad's
 * whole-book filter opens the flash cards and the pass check.
 */
@RunWith(RobolectricTestRunner.class)
public class WordLearningTest {

    private static final String PHONE = "13800000001";

    /** The words the list screen's adapter holds (rows below the pad's landscape screen are not laid out). */
    private static List<String> listed(Activity screen) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = screen.findViewById(R.id.rv_list);  // away while the loading view stands in its place
        if (rv != null) for (Object w : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) out.add(((Word) w).getWord());
        return out;
    }

    private void learn(Class<? extends FragmentActivity> main, Class<? extends Activity> hubScreen,
                       Class<? extends Activity> start, Class<? extends Activity> list) {
        Host.signIn(PHONE);
        Host.store().holdCourse(PHONE, "102");
        Intent next = chapter(main, hubScreen, start, list);
        Activity words = Robolectric.buildActivity(list, next).setup().get();
        assertTrue(Host.idleUntil(() -> listed(words).contains("hello") && listed(words).contains("ruler"), 15000));

        // "hello" spelled right once (the spelling screen's call) meets the pass standard: it is known.
        boolean[] done = new boolean[1];
        PGHttpHelper.INSTANCE.updateUserWord(1, 2, 0, r -> { done[0] = true; return Unit.INSTANCE; }, e -> Unit.INSTANCE);
        assertTrue(Host.idleUntil(() -> done[0], 5000));
        Activity again = Robolectric.buildActivity(list, next).setup().get();
        assertTrue(Host.idleUntil(() -> listed(again).contains("ruler"), 15000));
        assertFalse(listed(again).contains("hello"));
    }

    /** The chapter hub's word learning → a tap on the first chapter: the intent of the list screen it starts. */
    private static Intent chapter(Class<? extends FragmentActivity> main, Class<? extends Activity> hubScreen,
                                  Class<? extends Activity> start, Class<? extends Activity> list) {
        // Course tab → the English course's card → the chapter hub's study bar entry "WD".
        Screens.INSTANCE.studyBar(Screens.INSTANCE.hub(main, hubScreen, "1002"), "单词学习");
        Activity hub = Screens.INSTANCE.next(start);
        RecyclerView[] chapters = new RecyclerView[1];
        assertTrue(Host.idleUntil(() -> Host.texts(hub).contains("Unit 1 Hello!")
                && (chapters[0] = hub.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0) != null, 15000));

        chapters[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent[] next = new Intent[1];
        assertTrue(Host.idleUntil(() -> (next[0] = Host.nextStarted()) != null, 5000));
        assertEquals(list.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Pad: the word learning's "全册刷" tab → flash cards, then the pass check of the course's one kind, each a practice page. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void padFilterOpensFlashCardsAndThePassCheck() {
        Host.signIn(PHONE);
        Host.store().holdCourse(PHONE, "102");
        Host.store().wordTypes("1002", "WD_REN");
        Screens.INSTANCE.studyBar(Screens.INSTANCE.hub(PadMainActivity.class, PadStudyChapterActivity.class, "1002"), "单词学习");
        Activity study = Screens.INSTANCE.next(PadWordStudyActivity.class);
        ((TabLayout) study.findViewById(R.id.tab_wordStudy)).getTabAt(1).select();
        View[] flash = new View[1];
        Screens.INSTANCE.until("the flash-card button", () -> (flash[0] = study.findViewById(R.id.tv_flashCard)) != null && flash[0].isShown());
        flash[0].performClick();
        assertTrue(Screens.INSTANCE.started(PadExamActivity.class).getStringExtra("url").endsWith("d_type=WD_FC"));
        study.findViewById(R.id.tv_checkPass).performClick();
        assertTrue(Screens.INSTANCE.started(PadExamActivity.class).getStringExtra("url").endsWith("d_type=WD_REN"));
    }

    /** A course whose words have no study types yet: a chapter still opens its word list. */
    private void noTypes(Class<? extends FragmentActivity> main, Class<? extends Activity> hubScreen,
                         Class<? extends Activity> start, Class<? extends Activity> list) {
        Host.signIn(PHONE);
        Host.store().holdCourse(PHONE, "102");
        Host.store().wordTypes("1002");
        Activity words = Robolectric.buildActivity(list, chapter(main, hubScreen, start, list)).setup().get();
        assertTrue(Host.idleUntil(() -> listed(words).contains("hello"), 15000));
    }

    @Test
    public void chapterWithNoTypesOpensItsWords() {
        noTypes(LXMainActivity.class, StudyChapterActivity.class, WordStudyActivity.class, WordStudyListActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void chapterWithNoTypesOpensItsWordsOnPad() {
        noTypes(PadMainActivity.class, PadStudyChapterActivity.class, PadWordStudyActivity.class, PadWordStudyListActivity.class);
    }

    @Test
    public void knownWordLeavesTheChapterList() {
        learn(LXMainActivity.class, StudyChapterActivity.class, WordStudyActivity.class, WordStudyListActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void knownWordLeavesTheChapterListOnPad() {
        learn(PadMainActivity.class, PadStudyChapterActivity.class, PadWordStudyActivity.class, PadWordStudyListActivity.class);
    }
}
