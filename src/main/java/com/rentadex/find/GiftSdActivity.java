/*
 * Shows a web page in a WebView under a title, both taken from the launching extras. Its pl_txt
 * view opens PlActivity, passing gr_id and gs_id. onCreate reads the extras, and initView sets up
 * the title bar and the WebView, which reloads each time the activity resumes.
 */
package com.rentadex.Find;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;

public class GiftSdActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView title;
    private String title_text;
    private String url;
    private WebView publicWeb;
    public TextView edtInput;
    private LinearLayout linRight;
    private int gr_id;
    private String gs_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gift_sd);
        ActivityUtil.getInstance().addActivity(this);

        // The extras must be present. gr_id falls back to 0 when absent, as getInt does.
        Bundle bundle = getIntent().getExtras();
        title_text = bundle.getString("title");
        url = bundle.getString("url");
        gr_id = bundle.getInt("gr_id");
        gs_id = bundle.getString("gs_id");
        initView();
    }

    private void initView() {
        linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
        linRight.setVisibility(View.GONE);
        title = (TextView) findViewById(R.id.base_title);
        title.setText(title_text);
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        edtInput = (TextView) findViewById(R.id.pl_txt);
        edtInput.setOnClickListener(this);

        publicWeb = (WebView) findViewById(R.id.public_webView);
        // Starts at 25% scale with a wide viewport and zoom enabled, so a wide page opens fully
        // visible and can be zoomed in. JavaScript is enabled for the loaded page.
        publicWeb.setInitialScale(25);//初始缩放为25%
        WebSettings webSettings = publicWeb.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        publicWeb.loadUrl(url);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads whenever the activity returns to the foreground, such as after coming back from
        // PlActivity. On first start this repeats the load begun in initView.
        publicWeb.reload();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.pl_txt:
                // Hands gr_id over as at_id and gs_id as ac_id, with an empty name and type 0.
                Bundle bundle=new Bundle();
                bundle.putInt("at_id",gr_id);
                bundle.putString("ac_id",gs_id);
                bundle.putString("name","");
                bundle.putInt("type",0);
                ActivityTools.goNextActivity(GiftSdActivity.this,PlActivity.class,bundle);
                break;
        }
    }
}
