/*
 * Shows the user's own status and a list of entries from the server inside a StateLayout. onCreate
 * builds the views first, because both request callbacks write into them. MineMessage and
 * ThankList then run in parallel: MineMessage fills the header views, and ThankList alone decides
 * which StateLayout state is shown. Tapping the error image returns to loading and reruns both
 * requests. The feel button opens AgainPastActivity, and a FINISH_ACTIVITY receiver is registered
 * in onCreate and unregistered in onDestroy.
 */
package com.rentadex.Study.Past;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.past.adapter.OtherStuAdapter;
import com.rentadex.study.past.bean.BeanPastMessage;
import com.rentadex.study.past.bean.BeanThankList;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.BroadcastControl;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

public class BadActivity extends BaseActivity implements View.OnClickListener {
    private String auth_cookie;
    private ListView mListView;
    private OtherStuAdapter mAdapter1;
    private ArrayList<BeanThankList.data> data = new ArrayList<BeanThankList.data>();
    private TextView title;
    private ImageView back;
    private LinearLayout linRight;
    private TextView txtBadMStatus, txtBadOtherNum;
    private ImageView ivBadMStatus;
    private Button btnBadFeel;
    private StateLayout mStateLayout;
    /**
     * Passed to OtherStuAdapter as its mode value; fixed at 2 on this screen.
     */
    private int type1 = 2;
    BroadcastControl receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bad);
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = (StateLayout) findViewById(R.id.bad_layout_state);
        SharedPreferences preferences = getSharedPreferences("loginMsg", MODE_PRIVATE);
        auth_cookie = preferences.getString("auth_cookie", "");
        // Must come before the two requests, whose callbacks use the views and adapter made here.
        initView();
        MineMessage();
        ThankList();
        receiver = new BroadcastControl(this, this);
        receiver.registBroad(BroadcastControl.FINISH_ACTIVITY);
    }

    private void initView() {
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.eng_layout)
                .setErrorViewResId(R.id.bad_error)
                .setEmptyViewResId(R.id.bad_empty)
                .setLoadingViewResId(R.id.bad_loading)
                .initWithState(3);
        // This image sits in the error view; a tap shows loading again and repeats both requests.
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                MineMessage();
                ThankList();
            }
        });
        // The shared empty view gets this screen's own image and text.
        ImageView emptyView = (ImageView) mStateLayout.findViewById(R.id.EmptyView);
        emptyView.setImageResource(R.drawable.past_no_data);
        TextView emptytxt = (TextView) mStateLayout.findViewById(R.id.textView38);
        emptytxt.setText("暂时还没有收到鼓励");

        mListView = (ListView) findViewById(R.id.bad_listView);
        // The adapter holds the same list that ThankList refills, so notifyDataSetChanged is
        // enough to show new rows.
        mAdapter1 = new OtherStuAdapter(BadActivity.this, data, type1);
        mListView.setAdapter(mAdapter1);

        txtBadMStatus = (TextView) findViewById(R.id.bad_breast);
        ivBadMStatus = (ImageView) findViewById(R.id.bad_breast_img);
        txtBadOtherNum = (TextView) findViewById(R.id.bad_breast_num);

        btnBadFeel = (Button) findViewById(R.id.feel);
        btnBadFeel.setOnClickListener(this);

        title = (TextView) findViewById(R.id.base_title);
        title.setText("签到");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
        linRight.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.feel:
                // This screen stays open; the FINISH_ACTIVITY broadcast that AgainPastActivity
                // sends on success reaches the receiver registered here.
                ActivityTools.goNextActivity(BadActivity.this, AgainPastActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Fills the status text, image and count on a 200 reply. Other codes are ignored, and parse
     * errors are only printed. A network error shows a toast. It never changes the StateLayout
     * state.
     */
    private void MineMessage() {
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1009))
                .tag(this)
                .params("auth_cookie", auth_cookie);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Gson gson = new Gson();
                try {
                    BeanPastMessage bpm = gson.fromJson(response.body(), BeanPastMessage.class);
                    int code = bpm.status.code;
                    String desc = bpm.status.desc;
                    if (code == 200) {
                        txtBadMStatus.setText(bpm.signtitle);
                        Glide.with(BadActivity.this).load(bpm.signimg).into(ivBadMStatus);
                        // The count is joined into the sentence as is; for example, same_sign_num
                        // 5 reads "今天，有5位同学和你有一样的心情".
                        txtBadOtherNum.setText("今天，有" + bpm.same_sign_num + "位同学和你有一样的心情");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                Toast.makeText(BadActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        receiver.unregistBroad();
    }

    /**
     * Sets the state from the reply: 200 with rows gives content (0), while 200 with no rows or
     * any other code gives empty (1). A parse failure or network error gives error (2).
     */
    private void ThankList() {
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1013))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("type", 1);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Gson gson = new Gson();
                try {
                    BeanThankList btl = gson.fromJson(response.body(), BeanThankList.class);
                    if (btl.status.code == 200) {
                        // Clears before adding, so a retry from the error view does not repeat
                        // rows.
                        data.clear();
                        data.addAll(btl.data);
                        if (data.size() == 0) {
                            mStateLayout.setState(1);
                        } else {
                            mStateLayout.setState(0);
                        }
                        mAdapter1.notifyDataSetChanged();
                    } else {
                        mStateLayout.setState(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mStateLayout.setState(2);
                }
            }

            @Override
            public void onError(Response<String> response) {
                mStateLayout.setState(2);
            }
        });
    }

}
