package com.rentadex.jobs.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentadex.R;
import com.rentadex.host.Host;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Job 40: a chapter's words are listed for listening, and the spelling screen shows the first word; on the
 * dictation screen a word the user got is counted as heard.
 */
@RunWith(RobolectricTestRunner.class)
public class WordsListenSpellTest {

    private static final String PHONE = "13800000001";

    private static Intent next() {
        Intent[] started = new Intent[1];
        assertTrue(Host.idleUntil(() -> (started[0] = Host.nextStarted()) != null, 5000));
        return started[0];
    }

    /** The chapter's word list, as its start screen opens it, and a tap on its title bar's icon at {@code icon}. */
    private void listIcon(Class<? extends Activity> start, Class<? extends Activity> list, int icon) {
        Host.signIn(PHONE);
        Host.store().holdCourse(PHONE, "102");
        // The chapter's study bar entry "WORD_FX" opens the start screen with the course and chapter ids.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), start).putExtra("sc_id", 1002).putExtra("c_id", 3);
        Activity startScreen = Robolectric.buildActivity(start, open).setup().get();
        assertTrue(Host.idleUntil(() -> Host.texts(startScreen).contains("Unit 1 Hello! 单词"), 5000));

        startScreen.findViewById(R.id.tv_start).performClick();
        Intent toList = next();
        assertEquals(list.getName(), toList.getComponent().getClassName());
        Activity listScreen = Robolectric.buildActivity(list, toList).setup().get();
        assertTrue(Host.idleUntil(() -> Host.texts(listScreen).contains("hello") && Host.texts(listScreen).contains("尺子"), 5000));

        // The title bar's icons: listen, spell, menu.
        RecyclerView icons = listScreen.findViewById(R.id.rv_Image);
        BaseQuickAdapter<?, ?> menu = (BaseQuickAdapter<?, ?>) icons.getAdapter();
        assertEquals(3, menu.getItemCount());
        menu.getOnItemClickListener().onItemClick(menu, icons, icon);
    }

    private void listenAndSpell(Class<? extends Activity> start, Class<? extends Activity> list, Class<? extends Activity> spell) {
        listIcon(start, list, 1);
        Intent toSpell = next();
        assertEquals(spell.getName(), toSpell.getComponent().getClassName());
        Activity spellScreen = Robolectric.buildActivity(spell, toSpell).setup().get();
        assertTrue(Host.idleUntil(() -> Host.texts(spellScreen).contains("你好"), 5000));
    }

    @Test
    public void chapterWordsAreListedAndSpelled() {
        listenAndSpell(WordsStartActivity.class, WordsListActivity.class, SpellWordsActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void chapterWordsAreListedAndSpelledOnPad() {
        listenAndSpell(PadWordsStartActivity.class, PadWordsListActivity.class, PadSpellWordsActivity.class);
    }

    private void dictate(Class<? extends Activity> start, Class<? extends Activity> list, Class<? extends Activity> dictation) {
        listIcon(start, list, 0);
        Intent toDictation = next();
        assertEquals(dictation.getName(), toDictation.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(dictation, toDictation).setup().get();
        // The first time, two guides are shown in turn; the words start once both are dismissed.
        screen.findViewById(R.id.btn_upGlide).performClick();
        assertTrue(Host.idleUntil(() -> screen.findViewById(R.id.layout_wordLRSlide).isShown(), 5000));
        screen.findViewById(R.id.btn_LRSlide).performClick();
        assertTrue(Host.idleUntil(() -> Host.texts(screen).contains("本词已累计听懂0次"), 5000));
        screen.findViewById(R.id.tv_gotIt).performClick();
        assertTrue(Host.idleUntil(() -> Host.texts(screen).contains("本词已累计听懂1次"), 5000));
    }

    @Test
    public void wordGotInDictationIsCounted() {
        dictate(WordsStartActivity.class, WordsListActivity.class, DictationWordsActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void wordGotInDictationIsCountedOnPad() {
        dictate(PadWordsStartActivity.class, PadWordsListActivity.class, PadDictationWordsActivity.class);
    }
}
