/*
 * Walks the listen-and-spell flow on phone and pad: from the chapter hub's study bar entry to the
 * start screen, then the word list, then one of the list title bar's icons. listIcon does that
 * shared walk and taps the icon at the given position. next() waits for the intent the tap
 * started, so each test can check the target class and build that screen by hand. The spelling
 * tests tap the letters of "hello" and wait for the stored user record to count one correct write
 * for word 1. The dictation test dismisses two guides and waits for the heard count to go from 0
 * to 1.
 */
package com.rentadex.jobs.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.rentadex.R;
import com.google.gson.JsonObject;
import com.rentadex.host.Host;
import com.rentadex.jobs.MainScreen;
import com.rentadex.jobs.Screens;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity;
import com.rentadex.refactor.lxui.pad.PadMainActivity;
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity;
import com.rentadex.refactor.lxui.main.study.word.DictationWordsActivity;
import com.rentadex.refactor.lxui.main.study.word.SpellWordsActivity;
import com.rentadex.refactor.lxui.main.study.word.WordsListActivity;
import com.rentadex.refactor.lxui.main.study.word.WordsStartActivity;
import com.rentadex.refactor.lxui.pad.study.PadDictationWordsActivity;
import com.rentadex.refactor.lxui.pad.study.PadSpellWordsActivity;
import com.rentadex.refactor.lxui.pad.study.PadWordsListActivity;
import com.rentadex.refactor.lxui.pad.study.PadWordsStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A chapter's words are listed for listening; a word spelled by taps on its letters is recorded on
 * the server; on the dictation screen a word the user got is counted as heard.
 */
@RunWith(RobolectricTestRunner.class)
public class WordsListenSpellTest {

    private static final String PHONE = "13800000001";

    private static Intent next() {
        // The one-element array lets the lambda hand the intent out, because a lambda can only
        // capture effectively final locals. The wait is up to 5000 ms.
        Intent[] started = new Intent[1];
        assertTrue(Host.idleUntil(() -> (started[0] = Host.nextStarted()) != null, 5000));
        return started[0];
    }

    /** The chapter's word list, as its start screen opens it, and a tap on its title bar's icon at {@code icon}. */
    private void listIcon(Class<? extends FragmentActivity> main, Class<? extends Activity> hub,
                          Class<? extends Activity> start, Class<? extends Activity> list, int icon) {
        Host.signIn(PHONE);
        Host.store().holdCourse(PHONE, "102");
        // Course tab → the English course's card → the chapter hub's study bar entry "WORD_FX".
        Screens.INSTANCE.studyBar(Screens.INSTANCE.hub(main, hub, "1002"), "听写拼");
        Activity startScreen = Screens.INSTANCE.next(start);
        // The start screen must show the chapter's title before start is tapped, otherwise the
        // start tap could act before the chapter has loaded.
        assertTrue(Host.idleUntil(() -> Host.texts(startScreen).contains("Unit 1 Hello! 单词"), 5000));

        startScreen.findViewById(R.id.tv_start).performClick();
        Intent toList = next();
        assertEquals(list.getName(), toList.getComponent().getClassName());
        // The intent captured from the start tap is used to build the list screen by hand, since
        // Robolectric only records it.
        Activity listScreen = Robolectric.buildActivity(list, toList).setup().get();
        assertTrue(Host.idleUntil(() -> Host.texts(listScreen).contains("hello") && Host.texts(listScreen).contains("尺子"), 5000));
        // The title bar's back view shows its icon.
        assertTrue(Host.idleUntil(() -> ((ImageView) listScreen.findViewById(R.id.titleBar_words).findViewById(R.id.iv_back)).getDrawable() != null, 5000));

        // The title bar's icons: listen, spell, menu.
        RecyclerView icons = listScreen.findViewById(R.id.rv_Image);
        // There are exactly three icons. Position 0 opens dictation, which dictate uses, and
        // position 1 opens spelling, which the spell tests use.
        assertEquals(3, icons.getAdapter().getItemCount());
        assertTrue(Host.idleUntil(() -> {
            // The decor view is laid out again on each poll. findViewHolderForAdapterPosition
            // returns null for a row that has not been laid out, so without this the wait could
            // never end.
            MainScreen.layOut(listScreen.getWindow().getDecorView());
            return icons.findViewHolderForAdapterPosition(icon) != null;
        }, 5000));
        icons.findViewHolderForAdapterPosition(icon).itemView.performClick();
    }

