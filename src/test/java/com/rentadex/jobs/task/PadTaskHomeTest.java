package com.rentadex.jobs.task;

import static com.rentadex.jobs.task.TaskCenter.coins;
import static com.rentadex.jobs.task.TaskCenter.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralrodor.bean.BeanCoinList;
import com.task.pad.PadXiaoLeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 24 on a pad: PadXiaoLeFragment's cards, and collecting a coin adds it once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-xlarge-land")
public class PadTaskHomeTest {
    private static final String PHONE = "13800000001";

    @Test
    @SuppressWarnings("unchecked")
    public void homeShowsCardsAndCollectsACoinOnce() {
        TaskCenter.login(PHONE);
        int before = coins(PHONE);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new PadXiaoLeFragment()).commitNow();
        RecyclerView coinRows = host.findViewById(com.task.R.id.rv_coinList);
        RecyclerView home = host.findViewById(com.task.R.id.rv_xiaole);
        waitFor(() -> home.getAdapter() != null && ((BaseQuickAdapter<?, ?>) home.getAdapter()).getData().size() == 4
                && coinRows.getAdapter() != null && !((BaseQuickAdapter<?, ?>) coinRows.getAdapter()).getData().isEmpty());

        BeanCoinList first = ((BaseQuickAdapter<BeanCoinList, ?>) coinRows.getAdapter()).getData().get(0);
        coinRows.measure(0, 0);
        coinRows.layout(0, 0, 1000, 400);
        coinRows.getChildAt(0).performClick();
        waitFor(() -> coins(PHONE) == before + first.getCoin());
        assertEquals(before + first.getCoin(), coins(PHONE));
    }
}
