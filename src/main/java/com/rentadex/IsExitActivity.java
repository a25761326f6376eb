/*
 * initActivityView fills in the notice texts and clears the stored user info at once, so the
 * session is gone whichever choice the user makes. Re-login opens the pad or phone code-login
 * screen in a fresh task. Leaving, through the button or the back key, calls finishAffinity, which
 * closes this activity together with those beneath it that share its affinity.
 */
package com.rentadex;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.common.base.BaseActivity;
import com.common.util.SPUtils;
import com.common.util.SystemUtil;

/**
 * 账号被下线（推送 login_out）：清除会话，重新登录或退出
 */
@Route(path = "/exit/IsExitActivity")
public class IsExitActivity extends BaseActivity {

	@Override
	public void checkIntent(Intent intent) {
	}

	@Override
	public int layoutId() {
		return R.layout.activity_is_exit;
	}

	@Override
	public void initActivityView() {
		((TextView) findViewById(R.id.exit_title)).setText("下线通知");
		((TextView) findViewById(R.id.exit_desc)).setText("您的账号已在其他设备登录，请重新登录~");
		((TextView) findViewById(R.id.exit_yes)).setText("重新登录");
		((TextView) findViewById(R.id.exit_no)).setText("退出");
		clearUserInfo(this);
	}

	@Override
	public void initListener() {
		findViewById(R.id.exit_yes).setOnClickListener(v -> {
			// The pad login screen is chosen only when the saved isPadLandscape switch (default
			// true) is on and the device is a pad.
			boolean pad = new SPUtils<>("isPadLandscape", true).get("isPadLandscape", true)
					&& SystemUtil.INSTANCE.isPad(this);
			// NEW_TASK together with CLEAR_TASK drops every activity left in the task, so pressing
			// back from login cannot return to a logged-out screen.
			ARouter.getInstance().build(pad ? "/Login/PadCodeLoginActivity" : "/Login/CodeLoginActivity")
					.withInt("ts_login", 0)
					.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
					.navigation(this);
			finish();
		});
		findViewById(R.id.exit_no).setOnClickListener(v -> finishAffinity());
	}

	@Override
	public void initData() {
	}

	@Override
	public void onBackPressed() {
		finishAffinity();
	}

	@Override
	public void onNetworkReConnected() {
	}

	@Override
	public void onNetworkDisconnected() {
	}
}
