/*
 * Checks that the pad main screen's task tab fills its card list in a landscape pad configuration:
 * it signs in, opens PadMainActivity, switches to the tip_task tab and waits until the rv_xiaole
 * adapter holds four cards.
 */
package com.rentadex.jobs.task;

import static com.rentadex.jobs.task.TaskCenter.waitFor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentadex.R;
import com.rentadex.jobs.MainScreen;
import com.rentadex.refactor.lxui.pad.PadMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** On a pad: the pad main screen's task tab (PadXiaoLeFragment) shows its cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
public class PadTaskHomeTest {
    private static final String PHONE = "13800000001";

    @Test
    public void homeShowsItsCards() {
        TaskCenter.login(PHONE);
        View home = MainScreen.tab(MainScreen.open(PadMainActivity.class), R.id.tip_task);
        RecyclerView cards = home.findViewById(com.task.R.id.rv_xiaole);
        // The adapter is cast to BaseQuickAdapter to read its data list; waitFor fails with "timed
        // out" if the count has not reached 4 within 15 seconds.
        waitFor(() -> cards.getAdapter() != null && ((BaseQuickAdapter<?, ?>) cards.getAdapter()).getData().size() == 4);
    }
}
