/*
 * Loads a list of items, lets the user pick one and submits its f_id. The reply's type sends the
 * user on to GoodActivity or BadActivity and closes this screen. GetBreast fetches the list with a
 * cache fallback, and the views are built in initView only after a 200 reply, so the grid and
 * submit button respond only from then on. onItemClick keeps choose in step with the highlighted
 * cell, and SubmitBreast sends it.
 */
package com.rentadex.Study.Past;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.past.adapter.BreastAdapter;
import com.rentadex.study.past.bean.BeanBreast;
import com.rentadex.study.past.bean.BeanPastSubmit;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

public class BreastActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private GridView bgridview;
    private BreastAdapter mAdapter;
    private TextView title, tvBreastSubmit;
    private ImageView back;
    private LinearLayout linRight;
    private MyDialog myDialog;
    private String auth_cookie;
    /**
     * f_id of the highlighted item; it starts as the first item's f_id and each tap replaces it.
     */
    private String choose;

    private ArrayList<BeanBreast.data> data = new ArrayList<BeanBreast.data>();
    /**
     * Lets onCacheSuccess pass a cached reply on to onSuccess only once.
     */
    private boolean isInitCache = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_psast2);
        ActivityUtil.getInstance().addActivity(this);
        SharedPreferences preferences = getSharedPreferences("loginMsg", MODE_PRIVATE);
        auth_cookie = preferences.getString("auth_cookie", "");
        // Shown on submit; callbacks of both requests dismiss it.
        myDialog = new MyDialog(this, R.layout.dialog_loading, R.style.CustomDialogStyle);
        GetBreast();
    }

    private void initView() {
        bgridview = (GridView) findViewById(R.id.breast_gridView);
        mAdapter = new BreastAdapter(BreastActivity.this, data);
        bgridview.setAdapter(mAdapter);
        // Highlights the first cell to match the default value of choose.
        mAdapter.setSelectItem(0);
        linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
        linRight.setVisibility(View.GONE);
        title = (TextView) findViewById(R.id.base_title);
        title.setText("签到");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        bgridview.setOnItemClickListener(this);

        tvBreastSubmit = (TextView) findViewById(R.id.past_submit);
        tvBreastSubmit.setOnClickListener(this);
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
            case R.id.past_submit:
                myDialog.show();
                SubmitBreast();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // notifyDataSetInvalidated redraws the grid so the new highlight shows.
        mAdapter.setSelectItem(position);
        mAdapter.notifyDataSetInvalidated();
        // Grid positions index data directly, because the adapter was built on this list.
        BeanBreast.data bd = data.get(position);
        choose = bd.f_id;
    }

    /**
     * Posts the chosen f_id. On a 200 reply, the reply's type picks the next screen. Any other
     * code shows desc, and parse errors are only printed.
     */
    private void SubmitBreast() {
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1007))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("f_id", choose);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Gson gson = new Gson();
                if (BreastActivity.this != null && !BreastActivity.this.isFinishing()) {
                    myDialog.dismiss();//关闭进度条
                }
                try {
                    BeanPastSubmit bps = gson.fromJson(response.body(), BeanPastSubmit.class);
                    int code = bps.status.code;
                    String desc = bps.status.desc;
                    if (code == 200) {
                        // "good" leads to GoodActivity and any other value to BadActivity. A null
                        // type throws, and the catch below only prints it.
                        if (bps.type.equals("good")) {
                            ActivityTools.goNextActivity(BreastActivity.this, GoodActivity.class);
                            // Closing this screen means back from the result screen does not
                            // return here.
                            BreastActivity.this.finish();
                        } else {
                            ActivityTools.goNextActivity(BreastActivity.this, BadActivity.class);
                            BreastActivity.this.finish();
                        }
                    } else {
                        Toast.makeText(BreastActivity.this, desc, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (BreastActivity.this != null && !BreastActivity.this.isFinishing()) {
                    myDialog.dismiss();//关闭进度条
                }
                Toast.makeText(BreastActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void GetBreast() {
        // With REQUEST_FAILED_READ_CACHE the network is tried first, and the reply is kept under
        // the key "BreastActivity" for reading back when a request fails.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1006))
                .tag(this)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("BreastActivity")
                .params("auth_cookie", auth_cookie);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Gson gson = new Gson();
                if (BreastActivity.this != null && !BreastActivity.this.isFinishing()) {
                    myDialog.dismiss();//关闭进度条
                }
                try {
                    BeanBreast bb = gson.fromJson(response.body(), BeanBreast.class);
                    int code = bb.status.code;
                    String desc = bb.status.desc;
                    if (code == 200) {
                        // Appends to the list the adapter will be built on.
                        data.addAll(bb.data);
                        // the first item is shown as selected, so it is the default choice
                        choose = bb.data.get(0).f_id;
                        // The views are built only after the list is filled.
                        initView();
                    } else {
                        Toast.makeText(BreastActivity.this, desc, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(BreastActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (BreastActivity.this != null && !BreastActivity.this.isFinishing()) {
                    myDialog.dismiss();//关闭进度条
                }
                Toast.makeText(BreastActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            }

            // A cached reply goes through onSuccess, but only the first time.
            @Override
            public void onCacheSuccess(Response<String> response) {
                // cached data is used only once, for the first display
                if (!isInitCache) {
                    onSuccess(response);
                    isInitCache = true;
                }
            }
        });
    }
}
