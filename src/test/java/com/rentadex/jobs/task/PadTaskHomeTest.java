package com.rentadex.jobs.task;

import static com.rentadex.jobs.task.TaskCenter.waitFor;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.task.pad.PadXiaoLeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Job 24 on a pad: PadXiaoLeFragment shows its cards. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
public class PadTaskHomeTest {
    private static final String PHONE = "13800000001";

    @Test
    public void homeShowsItsCards() {
        TaskCenter.login(PHONE);
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        try {
            c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PadXiaoLeFragment()).commitNow();
            RecyclerView home = c.get().findViewById(com.task.R.id.rv_xiaole);
            waitFor(() -> home.getAdapter() != null && ((BaseQuickAdapter<?, ?>) home.getAdapter()).getData().size() == 4);
        } finally {
            c.destroy();
        }
    }
}
