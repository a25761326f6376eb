/*
 * Tests the wrong-words book on phone and pad: removing words, printing them, showing a row's
 * meaning, playing sentence and word audio, refusing a removal with nothing ticked, and the pad's
 * menu. Every test reaches the book through open, which signs in, gives the user the course and
 * walks from the main screen through the chapter hub's study bar. listed and words read the book
 * straight from its adapter and return empty while the list view is absent. Loading finishes
 * asynchronously, so checks poll Host.idleUntil with a timeout. Screens rebuilt from the book's
 * own intent show what the store kept.
 */
package com.rentadex.jobs.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.util.MediaPlayerUtils;
import com.ralrodor.bean.BeanWordsList;
import com.rentadex.host.Host;
import com.rentadex.jobs.MainScreen;
import com.rentadex.jobs.Screens;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.refactor.lxui.main.study.chapter.activity.StudyChapterActivity;
import com.rentadex.refactor.lxui.pad.PadMainActivity;
import com.rentadex.refactor.lxui.pad.study.PadStudyChapterActivity;
import com.study.R;
import com.study.mobile.PrintWordsBookActivity;
import com.study.mobile.WordsBookActivity;
import com.study.pad.PadPrintWordsBookActivity;
import com.study.pad.PadWordsBookActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The wrong-words book lists the words answered wrong; removed words leave it; printed words are counted. */
@RunWith(RobolectricTestRunner.class)
public class WordsBookTest {

    private static final String PHONE = "13800000001";

    /** Course tab → the English course's card → the chapter hub's study bar entry "WORD_N" → the book. */
    private static Activity open(Class<? extends Activity> book, String phone) {
        Host.signIn(phone);
        Host.store().holdCourse(phone, "102");
        // Only the exact pad book class counts as pad. Any other class passed here, including a
        // print screen, takes the phone main screen and the phone hub.
        boolean pad = book == PadWordsBookActivity.class;
        Class<? extends Activity> hub = pad ? PadStudyChapterActivity.class : StudyChapterActivity.class;
        Screens.INSTANCE.studyBar(Screens.INSTANCE.hub(pad ? PadMainActivity.class : LXMainActivity.class, hub, "1002"), "生词本");
        return Screens.INSTANCE.next(book);
    }

    private static List<BeanWordsList> listed(Activity screen, int list) {
        List<BeanWordsList> out = new ArrayList<>();
        RecyclerView rv = screen.findViewById(list);  // away while the loading view stands in its place
        // Each adapter item is cast to BeanWordsList, so an adapter holding another item type
        // throws ClassCastException here instead of returning a partial list.
        if (rv != null) for (Object w : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) out.add((BeanWordsList) w);
        return out;
    }

    private static List<String> words(Activity book) {
        List<String> out = new ArrayList<>();
        for (BeanWordsList w : listed(book, R.id.rv_wordsBook)) out.add(w.getWord());
        return out;
    }

    /** Ticks every word and confirms the removal. */
    private static void removeAll(Activity book) {
        // The all-check box toggles. In untickingAllLeavesNothingToRemove the boxes are already
        // all ticked, so this click unticks them and delete then runs with nothing selected.
        book.findViewById(R.id.cb_allCheck).performClick();
        book.findViewById(R.id.tv_del).performClick();
        DialogFragment[] d = new DialogFragment[1];
        // The dialog is found by its fragment tag "remove". The condition also waits for
        // getDialog() to be non-null, because the confirm button is looked up inside the Dialog,
        // not in the fragment's view.
        assertTrue(Host.idleUntil(() -> (d[0] = (DialogFragment) ((FragmentActivity) book).getSupportFragmentManager()
                .findFragmentByTag("remove")) != null && d[0].getDialog() != null, 5000));
        d[0].getDialog().findViewById(R.id.tv_confirm).performClick();
    }

