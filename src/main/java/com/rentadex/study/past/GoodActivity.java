/*
 * Fills a screen from three independent POST requests sent when it is created, each carrying the
 * saved auth_cookie: the caller's own result, one other student, and a list of thank-you entries.
 * The user picks one of six encouragement options in a grid, which sets choose_talk. The post
 * button sends that choice to the student whose uid OtherStu stored in to_uid. A successful post
 * and the refresh area both call OtherStu again to load another student. The views are bound in
 * initView before any request starts, because every response callback writes straight into them.
 */
package com.rentadex.Study.Past;

import com.tencent.mmkv.MMKV;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.past.adapter.OtherStuAdapter;
import com.rentadex.study.past.adapter.TalkAdapter;
import com.rentadex.study.past.bean.BeanOtherStu;
import com.rentadex.study.past.bean.BeanPastMessage;
import com.rentadex.study.past.bean.BeanThankList;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Acts as its own click and grid-item listener, so onClick dispatches on view id and onItemClick
 * on grid position.
 */
public class GoodActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    // 头部
    private LinearLayout ll;
    private LinearLayout linRight;
    private ImageView back;
    private TextView title;
    private TextView txtGoodSpirit;
    private ImageView ivGoodSpirit;
    /**
     * Hidden together with linGoodIsStu and ll when OtherStu gets a non-200 code.
     */
    private TextView txtTip;
    /**
     * haveData and noData are toggled as a pair by ThankList: any parsed reply shows haveData, and
     * a network error shows noData instead.
     */
    private ScrollView haveData;
    private RelativeLayout noData;

    /**
     * Block for the other student; shown on a 200 reply from OtherStu and hidden on any other
     * code.
     */
    private LinearLayout linGoodIsStu;
    /**
     * Wrapper of the thank list, shown only when ThankList gets code 200.
     */
    private LinearLayout linListLayout;
    private TextView txtGoodStuNum;
    private TextView txtGoodOtherName;
    private TextView txtGoodOtherGrade;
    private TextView txtGoodOtherStatus;
    private RelativeLayout rlGoodOtherFresh;
    private ImageView ivGoodOtherTx;
    /**
     * Loading dialog shown by the post button and dismissed in both PostJy callbacks.
     */
    private MyDialog myDialog;

    private GridView mGridView;
    private TalkAdapter mAdapter;

    private Button btnGoodPost;
    private TextView txtGoodDate;

    private ListView mListView;
    private OtherStuAdapter mAdapter1;

    /**
     * Grid position of the chosen encouragement, 0 to 5. It starts at 0 to match setSelectItem(0)
     * in initView, and PostJy sends it as key choose_talk + 1.
     */
    private int choose_talk = 0;
    /**
     * uid of the student last loaded by OtherStu and sent by PostJy as to_uid; it stays null until
     * an OtherStu call returns 200.
     */
    private String to_uid;

    /**
     * Read once in onCreate and sent as a parameter with every request.
     */
    private String auth_cookie;

    /**
     * Both arrays are passed to TalkAdapter together and one grid position indexes both, so they
     * must keep the same length and order.
     */
    private int arrImg[] = new int[]{R.drawable.untitled6, R.drawable.untitled7, R.drawable.untitled8, R.drawable.untitled2, R.drawable.untitled, R.drawable.untitled9};
    private String arrComfort[] = new String[]{"给TA一个安慰", "给TA一个慰问", "给TA加个油", "顶力支持TA", "给TA一个拥抱", "给TA一米阳光"};

    /**
     * Backing list handed to mAdapter1; ThankList refills this same instance instead of assigning
     * a new one.
     */
    private ArrayList<BeanThankList.data> data = new ArrayList<>();
    /**
     * Fixed value passed to OtherStuAdapter; nothing in this class changes it.
     */
    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good);
        ActivityUtil.getInstance().addActivity(this);
        // MMKV implements SharedPreferences, so the login store is read through the standard
        // interface. A missing cookie falls back to an empty string, and the requests are still
        // sent.
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        myDialog = new MyDialog(this, R.layout.dialog_loading, R.style.CustomDialogStyle);

        // initView must run first, because the three requests below are asynchronous and their
        // callbacks write into the views it binds.
        initView();
        MineMessage();
        OtherStu();
        ThankList();
    }

    private void initView() {
        txtTip = (TextView) findViewById(R.id.past_tips);
        haveData = (ScrollView) findViewById(R.id.good_qd);
        noData = (RelativeLayout) findViewById(R.id.good_no_data);

        mGridView = (GridView) findViewById(R.id.encourage_gridView);
        mAdapter = new TalkAdapter(this, arrImg, arrComfort);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(this);
        // Marks the first option as chosen so the grid matches choose_talk's initial value of 0.
        mAdapter.setSelectItem(0);

        mListView = (ListView) findViewById(R.id.thank_listView);
        mAdapter1 = new OtherStuAdapter(this, data, type);
        mListView.setAdapter(mAdapter1);

        //标题栏
        title = (TextView) findViewById(R.id.base_title);
        title.setText("签到");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
        // 隐藏右边
        linRight.setVisibility(View.GONE);
        txtGoodSpirit = (TextView) findViewById(R.id.good_breast);
        ivGoodSpirit = (ImageView) findViewById(R.id.goode_breast_img);
        txtGoodStuNum = (TextView) findViewById(R.id.good_breast_num);
        txtGoodOtherName = (TextView) findViewById(R.id.good_breast_other_name);
        txtGoodOtherGrade = (TextView) findViewById(R.id.goode_other_grade);
        txtGoodOtherStatus = (TextView) findViewById(R.id.goode_orther_breast);
        rlGoodOtherFresh = (RelativeLayout) findViewById(R.id.good_other_fresh);
        rlGoodOtherFresh.setOnClickListener(this);
        ivGoodOtherTx = (ImageView) findViewById(R.id.good_breast_other_img);
        btnGoodPost = (Button) findViewById(R.id.post);
        btnGoodPost.setOnClickListener(this);
        txtGoodDate = (TextView) findViewById(R.id.date);
        linGoodIsStu = (LinearLayout) findViewById(R.id.other_stu_layout);
        ll = (LinearLayout) findViewById(R.id.ll);
        linListLayout = (LinearLayout) findViewById(R.id.list_layout);


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Unregisters from ActivityUtil, which onCreate registered with, before closing with a
        // slide animation.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in,
                R.anim.slide_right_out);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Refresh area: loads another student, which replaces to_uid.
            case R.id.good_other_fresh:
                OtherStu();
                break;
            case R.id.post:
                // The dialog stays up until one of PostJy's callbacks dismisses it.
                myDialog.show();
                PostJy();
                break;
            // Same exit path as onBackPressed, but without calling super.
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int choose_talk, long id) {
        VdsAgent.onItemClick(this, parent, view, choose_talk, id);
        // The parameter shadows the field, so the field is set through this. For example, tapping
        // the third cell gives position 2, and PostJy later sends key 3.
        mAdapter.setSelectItem(choose_talk);
        // Invalidates the grid so every cell is redrawn with the new selection.
        mAdapter.notifyDataSetInvalidated();
        this.choose_talk = choose_talk;
    }

    //签到
    private void MineMessage() {
        // Request with endpoint code 1009; only onSuccess is handled here.
        OkGo.<String>post(UrlStrings.getUrl(1009))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            // A parse failure or a missing status throws, and the catch only logs
                            // it, so the views keep their previous content.
                            BeanPastMessage bpm = gson.fromJson(response.body(), BeanPastMessage.class);
                            int code = bpm.status.code;
                            String desc = bpm.status.desc;
                            if (code == 200) {
                                txtGoodSpirit.setText(bpm.signtitle);
                                Glide.with(GoodActivity.this)
                                        .load(bpm.signimg)
                                        .into(ivGoodSpirit);
                                // The count is joined into the sentence; for example,
                                // same_sign_num 12 yields 今天，有12位同学和你有一样的心情.
                                txtGoodStuNum.setText("今天，有" + bpm.same_sign_num + "位同学和你有一样的心情");
                                // signtip is rendered as HTML markup, not as plain text.
                                txtGoodDate.setText(Html.fromHtml(bpm.signtip));
                            } else {
                                VdsAgent.showToast(Toast.makeText(GoodActivity.this, desc, Toast.LENGTH_SHORT));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                });
    }

    //获取其他同学
    private void OtherStu() {
        OkGo.<String>post(UrlStrings.getUrl(1010))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();

                        try {
                            BeanOtherStu bos = gson.fromJson(response.body(), BeanOtherStu.class);
                            int code = bos.status.code;
                            String desc = bos.status.desc;
                            if (code == 200) {
                                linGoodIsStu.setVisibility(View.VISIBLE);
                                // Stored for PostJy; each successful load replaces the previous
                                // uid.
                                to_uid = bos.data.uid;
                                txtGoodOtherName.setText(bos.data.stu_name);
                                txtGoodOtherGrade.setText(bos.data.stu_grade);
                                txtGoodOtherStatus.setText(bos.data.title);
                                Glide.with(GoodActivity.this)
                                        .load(bos.data.avatar)
                                        .into(ivGoodOtherTx);

                            } else {
                                // A non-200 code hides the tip, the student block and ll together.
                                // A later 200 re-shows only linGoodIsStu.
                                txtTip.setVisibility(View.GONE);
                                linGoodIsStu.setVisibility(View.GONE);
                                ll.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }


                });
    }

    //发布鼓励
    private void PostJy() {
        // Sends the chosen option as key choose_talk + 1, so grid positions 0 to 5 become keys 1
        // to 6.
        OkGo.<String>post(UrlStrings.getUrl(1011))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("to_uid", to_uid)
                .params("key", choose_talk + 1)

                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {

                        // Skips the dismiss once the activity is finishing.
                        if (GoodActivity.this != null && !GoodActivity.this.isFinishing()) {
                            myDialog.dismiss();
                        }

                        try {
                            JSONObject json = new JSONObject(response.body());
                            // status is read as a string and then reparsed into an object. If it
                            // is absent, optString returns an empty string and new JSONObject
                            // throws, which the catch only logs.
                            String optString = json.optString("status");
                            JSONObject j2 = new JSONObject(optString);
                            int code = j2.optInt("code");
                            String desc = j2.optString("desc");

                            if (code == 200) {
                                // On success another student is loaded, so the next post goes to a
                                // new to_uid.
                                OtherStu();
                                VdsAgent.showToast(Toast.makeText(GoodActivity.this, desc, Toast.LENGTH_SHORT));
                            } else {
                                VdsAgent.showToast(Toast.makeText(GoodActivity.this, desc, Toast.LENGTH_SHORT));
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (GoodActivity.this != null && !GoodActivity.this.isFinishing()) {
                            myDialog.dismiss();
                        }
                        // On network failure the dialog is closed and a fixed message is shown;
                        // the post is not retried.
                        VdsAgent.showToast(Toast.makeText(GoodActivity.this, "网络不给力", Toast.LENGTH_SHORT));
                    }
                });
    }

    //获取感谢列表
    private void ThankList() {

        OkGo.<String>post(UrlStrings.getUrl(1012))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            BeanThankList btl = gson.fromJson(response.body(), BeanThankList.class);
                            // Content is shown for any parsed reply, even a non-200 one; only the
                            // list wrapper depends on the code.
                            haveData.setVisibility(View.VISIBLE);
                            noData.setVisibility(View.GONE);
                            if (btl.status.code == 200) {
                                linListLayout.setVisibility(View.VISIBLE);
                                // Cleared before refilling so entries from an earlier reply do not
                                // remain.
                                data.clear();
                                data.addAll(btl.data);
                                mAdapter1.notifyDataSetChanged();
                            } else {
                                linListLayout.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        VdsAgent.showToast(Toast.makeText(GoodActivity.this, "网络不给力", Toast.LENGTH_SHORT));
                        haveData.setVisibility(View.GONE);
                        noData.setVisibility(View.VISIBLE);
                    }

                });
    }


}
