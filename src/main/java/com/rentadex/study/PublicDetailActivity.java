/*
 * Shows the detail page of one study activity. onCreate and onResume take sa_id, title and type
 * from the launching intent or from a push notification's custom JSON, and onResume then posts to
 * the detail endpoint. GetPublicStudyDetail parses the reply with Gson, fills the views, the
 * follow icon and the student grid, and stores sa_status, costs, meeting data and video_url in
 * fields. onClick later reads those fields to choose whether the main button shows a toast, joins
 * a meeting, plays a replay, signs up directly or opens BmDialog first. The sign-up and follow
 * requests send auth_cookie from the loginMsg preferences, and a successful sign-up reloads the
 * details.
 */
package com.rentadex.Study;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.ShareClass;
import com.rentadex.study.bean.BeanPublicDetail;
import com.rentadex.study.bean.BeanPublicDetail.data.students;
import com.rentadex.Tencent.VideoActivity;
import com.rentadex.URL.UrlStrings;
import com.rentadex.VideoView.PlayerViewActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.URLImageGetter;
import com.rentadex.view.PopShare;
import com.rentadex.zoom.ZoomBaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.m7.imkfsdk.MainActivity;
import com.objectlife.statelayout.StateLayout;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONObject;

public class PublicDetailActivity extends ZoomBaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Identifies the activity in every request; set from the extras in onCreate, then overwritten
     * in onResume whenever push content parses.
     */
    private String sa_id;
    /**
     * Read once in onCreate from the "loginMsg" preferences, with an empty string when absent, and
     * posted with every request.
     */
    private String auth_cookie;
    private Dialog dialog;
    private ImageView back;
    private TextView title;
    private RelativeLayout hf_bg;
    /**
     * tips exists only after BmDialog has run at least once, because a direct sign-up never builds
     * the dialog.
     */
    private TextView txtBtnBm,tips;
    private ImageView gzImg, imgHfBtn;
    private TextView gzText;
    private String tt;
    private ImageView imgTeacherJs;
    private LinearLayout linRight;
    //活动状态
    private int sa_status;
    /**
     * Passed together with meet_no and meet_pwd to JoinMeeting when sa_status is 1.
     */
    private String meet_msg;
    //活动房间号
    private String meet_no;
    private RadioButton rb1, rb2;

    private RadioGroup rg;
    //活动密码
    private String meet_pwd;
    //视频或小视频地址
    private String video_url;
    private String sa_title;

    private LinearLayout shareButton, gzButton;
    private StateLayout mStateLayout;
    private TwinklingRefreshLayout refreshLayout;
    private PopShare pop_share;
    private RelativeLayout rlRemind;

    //报名返回描述
    private String bmDesc;
    /**
     * Server text shown as a toast when sa_status is 0 or 2.
     */
    private String sa_toast;

    /**
     * Kept as strings and compared with "0" by equals, so a value such as "0.00" counts as a cost
     * and opens the dialog.
     */
    private String sa_lebi, sa_koulebi;
    /**
     * With 1 the follow button always stays visible. onCreate replaces it with getInt, which gives
     * 0 for a missing key, and onResume replaces it with optInt, which also gives 0.
     */
    private int type = 1;
    private View xian1, xian2;
    /**
     * Taken from the last load; together with sa_koulebi it decides between direct sign-up and the
     * dialog, and which dialog text appears.
     */
    private boolean show_grade_tipes;
    private GridView mGridView;
    /**
     * The adapter holds this same instance, so reloads must clear and refill it in place, not
     * assign a new list.
     */
    private ArrayList<students> list = new ArrayList<students>();
    private TextView txtSaTitle, txtAllPeople, txtSaDesc, txtSaLebi, txtSaSyme, txtSaBnum, txtSaTime1, txtSaMainTch;
    private DeatilAllPeopleAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_detail);
        // Registers the activity in ActivityUtil; both back paths remove it again.
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = (StateLayout) findViewById(R.id.public_detail_layout_state);
        SharedPreferences sp = getSharedPreferences("loginMsg", 0);
        auth_cookie = sp.getString("auth_cookie", "");

        // If the intent has no extras, getExtras returns null and the first getString throws. The
        // catch then leaves sa_id and tt null and type at 1 until onResume.
        try {
            Bundle bundle = getIntent().getExtras();
            sa_id = bundle.getString("sa_id");
            tt = bundle.getString("title");
            type = bundle.getInt("type");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // initView configures mStateLayout, so it has to be looked up above before this call.
        initView();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent return the newest intent, but the extras are read only in onCreate, so
        // new ids reach the page through onResume's push parsing.
        setIntent(intent);
    }

    private void initView() {

        // Starts in state 3, the same state the retry click sets before reloading. A successful
        // load sets 0, a non-200 code sets 1, and a failure sets 2.
        mStateLayout.setContentViewResId(R.id.public_detail_refreshLayout).setErrorViewResId(R.id.public_detail_error)
                .setEmptyViewResId(R.id.public_detail_empty).setLoadingViewResId(R.id.public_detail_loading)
                .initWithState(3);

        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 点击重新加载数据
                mStateLayout.setState(3);
                // Retries the same detail request that onResume and pull-to-refresh use.
                GetPublicStudyDetail(UrlStrings.getUrl(1021));
            }
        });

        //绑定控件
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.public_detail_refreshLayout);
        // Pull-to-refresh only; load-more stays off because the detail comes back in a single
        // response.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        SinaRefreshView header = new SinaRefreshView(this);
        refreshLayout.setHeaderView(header);
        header.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView footer = new LoadingView(this);
        refreshLayout.setBottomView(footer);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Both callbacks of GetPublicStudyDetail call finishRefreshing, so the header
                // stops whatever the outcome.
                GetPublicStudyDetail(UrlStrings.getUrl(1021));

            }
        });

        mGridView = (GridView) findViewById(R.id.detail_gridview);
        mGridView.setNumColumns(4);
        // The adapter gets the activity's list by reference, so refilling the list is enough to
        // update the grid.
        mAdapter = new DeatilAllPeopleAdapter(this, list);
        mGridView.setAdapter(mAdapter);

        txtSaTitle = (TextView) findViewById(R.id.detail_name);
        txtSaLebi = (TextView) findViewById(R.id.detail_lebi);
        txtSaSyme = (TextView) findViewById(R.id.detail_residue_people);
        txtSaDesc = (TextView) findViewById(R.id.detail_introduce);
        txtSaMainTch = (TextView) findViewById(R.id.detail_teacher);
        txtSaBnum = (TextView) findViewById(R.id.detail_throng);
        txtSaTime1 = (TextView) findViewById(R.id.detail_date1);
        title = (TextView) this.findViewById(R.id.base_title);
        title.setText("详情");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        imgHfBtn = (ImageView) findViewById(R.id.hf_img_btn);
        imgHfBtn.setOnClickListener(this);

        linRight = (LinearLayout) findViewById(R.id.zx_layout);
        linRight.setOnClickListener(this);

        txtAllPeople = (TextView) findViewById(R.id.detail_all_people);
        txtAllPeople.setOnClickListener(this);
        txtBtnBm = (TextView) findViewById(R.id.detail_goin);
        txtBtnBm.setOnClickListener(this);
        shareButton = (LinearLayout) findViewById(R.id.detail_share);
        shareButton.setOnClickListener(this);
        gzButton = (LinearLayout) findViewById(R.id.detail_gz);
        gzButton.setOnClickListener(this);

        rlRemind = (RelativeLayout) findViewById(R.id.remind_layout);
        hf_bg = (RelativeLayout) findViewById(R.id.ll);
        gzImg = (ImageView) findViewById(R.id.gz_img);


        rg = (RadioGroup) findViewById(R.id.radiogroup1);
        rb1 = (RadioButton) findViewById(R.id.jj);
        rb2 = (RadioButton) findViewById(R.id.js);
        xian1 = findViewById(R.id.xian1);
        xian2 = findViewById(R.id.xian2);
        // Until a tab is checked, the visibility of the description and of the teacher image comes
        // from the layout.
        rg.setOnCheckedChangeListener(this);
        imgTeacherJs = (ImageView) findViewById(R.id.teacher_js);
        gzText = (TextView) findViewById(R.id.sc_text);
    }

    @Override
    protected void onResume() {
        super.onResume();

        try {
            // Reads the custom JSON of the push that opened the page. If that lookup or the parse
            // throws, the catch keeps the earlier values. A parsed object without "sa_id" still
            // replaces it, because optString returns "" for a missing key.
            String beGson = XGPushManager.onActivityStarted(PublicDetailActivity.this).getCustomContent();
            Log.i("++++", beGson);
            JSONObject j1 = new JSONObject(beGson);
            sa_id = j1.optString("sa_id");
            tt = j1.optString("title");
            type = j1.optInt("type");

        } catch (Exception e) {
            e.printStackTrace();

        }

        // Reloads on every resume, so returning from sign-up, video or the full student list shows
        // fresh counts and button state.
        GetPublicStudyDetail(UrlStrings.getUrl(1021));
    }


    @Override
    public void onClick(View v) {
        Toast toast;

        switch (v.getId()) {

            // This button is made visible only in the status-3 branch of the load, where video_url
            // is non-empty.
            case R.id.hf_img_btn:
                Bundle b1 = new Bundle();
                b1.putString("url", video_url);
                if (video_url.contains(".mp4")) {
                    b1.putString("title", sa_title);
                    ActivityTools.goNextActivity(this, PlayerViewActivity.class, b1);
                } else {
                    ActivityTools.goNextActivity(this, VideoActivity.class, b1);
                }
                break;

            case R.id.detail_all_people:
                Bundle bundle = new Bundle();
                bundle.putString("sa_id", sa_id);
                // Opens the full sign-up list for the same sa_id.
                ActivityTools.goNextActivity(this, AllStuActivity.class, bundle);
                break;
            case R.id.zx_layout:
                //在线小助手
                ActivityTools.goNextActivity(this, MainActivity.class);
                break;
            case R.id.detail_gz:
                // Asks the server to toggle follow; the icon changes only from its reply.
                GetShopSc();
                break;
            case R.id.detail_share:
                // Builds a new popup on each tap; the pop_share_* cases below dismiss this latest
                // instance.
                pop_share = new PopShare(PublicDetailActivity.this, PublicDetailActivity.this);
                pop_share.showAtLocation((View) findViewById(R.id.public_detail_refreshLayout), Gravity.BOTTOM, 0, 0);
                break;
            case R.id.detail_goin:
                // Every branch reads fields stored by the last successful load, not live server
                // state.
                if (sa_status == 0) {
                    toast = Toast.makeText(this, sa_toast, Toast.LENGTH_SHORT);
                    toast.show();
                } else if (sa_status == 1) {
                    JoinMeeting(meet_no, meet_msg, meet_pwd);

                } else if (sa_status == 2) {
                    toast = Toast.makeText(this, sa_toast, Toast.LENGTH_SHORT);
                    toast.show();
                } else if (sa_status == 3) {
                    // Status 3 with no URL yet gets a toast in place of a player.
                    if (video_url != null && !video_url.equals("")) {
                        Bundle b = new Bundle();
                        b.putString("url", video_url);
                        if (video_url.contains(".mp4")) {
                            b.putString("title", sa_title);
                            ActivityTools.goNextActivity(this, PlayerViewActivity.class, b);
                        } else {
                            ActivityTools.goNextActivity(this, VideoActivity.class, b);
                        }
                    } else {
                        toast = Toast.makeText(this, "视频正在制作中，不要着急，先去其他地方看看吧~", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } else {
                    // For example, sa_koulebi "0" with show_grade_tipes false posts the sign-up
                    // with no dialog, so tips may still be null. Any other combination opens
                    // BmDialog first.
                    if (sa_koulebi.equals("0") && !show_grade_tipes) {
                        GetBaoMing();
                    } else {
                        BmDialog(sa_lebi, sa_koulebi);
                    }

                }

                break;
            case R.id.base_back:
                // Unregisters, finishes and slides out, in the same way as onBackPressed.
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.pop_share_wx:
                // Each share target passes the "active" kind and sa_id to ShareClass, then closes
                // the popup.
                ShareClass wx = new ShareClass(PublicDetailActivity.this, SHARE_MEDIA.WEIXIN, "active", sa_id);
                wx.shareAll();
                pop_share.dismiss();
                break;
            case R.id.pop_share_circle:
                ShareClass circle = new ShareClass(PublicDetailActivity.this, SHARE_MEDIA.WEIXIN_CIRCLE, "active", sa_id);
                circle.shareAll();
                pop_share.dismiss();
                break;
            case R.id.pop_share_qq:
                ShareClass qq = new ShareClass(PublicDetailActivity.this, SHARE_MEDIA.QQ, "active", sa_id);
                qq.shareAll();
                pop_share.dismiss();

                break;
            case R.id.pop_share_cancle:
                pop_share.dismiss();
                break;
        }
    }

    // 报名对话框
    private void BmDialog(String sa_lebi, String sa_koulebi) {
        // Shows the dialog before setContentView. Only three of the four combinations set text,
        // and the fourth (no grade tip, cost "0") never arrives from onClick because that case
        // signs up directly.
        dialog = new Dialog(this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_baoming);
        TextView title = (TextView) dialog.findViewById(R.id.baoming_title);
        TextView desc = (TextView) dialog.findViewById(R.id.baoming_desc);

        //根据不同情况显示不同文字
        if (show_grade_tipes && sa_koulebi.equals("0")) {
            title.setText(Html.fromHtml("小乐提示你哦~"));
            desc.setText(Html.fromHtml("该课程可能涉及到你没有学到的知识哦~"));
        } else if (!show_grade_tipes && !sa_koulebi.equals("0")) {
            title.setText(Html.fromHtml("报名成功后，会花费你<font color='#ff7a32'>" + sa_koulebi + "</font>乐币"));
            desc.setText(Html.fromHtml("但你准时来参加活动，就会获得<font color='#ff7a32'>" + sa_lebi + "</font>乐币奖学金哦"));
        } else if (show_grade_tipes && !sa_koulebi.equals("0")) {
            title.setText(Html.fromHtml("该课程可能涉及到你没有学到的知识哦~"));
            desc.setText(Html.fromHtml("报名成功后，会花费你<font color='#ff7a32'>" + sa_koulebi + "</font>乐币，但你准时来参加活动，就会获得<font color='#ff7a32'>" + sa_lebi + "</font>乐币奖学金哦"));
        }

        // Kept in a field so that GetBaoMing's failure branch can write the server's desc into it.
        tips = (TextView) dialog.findViewById(R.id.baoming_tips);
        dialog.findViewById(R.id.bm_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.bm_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes right after the request is posted; the reply is handled later
                // in GetBaoMing's callback.
                GetBaoMing();
                dialog.dismiss();
            }
        });

    }

    /**
     * Binds the shared students list to the grid: getView inflates item_apply_people only when no
     * recycled view is given, keeps the child views in a ViewHolder stored as the tag, and fills
     * name, level and avatar for each position.
     */
    class DeatilAllPeopleAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater mInflater = null;
        private ArrayList<students> list = new ArrayList<students>();

        public DeatilAllPeopleAdapter(Context context, ArrayList<students> list) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
            this.list = list;
        }

        @Override
        public int getCount() {
            // The count follows the shared list, which is why GetPublicStudyDetail calls
            // notifyDataSetChanged after refilling it.
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            // getItem and getItemId both return the position index; getView reads the student from
            // list directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_apply_people, parent, false);
                holder.people_name = (TextView) convertView.findViewById(R.id.item_people_name);
                holder.people_tx = (CircleImageView) convertView.findViewById(R.id.item_people_tx);
                holder.people_lv = (TextView) convertView.findViewById(R.id.item_people_lv);
                convertView.setTag(holder);
                // Scales only freshly inflated rows; recycled rows were already scaled when first
                // created.
                AutoUtils.autoSize(convertView);

            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            students bds = list.get(position);
            holder.people_name.setText(bds.stu_name);
            holder.people_lv.setText(bds.stu_lv);
            // Glide loads stu_pic into the circular avatar of the row.
            Glide.with(context).load(bds.stu_pic).into(holder.people_tx);
            return convertView;
        }

        class ViewHolder {
            TextView people_name, people_lv;
            CircleImageView people_tx;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share API so it can finish share flows that it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Two separate checks, of which only one id matches: the first tab shows the text
        // description, the second shows the teacher image, and the underline moves with the tab.
        if (checkedId == rb1.getId()) {
            xian1.setVisibility(View.VISIBLE);
            xian2.setVisibility(View.INVISIBLE);
            txtSaDesc.setVisibility(View.VISIBLE);
            imgTeacherJs.setVisibility(View.GONE);
        }
        if (checkedId == rb2.getId()) {
            xian1.setVisibility(View.INVISIBLE);
            xian2.setVisibility(View.VISIBLE);
            txtSaDesc.setVisibility(View.GONE);
            imgTeacherJs.setVisibility(View.VISIBLE);
        }

    }

    // 接口报名，成功则刷新，否则显示提示信息

    private void GetBaoMing() {
        // Tagged with this activity, and posts the same auth_cookie and sa_id as the detail load.
        PostRequest<String> post = OkGo.<String>post(UrlStrings.getUrl(1064)).tag(this);
        post.params("auth_cookie", auth_cookie);
        post.params("sa_id", sa_id);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("ddd", response.body());
                try {
                    // The top-level "status" is an object; optString turns it into JSON text,
                    // which is parsed again to read code.
                    JSONObject j1 = new JSONObject(response.body());
                    String status = j1.optString("status");
                    JSONObject j2 = new JSONObject(status);
                    int code = j2.optInt("code");
                    if (code == 200) {
                        // Reloading updates the sign-up count, the button text and sa_status after
                        // success.
                        GetPublicStudyDetail(UrlStrings.getUrl(1021));
                        Toast toast = Toast.makeText(PublicDetailActivity.this, "报名成功", Toast.LENGTH_SHORT);
                        toast.show();

                    } else {
                        // On failure the server's desc goes into tips if a dialog was ever built,
                        // and is also shown as a toast.
                        bmDesc = j2.optString("desc");
                        // 直接报名时没有对话框，tips 可能尚未初始化
                        if (tips != null) {
                            tips.setVisibility(View.VISIBLE);
                            tips.setText(bmDesc);
                        }
                        Toast toast = Toast.makeText(PublicDetailActivity.this, bmDesc, Toast.LENGTH_SHORT);
                        toast.show();
                    }
                } catch (Exception e) {
                    // A body that won't parse is only printed, so the user sees no message.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                Toast toast = Toast.makeText(PublicDetailActivity.this, "网络不给力", Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    private void GetShopSc() {
        PostRequest<String> post = OkGo.<String>post(UrlStrings.getUrl(1080)).tag(this);

        // type is always sent as 1, whatever the activity's type field holds.
        post.params("id", sa_id);
        post.params("type", 1);
        post.params("auth_cookie", auth_cookie);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("ddd", response.body());
                try {

                    JSONObject j1 = new JSONObject(response.body());
                    String status = j1.optString("status");
                    JSONObject j2 = new JSONObject(status);
                    // If "data" is missing, optString gives "" and new JSONObject("") throws, so
                    // neither the icon nor any toast changes.
                    String data = j1.optString("data");
                    JSONObject j3 = new JSONObject(data);
                    int dstatus = j3.optInt("status");
                    int code = j2.optInt("code");
                    String desc = j2.optString("desc");
                    // Only a 200 code updates the icon: data.status 1 means followed, and any
                    // other value, including a missing one read as 0, means not followed. desc is
                    // shown in both branches.
                    if (code == 200) {
                        if (dstatus == 1) {
                            gzImg.setImageResource(R.drawable.choose_yes_sc);
                            gzText.setText("已关注");
                        } else {
                            gzImg.setImageResource(R.drawable.choose_no_sc);
                            gzText.setText("关注");

                        }
                        Toast toast = Toast.makeText(PublicDetailActivity.this, desc, Toast.LENGTH_SHORT);
                        toast.show();
                    } else {
                        Toast toast = Toast.makeText(PublicDetailActivity.this, desc, Toast.LENGTH_SHORT);
                        toast.show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                Toast toast = Toast.makeText(PublicDetailActivity.this, "网络不给力", Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    private void GetPublicStudyDetail(String urlStr) {
        // The URL comes from the caller; every call site here passes the same detail key.
        PostRequest<String> post = OkGo.<String>post(urlStr).tag(this);
        post.params("auth_cookie", auth_cookie);
        post.params("sa_id", sa_id);
        post.execute(new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                Log.i("ddd", response.body());
                // Stops the refresh animation before parsing, so it ends even when parsing fails.
                refreshLayout.finishRefreshing();
                Gson gson = new Gson();
                try {

                    // A body Gson can't map, or missing nested fields that cause a null
                    // dereference below, land in the catch and set state 2.
                    BeanPublicDetail bpd = gson.fromJson(response.body(), BeanPublicDetail.class);
                    if (bpd.status.code == 200) {

                        mStateLayout.setState(0);
                        // These fields feed onClick, the replay button and BmDialog until the next
                        // successful load.
                        show_grade_tipes = bpd.data.show_grade_tipes;
                        meet_msg = bpd.data.meet_msg;
                        meet_no = bpd.data.meet_no;
                        meet_pwd = bpd.data.meet_pwd;
                        video_url = bpd.data.video_url;
                        sa_title = bpd.data.sa_title;
                        txtSaTitle.setText(bpd.data.sa_title);

                        URLImageGetter imageGetter = new URLImageGetter(PublicDetailActivity.this, txtSaDesc);
                        // Renders the HTML description, with URLImageGetter loading its images
                        // into txtSaDesc.
                        Spanned text = Html.fromHtml(bpd.data.sa_desc1, imageGetter, null);
                        txtSaDesc.setText(text);

                        sa_lebi = bpd.data.sa_lebi;
                        sa_koulebi = bpd.data.sa_koulebi;
                        txtSaLebi.setText("参与活动奖励：" + bpd.data.sa_lebi + "乐币");
                        txtSaBnum.setText("已有" + bpd.data.sa_bmnum + "人报名");
                        txtSaMainTch.setText(bpd.data.sa_maintch);
                        txtSaTime1.setText(bpd.data.sa_stime);

                        Glide.with(PublicDetailActivity.this).load(bpd.data.tch_imgdesc).into(imgTeacherJs);
                        if (bpd.data.is_gz) {
                            gzImg.setImageResource(R.drawable.choose_yes_sc);
                            gzText.setText("已关注");
                        } else {
                            gzImg.setImageResource(R.drawable.choose_no_sc);
                            gzText.setText("关注");
                        }
                        // For example, 3 sign-ups hide the "all people" link and 4 show it; the
                        // grid shows four per row.
                        if (bpd.data.sa_bmnum < 4) {
                            txtAllPeople.setVisibility(View.GONE);

                        } else {
                            txtAllPeople.setVisibility(View.VISIBLE);
                        }
                        txtBtnBm.setText(bpd.data.sa_stitle);
                        sa_status = bpd.data.sa_status;
                        sa_toast = bpd.data.sa_toast;
                        // With type 1 the follow button is shown; any other type hides it once the
                        // activity has ended (status 2 or 3).
                        if (type == 1) {
                            gzButton.setVisibility(View.VISIBLE);
                        } else {
                            if (sa_status == 2 || sa_status == 3) {
                                gzButton.setVisibility(View.GONE);
                            } else {
                                gzButton.setVisibility(View.VISIBLE);
                            }
                        }
                        // Status 0 is grey and 1 orange, both with the remaining-places text.
                        // Status 2 marks the activity ended and hides share and reminder. Status 3
                        // does the same but offers a replay only when a URL exists. Any other
                        // status is orange for sign-up.
                        if (sa_status == 0) {
                            txtBtnBm.setBackgroundColor(getResources().getColor(R.color.xb_text_black4));
                            txtSaSyme.setText(bpd.data.syme);
                        } else if (sa_status == 1) {
                            txtBtnBm.setBackgroundColor(getResources().getColor(R.color.xb_lexue_orange));
                            txtSaSyme.setText(bpd.data.syme);
                        } else if (sa_status == 2) {
                            txtSaTime1.setText("已结束");
                            txtBtnBm.setText("即将上传回放");
                            txtBtnBm.setBackgroundColor(getResources().getColor(R.color.xb_text_black4));
                            shareButton.setVisibility(View.GONE);
                            txtSaSyme.setText("已结束");
                            rlRemind.setVisibility(View.GONE);
                        } else if (sa_status == 3) {
                            txtSaTime1.setText("已结束");
                            shareButton.setVisibility(View.GONE);
                            // The only place imgHfBtn becomes visible, and only with a non-empty
                            // video_url.
                            if (video_url != null && !video_url.equals("")) {
                                txtBtnBm.setText("观看回放");
                                hf_bg.setBackgroundResource(R.drawable.hf_bg);
                                txtBtnBm.setBackgroundColor(getResources().getColor(R.color.xb_lexue_orange));
                                rlRemind.setVisibility(View.GONE);
                                imgHfBtn.setVisibility(View.VISIBLE);
                            } else {
                                txtBtnBm.setText("即将上传回放");
                                txtBtnBm.setBackgroundColor(getResources().getColor(R.color.xb_text_black4));
                                txtSaSyme.setText("已结束");
                                rlRemind.setVisibility(View.GONE);
                            }
                        } else {
                            txtBtnBm.setBackgroundColor(getResources().getColor(R.color.xb_lexue_orange));
                            txtSaSyme.setText(bpd.data.syme);
                        }

                        // Refilled in place because mAdapter holds this same list.
                        list.clear();
                        list.addAll(bpd.data.students);
                        mAdapter.notifyDataSetChanged();


                    } else {
                        // The server answered with a code other than 200.
                        mStateLayout.setState(1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse or null-field failure switches to the same state as a network error.
                    mStateLayout.setState(2);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network failure: the refresh stops and state 2 is set.
                refreshLayout.finishRefreshing();
                mStateLayout.setState(2);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Removes the activity from ActivityUtil and uses the same slide-out as the back arrow.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
