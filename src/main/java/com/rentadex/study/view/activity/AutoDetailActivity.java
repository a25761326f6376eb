/*
 * Static detail screen with two on-screen ways out, the title-bar back arrow and an in-page
 * button. Both of them, and the system back key, remove the activity from ActivityUtil's registry,
 * finish it and play the slide-right transition. onCreate inflates the layout and then looks up
 * the views by id and attaches the click listener.
 */
package com.rentadex.study.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.base.BaseActivity;
import com.common.util.ActivityUtil;

public class AutoDetailActivity extends BaseActivity implements View.OnClickListener {
    private ImageView title_back;
    private Button back;
    private TextView bar_title;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_detail);
        initView();
    }
    private void initView() {
        title_back = (ImageView) findViewById(R.id.base_back);
        back = (Button) findViewById(R.id.auto_back);
        bar_title = (TextView) findViewById(R.id.base_title);
        // The activity itself handles clicks on both views and tells them apart by id in onClick.
        back.setOnClickListener(this);
        title_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both cases run the same steps; any other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
                break;
            case R.id.auto_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The inherited back handling runs first, followed by the same registry removal and
        // transition that the other exits use.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

}
