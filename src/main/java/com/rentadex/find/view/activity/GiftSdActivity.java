/*
 * Shows a titled web page in a Tencent X5 WebView, with the title, URL, gr_id and gs_id all taken
 * from the launching intent's extras. onCreate reads those extras before initView, which needs the
 * title and URL. The page reloads on every resume. The title-bar back button and the system back
 * key both unregister the screen from ActivityUtil and close it with a slide-right animation.
 * Tapping pl_txt opens PlActivity, passing on the two ids.
 */
package com.rentadex.find.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.base.BaseActivity;
import com.common.util.ActivityUtil;
import com.rentadex.utils.ActivityTools;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class GiftSdActivity extends BaseActivity implements View.OnClickListener {
    private TextView title;
    private LinearLayout linRight;
    private String title_text;
    private ImageView back;
    private String url;
    private WebView publicWeb;
    public TextView edtInput;
    private int gr_id;
    private String gs_id;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_sd);
        initEye();
        // getExtras() returns null when the intent has no extras, so callers must supply them; a
        // missing gr_id reads as 0.
        Bundle bundle = getIntent().getExtras();
        title_text = bundle.getString("title");
        url = bundle.getString("url");
        gr_id = bundle.getInt("gr_id");
        gs_id = bundle.getString("gs_id");
        initView();
    }

    private void initView() {
        linRight = findViewById(R.id.title_refer_layout);
        linRight.setVisibility(View.GONE);
        title = findViewById(R.id.base_title);
        title.setText(title_text);
        back = findViewById(R.id.base_back);
        back.setOnClickListener(this);
        edtInput = findViewById(R.id.pl_txt);
        edtInput.setOnClickListener(this);
        publicWeb = findViewById(R.id.public_webView);
        // An initial scale of 25 percent combined with a wide viewport opens wide pages zoomed
        // out, and setSupportZoom lets the user zoom in.
        publicWeb.setInitialScale(25);
        WebSettings webSettings = publicWeb.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);
        publicWeb.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the page again each time the screen returns to the foreground, for example after
        // PlActivity closes.
        publicWeb.reload();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in,
                R.anim.slide_right_out);
    }

    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in,
                        R.anim.slide_right_out);
                break;
            case R.id.pl_txt:
                // gr_id is sent as "at_id" and gs_id as "ac_id", with an empty name and type 0.
                Bundle bundle = new Bundle();
                bundle.putInt("at_id", gr_id);
                bundle.putString("ac_id", gs_id);
                bundle.putString("name", "");
                bundle.putInt("type", 0);
                ActivityTools.goNextActivity(this, PlActivity.class, bundle);
                break;
            default:
                break;
        }
    }
}
