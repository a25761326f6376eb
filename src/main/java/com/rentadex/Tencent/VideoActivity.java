/*
 * Shows a web page inside a WebView. onCreate reads the target address from the launching intent's
 * "url" extra, configures the WebView and loads the page, and later link navigations stay inside
 * the same view. onResume and onPause pass the activity lifecycle on to the WebView.
 */
package com.rentadex.Tencent;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.growingio.android.sdk.agent.VdsAgent;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.base.BaseActivity;

public class VideoActivity extends BaseActivity {
    private WebView web;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vidio);
        ActivityUtil.getInstance().addActivity(this);
        // The launching intent must carry extras holding a "url" string, because getExtras()
        // returns null when no extras were set.
        String vodUrl = this.getIntent().getExtras().getString("url");
        web = (WebView) findViewById(R.id.video_web);
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDisplayZoomControls(true);
        web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        web.getSettings().setPluginState(WebSettings.PluginState.ON);
        web.getSettings().setAllowFileAccess(true);
        web.getSettings().setDefaultTextEncodingName("UTF-8");
        web.getSettings().setLoadWithOverviewMode(true);
        web.getSettings().setUseWideViewPort(true);
        VdsAgent.setWebChromeClient(web, new WebChromeClient());
        // Loading the clicked link here and returning true keeps every navigation inside this
        // WebView instead of handing it to another app.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        web.loadUrl(vodUrl);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView's processing together with the activity.
        web.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the WebView's processing while the activity is not in the foreground.
        web.onPause();
    }


}
