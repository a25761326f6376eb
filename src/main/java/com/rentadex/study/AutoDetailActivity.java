/*
 * Shows a static detail layout with two back controls, a button in the content and the header
 * arrow, and both close the screen the same way. The activity registers with ActivityUtil on
 * creation and unregisters on each way out.
 */
package com.rentadex.Study;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.base.BaseActivity;

public class AutoDetailActivity extends BaseActivity implements View.OnClickListener {
    private Button back;
    private ImageView title_back;
    private TextView bar_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_detail);
        ActivityUtil.getInstance().addActivity(this);
        initView();
    }

    private void initView() {
        title_back = findViewById(R.id.base_back);
        back = findViewById(R.id.auto_back);
        bar_title = findViewById(R.id.base_title);
        back.setOnClickListener(this);
        title_back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both ids share one exit: unregister from ActivityUtil, finish, then play the slide-out
        // animation.
        switch (v.getId()) {
            case R.id.auto_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // System back also unregisters from ActivityUtil, as the two buttons do, then applies the
        // same slide animation.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