    /** The first word ("hello", 你好) spelled by taps on its letters is counted as written right. */
    private void listenAndSpell(Class<? extends FragmentActivity> main, Class<? extends Activity> hub,
                                Class<? extends Activity> start, Class<? extends Activity> list, Class<? extends Activity> spell) {
        // Icon 1 is the spell icon, so the next intent must target the spell screen class.
        listIcon(main, hub, start, list, 1);
        Intent toSpell = next();
        assertEquals(spell.getName(), toSpell.getComponent().getClassName());
        Activity spellScreen = Robolectric.buildActivity(spell, toSpell).setup().get();
        assertTrue(Host.idleUntil(() -> Host.texts(spellScreen).contains("你好"), 5000));
        RecyclerView letters = spellScreen.findViewById(R.id.rv_wordsAnswer);
        for (char c : "hello".toCharArray()) {
            // The answer grid is measured and laid out at 1000 by 1000 before each letter, so its
            // children match the grid's state after the previous tap.
            letters.measure(0, 0);
            letters.layout(0, 0, 1000, 1000);
            View letter = null;
            // This takes the first child whose answer button shows the letter. If none matches,
            // letter stays null and the click below throws NullPointerException, which fails the
            // test.
            for (int i = 0; i < letters.getChildCount() && letter == null; i++) {
                View v = letters.getChildAt(i).findViewById(R.id.rb_wordsAnswer);
                if (String.valueOf(c).equals(((TextView) v).getText().toString())) letter = v;
            }
            letter.performClick();
        }
        assertTrue(Host.idleUntil(() -> {
            // Progress is keyed by word id as the string "1". The count must be exactly 1, so a
            // spelling recorded twice also fails.
            JsonObject p = Host.store().user(PHONE).getAsJsonObject("word_progress");
            return p != null && p.has("1") && p.getAsJsonObject("1").has("write_right_times")
                    && p.getAsJsonObject("1").get("write_right_times").getAsInt() == 1;
        }, 5000));
    }

    @Test
    public void spelledWordIsRecorded() {
        listenAndSpell(LXMainActivity.class, StudyChapterActivity.class, WordsStartActivity.class, WordsListActivity.class,
                SpellWordsActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void spelledWordIsRecordedOnPad() {
        listenAndSpell(PadMainActivity.class, PadStudyChapterActivity.class, PadWordsStartActivity.class,
                PadWordsListActivity.class, PadSpellWordsActivity.class);
    }

    /** Past the chapter's last word, "next" comes back to the first word ("hello", 你好), and spelling it counts for that word. */
    @Test
    public void nextPastTheLastWordSpellsTheFirstWord() {
        // The phone classes are used. Icon 1 opens spelling, and the screen is built directly from
        // the next started intent.
        listIcon(LXMainActivity.class, StudyChapterActivity.class, WordsStartActivity.class, WordsListActivity.class, 1);
        Activity spellScreen = Robolectric.buildActivity(SpellWordsActivity.class, next()).setup().get();
        assertTrue(Host.idleUntil(() -> Host.texts(spellScreen).contains("你好"), 5000));
        // Three taps on next from the first word reach the chapter's last word, whose meaning 橡皮
        // is checked.
        for (int i = 0; i < 3; i++) spellScreen.findViewById(R.id.iv_next).performClick();
        assertTrue(Host.idleUntil(() -> Host.texts(spellScreen).contains("橡皮"), 5000));
        // One more next goes past the last word and must wrap back to the first word, whose
        // meaning 你好 is checked.
        spellScreen.findViewById(R.id.iv_next).performClick();
        assertTrue(Host.idleUntil(() -> Host.texts(spellScreen).contains("你好"), 5000));
        RecyclerView letters = spellScreen.findViewById(R.id.rv_wordsAnswer);
        for (char c : "hello".toCharArray()) {
            letters.measure(0, 0);
            letters.layout(0, 0, 1000, 1000);
            View letter = null;
            for (int i = 0; i < letters.getChildCount() && letter == null; i++) {
                View v = letters.getChildAt(i).findViewById(R.id.rb_wordsAnswer);
                if (String.valueOf(c).equals(((TextView) v).getText().toString())) letter = v;
            }
            letter.performClick();
        }
        // The count is checked on word 1. Spelling on the wrapped screen must be recorded against
        // the first word's id, not against the last word or a position past the end.
        assertTrue(Host.idleUntil(() -> {
            JsonObject p = Host.store().user(PHONE).getAsJsonObject("word_progress");
            return p != null && p.has("1") && p.getAsJsonObject("1").has("write_right_times")
                    && p.getAsJsonObject("1").get("write_right_times").getAsInt() == 1;
        }, 5000));
    }

    private void dictate(Class<? extends FragmentActivity> main, Class<? extends Activity> hub,
                         Class<? extends Activity> start, Class<? extends Activity> list, Class<? extends Activity> dictation) {
        // Icon 0 is the listen icon, so the next intent must target the dictation screen class.
        listIcon(main, hub, start, list, 0);
        Intent toDictation = next();
        assertEquals(dictation.getName(), toDictation.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(dictation, toDictation).setup().get();
        // The first time, two guides are shown in turn; the words start once both are dismissed.
        screen.findViewById(R.id.btn_upGlide).performClick();
        assertTrue(Host.idleUntil(() -> screen.findViewById(R.id.layout_wordLRSlide).isShown(), 5000));
        screen.findViewById(R.id.btn_LRSlide).performClick();
        // The heard counter first reads 0 once the words start. Tapping tv_gotIt must raise it to
        // exactly 1.
        assertTrue(Host.idleUntil(() -> Host.texts(screen).contains("本词已累计听懂0次"), 5000));
        screen.findViewById(R.id.tv_gotIt).performClick();
        assertTrue(Host.idleUntil(() -> Host.texts(screen).contains("本词已累计听懂1次"), 5000));
    }

    @Test
    public void wordGotInDictationIsCounted() {
        dictate(LXMainActivity.class, StudyChapterActivity.class, WordsStartActivity.class, WordsListActivity.class,
                DictationWordsActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void wordGotInDictationIsCountedOnPad() {
        dictate(PadMainActivity.class, PadStudyChapterActivity.class, PadWordsStartActivity.class,
                PadWordsListActivity.class, PadDictationWordsActivity.class);
    }
}