    private void remove(Class<? extends Activity> bookClass) {
        Activity book = open(bookClass, PHONE);
        // This user's book starts with ruler and eraser. Waiting for both means the all-tick runs
        // only after the rows have loaded.
        assertTrue(Host.idleUntil(() -> words(book).contains("ruler") && words(book).contains("eraser"), 15000));
        removeAll(book);
        assertTrue(Host.idleUntil(() -> words(book).isEmpty(), 15000));
        Activity again = Robolectric.buildActivity(bookClass, book.getIntent()).setup().get();
        // The condition never holds, so its result is ignored and this acts as a fixed 1.5 s idle.
        // Checking emptiness right after build would pass before the rebuilt book had loaded
        // anything.
        Host.idleUntil(() -> false, 1500);
        assertTrue(words(again).isEmpty());
    }

    private void print(Class<? extends Activity> bookClass, Class<? extends Activity> printClass) {
        Activity book = open(bookClass, PHONE);
        // Two words are in the seeded book. Printing starts only once both are listed, so the
        // print screen receives both.
        assertTrue(Host.idleUntil(() -> words(book).size() == 2, 15000));
        book.findViewById(R.id.tv_printBook).performClick();
        Intent[] next = new Intent[1];
        // Robolectric records started activities without launching them. The intent is polled
        // until it appears, its target class is checked, and the print screen is then built by
        // hand from it.
        assertTrue(Host.idleUntil(() -> (next[0] = Host.nextStarted()) != null, 5000));
        assertEquals(printClass.getName(), next[0].getComponent().getClassName());
        Activity print = Robolectric.buildActivity(printClass, next[0]).setup().get();
        print.findViewById(R.id.cb_allCheck).performClick();
        print.findViewById(R.id.tv_print).performClick();
        // Printing finishes the print screen, and that is the signal the request went through
        // before the book is reloaded.
        assertTrue(Host.idleUntil(print::isFinishing, 15000));
        // The book counts each word's prints.
        Activity again = Robolectric.buildActivity(bookClass, book.getIntent()).setup().get();
        // Both words were printed once, so every row must read use_pnum 1. A second print in the
        // same test would make it 2 and fail this check.
        assertTrue(Host.idleUntil(() -> listed(again, R.id.rv_wordsBook).size() == 2
                && listed(again, R.id.rv_wordsBook).stream().allMatch(w -> w.getUse_pnum() == 1), 15000));
    }

