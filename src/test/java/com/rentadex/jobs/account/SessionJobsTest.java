package com.rentadex.jobs.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.common.util.SPUtilsOld;
import com.rentadex.R;
import com.rentadex.host.Host;
import com.rentadex.jobs.mine.MineTab;
import com.rentadex.refactor.lxbase.SystemMaintenanceActivity;
import com.rentadex.refactor.lxui.main.login.UserChooseActivity;
import com.taltarex.mobile.SettingsActivity;

import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Log-out from Settings, and the maintenance notice when the server answers 119. */
@RunWith(RobolectricTestRunner.class)
public class SessionJobsTest {
    /** The Mine tab's 设置, "log out": the user chooser opens and the session is gone. */
    @Test
    public void logsOutFromSettings() {
        Host.signIn("13800000001");
        android.app.Activity settings = MineTab.INSTANCE.row("设置");
        assertEquals(SettingsActivity.class, settings.getClass());
        RecyclerView list = settings.findViewById(R.id.rv_settings);
        ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getFooterLayout()
                .findViewById(R.id.tv_exit).performClick();
        Intent next = Flow.started();
        assertEquals(UserChooseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", new SPUtilsOld<>("auth_cookie", "").get("auth_cookie", ""));
    }

    /** While the server is under maintenance, the first call from the log-in screen opens the notice. */
    @Test
    public void showsMaintenanceNotice() {
        android.app.Activity chooser = Flow.open(Flow.start(), UserChooseActivity.class);
        Host.store().setMaintenance(true);
        chooser.findViewById(R.id.btn_login).performClick();
        Flow.open(Flow.started(), com.rentadex.refactor.lxui.main.login.CodeLoginActivity.class);
        Flow.open(Flow.started(), SystemMaintenanceActivity.class);
    }
}
