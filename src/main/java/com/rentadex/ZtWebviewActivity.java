/*
 * Shows a web page in a ProgressWebView and lets the page's scripts control the activity through a
 * bridge object named "js_invoke". onCreate reads the saved auth_cookie and the intent's url,
 * joins them into the page address, then findView configures the WebView, hooks its page events
 * and either loads at once or shows an error panel with a retry click. Each load or retry also
 * registers the bridge. RemoteInvokeService dispatches on a single action string to vibrate, close
 * the activity, reload, open the drafts screen, set a refresh flag or warn about the network.
 */
package com.rentadex;

import com.common.util.ActivityUtil;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.NetWork;
import com.rentadex.view.ProgressWebView;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;

public class ZtWebviewActivity extends BaseActivity {

	/**
	 * url holds the full address including the auth_cookie parameter and is reused by every retry
	 * and by the chongxinkaishi action; quiet caches the vibration setting.
	 */
	private String url, auth_cookie, share_text,quiet;
	private ProgressWebView zt;
	private LinearLayout error;
	private ImageView noNetView;
	/**
	 * Points at the rentadex_music preferences XML; goNetSetting checks that it exists before
	 * reading the quiet value.
	 */
	private File  file;
	private SharedPreferences sharedPreferences,sharedPreferences1;
    /**
     * Appended to the app's files directory to form the WebView database and app-cache path.
     */
    private final static String APP_CACAHE_DIRNAME = "/lexue_webcache";

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_zt_webview);
		ActivityUtil.getInstance().addActivity(this);// 将Activity添加到集合中

		SharedPreferences sharedPreferences = getSharedPreferences("loginMsg", 0);
		// Cleared on every open; the bridge's do_refresh action sets it back to true.
		G.ztRefresh = false;
		auth_cookie = sharedPreferences.getString("auth_cookie", "");
		// Encoding keeps characters such as '&' or '=' in the cookie from splitting the query
		// string.
		auth_cookie = URLEncoder.encode(auth_cookie);
		// The launching intent must carry extras with a url; getExtras returns null otherwise and
		// this line throws.
		url = getIntent().getExtras().getString("url");
		url += "&auth_cookie=" + auth_cookie;
		file = new File("/data/data/"
				+ this.getPackageName().toString()
				+ "/shared_prefs", "rentadex_music.xml");
		findView();

	}

	private void findView() {
		error = (LinearLayout) findViewById(R.id.zt_error);
		noNetView = (ImageView) error.findViewById(R.id.NoNetView);
		zt = (ProgressWebView) findViewById(R.id.zt_web);
        // Settings are applied before any page is loaded below.
        initWebView();
		// 设置WebViewClient
		zt.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				setProgressBarIndeterminateVisibility(true);
				error.setVisibility(View.GONE);
				super.onPageStarted(view, url, favicon);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every link is opened in this same WebView rather than in an external browser.
				zt.loadUrl(url);
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode,
					String description, String failingUrl) {

				super.onReceivedError(view, errorCode, description, failingUrl);
				Toast.makeText(ZtWebviewActivity.this, "哎呀，当前网络不稳定，去看看你的网络设置吧！",Toast.LENGTH_SHORT)
						.show();
				error.setVisibility(View.VISIBLE);
				noNetView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// This is the activity field url, not failingUrl, so a retry reloads the
						// original page.
						zt.loadUrl(url);
						zt.addJavascriptInterface(new RemoteInvokeService(
								ZtWebviewActivity.this), "js_invoke");
					}

				});

			}

			@Override
			public void onPageFinished(WebView view, String url) {
				setProgressBarIndeterminateVisibility(false);
				super.onPageFinished(view, url);

			}
		});

		// Connectivity is checked only once, at setup; when offline, the panel's click hides it
		// and loads the page.
		if (NetWork.isNetworkConnected(this)) {
			error.setVisibility(View.GONE);
			zt.loadUrl(url);
			zt.addJavascriptInterface(new RemoteInvokeService(this), "js_invoke");
		}else {
			error.setVisibility(View.VISIBLE);
			noNetView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					error.setVisibility(View.GONE);
					zt.loadUrl(url);
					zt.addJavascriptInterface(new RemoteInvokeService(
							ZtWebviewActivity.this), "js_invoke");
				}

			});

		}
	}

    private void initWebView() {
        zt.getSettings().setJavaScriptEnabled(true);
        zt.getSettings().setMediaPlaybackRequiresUserGesture(false);
        zt.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        zt.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置缓存
        zt.getSettings().setDomStorageEnabled(true);
        zt.getSettings().setDatabaseEnabled(true);
        // For example, if the files directory is "/data/user/0/pkg/files", the path becomes
        // "/data/user/0/pkg/files/lexue_webcache".
        String cacheDirPath = getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        zt.getSettings().setDatabasePath(cacheDirPath);
        zt.getSettings().setAppCachePath(cacheDirPath);
        zt.getSettings().setAppCacheEnabled(true);
        //硬件加速
        if (Build.VERSION.SDK_INT >= 18) {
            zt.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            zt.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }



	@Override
	protected void onDestroy() {
		// Loading is stopped before destroy so the WebView is not torn down while a load is still
		// running.
		zt.stopLoading();
		zt.destroy();
		super.onDestroy();
	}

	/**
	 * An inner class, so its methods reach the activity's fields and methods directly.
	 */
	public class RemoteInvokeService {
		public Activity context;
        // 这里的参数是所在的activity
		public RemoteInvokeService(Activity paramActivity) {
			context = paramActivity;
		}

		/**
		 * WebView calls bridge methods on a background thread, not the UI thread, which is why the
		 * reload below goes through runOnUiThread.
		 */
		@JavascriptInterface
		@SuppressLint("InflateParams")
		public void goNetSetting(String action)
                throws IllegalStateException, IOException {
			// Vibrates for 500 ms only when the preferences file exists and quiet is neither empty
			// nor "0".
			if (action.equals("zhendong")) {
				if (file.exists()) {
					quiet = getSharedPreferences("rentadex_music", 0).getString("quiet", "");
					if (quiet.equals("")|| quiet.equals("0")){

					}else{
						Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
						vibrator.vibrate(500);
					}

				}
			} else if (action.equals("fanhui")) {
				// The activity is removed from ActivityUtil's collection before finishing,
				// matching the add in onCreate.
				ActivityUtil.getInstance().removeActivity(ZtWebviewActivity.this);
				finish();
                // activity右边进
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_right_out);
			} else if (action.equals("chongxinkaishi")) {
				runOnUiThread(() -> zt.loadUrl(url));
			} else if (action.equals("dongtai")) {
				ActivityUtil.getInstance().removeActivity(ZtWebviewActivity.this);
				finish();
                // activity右边进
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_right_out);
                Toast.makeText(ZtWebviewActivity.this, "发布动态成功", Toast.LENGTH_SHORT).show();
			} else if (action.equals("draft")) {
				ActivityTools.goNextActivity(ZtWebviewActivity.this,
						CgzActivity.class);
			}else if(action.equals("do_refresh")){
				G.ztRefresh = true;
			}else if(action.equals("check_net")){
				// Only warns when offline; when online, nothing happens.
				if (!NetWork.isNetworkConnected(ZtWebviewActivity.this)) {
                    Toast.makeText(ZtWebviewActivity.this,"网络状态不稳定，请检查网络", Toast.LENGTH_SHORT).show();
				}
			}
		}



	}



}