    @Test
    public void removedWordsLeaveTheBook() {
        remove(WordsBookActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void removedWordsLeaveTheBookOnPad() {
        remove(PadWordsBookActivity.class);
    }

    @Test
    public void printedWordsAreCounted() {
        print(WordsBookActivity.class, PrintWordsBookActivity.class);
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void printedWordsAreCountedOnPad() {
        print(PadWordsBookActivity.class, PadPrintWordsBookActivity.class);
    }

    /** A row's "look" shows its meaning, tapping the meaning hides it again; tapping the sentence plays its audio. */
    @Test
    public void aRowShowsItsMeaningAndPlaysItsSentence() {
        Activity book = open(WordsBookActivity.class, PHONE);
        assertTrue(Host.idleUntil(() -> words(book).size() == 2, 15000));
        RecyclerView rv = book.findViewById(R.id.rv_wordsBook);
        assertTrue(Host.idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null, 5000));
        View row = rv.findViewHolderForAdapterPosition(0).itemView;
        View meaning = row.findViewById(R.id.tv_chinese);
        // The meaning starts hidden, so the VISIBLE wait below can only pass because of the look
        // tap.
        assertEquals(View.GONE, meaning.getVisibility());
        row.findViewById(R.id.tv_lookChinese).performClick();
        assertTrue(Host.idleUntil(() -> meaning.getVisibility() == View.VISIBLE, 5000));
        meaning.performClick();
        assertTrue(Host.idleUntil(() -> meaning.getVisibility() == View.GONE, 5000));
        row.findViewById(R.id.tv_sentence).performClick();
        // The row at position 0 is adapter item 0, so its sentence audio is the address the shared
        // player must report as its net path after the tap.
        String audio = listed(book, R.id.rv_wordsBook).get(0).getSentence_audio();
        assertTrue(Host.idleUntil(() -> audio.equals(MediaPlayerUtils.getInstance(book).getNetPath()), 5000));
    }

    @Test
    public void removingFromAnEmptyBookIsRefused() {
        // This second user's book loads with no words, so the removal below has nothing to act on.
        Activity book = open(WordsBookActivity.class, "13800000003");
        assertTrue(Host.idleUntil(() -> book.findViewById(R.id.rv_wordsBook) != null, 5000));
        // First the list view must exist, then a fixed idle gives the load time to finish before
        // the book is checked empty.
        Host.idleUntil(() -> false, 1500);
        assertTrue(words(book).isEmpty());
        // removeAll still waits for the confirm dialog and confirms it. The refusal shows up as
        // the toast checked next, not as a missing dialog.
        removeAll(book);
        assertTrue(Host.idleUntil(() -> "请选择要移除的单词".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15000));
    }

    /** The title bar's "more" opens the book's menu from the first load on. */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-xlarge-land")
    public void theMoreButtonOpensTheMenuOnPad() {
        Activity book = open(PadWordsBookActivity.class, PHONE);
        assertTrue(Host.idleUntil(() -> words(book).size() == 2, 15000));
        book.findViewById(R.id.img_more).performClick();
        // Robolectric's shadow application records the most recent popup window, which is the menu
        // the more button opened. It is laid out so its texts can be read.
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        MainScreen.layOut(menu);
        assertTrue(Host.texts(menu).contains("历史生词本PDF"));
    }

    /** A row's word audio animates that row's icon, not the icon of the row bound last. */
    @Test
    public void aRowsWordAudioAnimatesItsOwnIcon() {
        Activity book = open(WordsBookActivity.class, PHONE);
        assertTrue(Host.idleUntil(() -> words(book).size() == 2, 15000));
        RecyclerView rv = book.findViewById(R.id.rv_wordsBook);
        assertTrue(Host.idleUntil(() -> rv.findViewHolderForAdapterPosition(1) != null, 5000));
        // ShadowMediaPlayer plays only data sources it has media info for. A 60000 ms clip with 0
        // ms preparation delay keeps the player playing while the two icons are compared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(listed(book, R.id.rv_wordsBook).get(0).getWord_audio()),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        View icon = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_voiceWord);
        View other = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_voiceWord);
        icon.performClick();
        assertTrue(Host.idleUntil(() -> MediaPlayerUtils.getInstance(book).isPlaying(), 5000));
        // Glide tags a view it loads into with glide_custom_view_target_tag. A tag on the tapped
        // row's icon and none on row 1's icon shows the animation went to the row that was tapped.
        assertNotNull(icon.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertNull(other.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
    }

    /** Every word ticked, then none, in a book longer than the screen: the removal then removes no word. */
    @Test
    public void untickingAllLeavesNothingToRemove() {
        // Words 1 and 3 are added on top of the two seeded words, making the four expected below
        // and a book longer than the screen.
        Host.store().addToWordsBook(PHONE, 1);
        Host.store().addToWordsBook(PHONE, 3);
        Activity book = open(WordsBookActivity.class, PHONE);
        assertTrue(Host.idleUntil(() -> words(book).size() == 4, 15000));
        // First the all box is ticked, then a short idle lets the ticks settle. removeAll's own
        // click on the box then unticks every word, so delete runs with none selected.
        book.findViewById(R.id.cb_allCheck).performClick();
        Host.idleUntil(() -> false, 300);
        removeAll(book);
        assertTrue(Host.idleUntil(() -> "请选择要移除的单词".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 15000));
        // All four words remain after the refusal, so the failed removal deleted nothing,
        // including rows scrolled off screen.
        assertEquals(4, words(book).size());
    }
}
