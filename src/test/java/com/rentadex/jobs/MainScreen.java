package com.rentadex.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.BottomBarLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The main screen WelcomeActivity opens for a signed-in user (its intent: the class alone), and a tab
 * of it reached by a tap on the bottom bar, as a user goes there.
 */
public final class MainScreen {
    private MainScreen() {
    }

    public static <T extends FragmentActivity> T open(Class<T> main) {
        return Robolectric.buildActivity(main, new Intent(RuntimeEnvironment.getApplication(), main)).setup().get();
    }

    /** Taps the tab's bar item; the shown page (ViewPager2's fragment "f" + position) once it has a view. */
    public static View tab(FragmentActivity main, int item) {
        main.findViewById(item).performClick();
        int position = ((BottomBarLayout) main.findViewById(R.id.tabs)).getCurrentItem();
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            layOut(main.getWindow().getDecorView());
            Fragment page = main.getSupportFragmentManager().findFragmentByTag("f" + position);
            if (page != null && page.getView() != null) return page.getView();
            if (System.currentTimeMillis() > end) throw new AssertionError("tab " + position + " shows no page");
        }
    }

    /**
     * Lays the screen out on a tall page: pagers and lists only place their pages and rows when laid out.
     * Running the looper lets pages and answers arrive, and the window then lays itself out at its own
     * size if they asked for it; so the page is laid out tall again last.
     */
    public static void layOut(View root) {
        place(root);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        place(root);
    }

    private static void place(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
    }
}
