/*
 * Builds an invitation-poster screen. One POST fetches the student's name, coin total, avatar, QR
 * code, share texts, rule link and a friend list, and onSuccess spreads these over the views and
 * share fields. A StateLayout switches between the loading, content and error views, and tapping
 * the no-network image sets it back to loading and repeats the request. The share buttons and the
 * rule link read the fields set by the last successful response. A long press on the QR image
 * opens a popup whose download action draws the poster layout into a bitmap and writes it as a PNG
 * into the directory AppUtils.getMyCacheDir returns.
 */
package com.rentadex.Mine;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rentadex.mine.adapter.InvitationAdapter;
import com.rentadex.mine.bean.BeanInvaitation;
import com.common.util.ActivityUtil;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.ShareClass;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.AppUtils;
import com.common.view.CustonListView;
import com.rentadex.view.PopDownImg;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.objectlife.statelayout.StateLayout;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * description:好友邀请海报
 */

public class InvitationActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView title;
    private CustonListView mListView;
    /**
     * Backing list of InvitationAdapter; GetData clears and refills it in place so the adapter
     * sees the new rows.
     */
    private ArrayList<BeanInvaitation.flist> list = new ArrayList<>();
    private InvitationAdapter mAdapter;

    private StateLayout mStateLayout;

    private TextView txtInDetail;  //详细
    private TextView txtInTitle;  //说明
    private TextView txtInName;   //学生姓名
    private TextView txtInMeet;
    private TextView txtInLebi;   // 提现乐币
    private ImageView imgInTx;   //学生头像

    private LinearLayout linBg;  //海报
    private LinearLayout linInWx; //微信
    private LinearLayout linInCircle; //朋友圈
    private LinearLayout linInQQ; //QQ

    private ImageView imgScan;  //二维码图片
    /**
     * Created anew on each long press of the QR image; onClick dismisses the latest one on the
     * pop_cancle and pop_dowm ids.
     */
    private PopDownImg vPopWin;

    private LinearLayout ll1;

    /*分享参数*/
    private String auth_cookie;
    /**
     * These fields are null until GetData succeeds with code 200, so share or rule clicks before
     * that pass nulls on.
     */
    private String ruleUrl;
    private String shareTitle;
    private String shareContent;
    private String shareImg;
    private String shareUrl;
    private String qrcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation);
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = findViewById(R.id.inva_layout_state);
        // Login data is read through MMKV in multi-process mode under the loginMsg id; MMKV
        // implements SharedPreferences, so getString is used as usual.
        SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp.getString("auth_cookie", "");
        // initView must run first because the request's callbacks write to the views and the
        // adapter that initView looks up.
        initView();
        GetData();
    }

    /*初始化控件*/
    private void initView() {
        // 3: 加载中
        mStateLayout.setContentViewResId(R.id.inva_refreshLayout).setErrorViewResId(R.id.inva_error)
                .setLoadingViewResId(R.id.inva_loading).initWithState(3);
        // The no-network image sits inside the error view, so it is looked up through
        // mStateLayout.
        ImageView imageView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the loading view before retrying, so a second failure can move it to
                // the error view again.
                mStateLayout.setState(3);
                GetData();
            }
        });
        linBg = (LinearLayout) findViewById(R.id.linearLayout7);
        title = (TextView) findViewById(R.id.base_title);
        title.setText("我的邀请卡");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);

        txtInTitle  = (TextView) findViewById(R.id.invitation_desc);
        txtInName  = (TextView) findViewById(R.id.invitation_name);
        txtInMeet  = (TextView) findViewById(R.id.invaitation_contant);
        txtInLebi  = (TextView) findViewById(R.id.invaitation_lebi);
        txtInDetail  = (TextView) findViewById(R.id.invaitation_detail);
        imgScan = (ImageView) findViewById(R.id.scan_img);
        imgInTx = (ImageView) findViewById(R.id.invaitation_img);
        linInWx = (LinearLayout) findViewById(R.id.invaitation_share_wx);
        linInCircle = (LinearLayout) findViewById(R.id.invaitation_share_circle);
        linInQQ = (LinearLayout) findViewById(R.id.invaitation_share_qq);

        ll1 = (LinearLayout) findViewById(R.id.ll1);

        //listview
        mListView = (CustonListView) findViewById(R.id.invaitation_listview);
        // The adapter is given the same list object that GetData later refills.
        mAdapter = new InvitationAdapter(this,list);
        mListView.setAdapter(mAdapter);

        linInCircle.setOnClickListener(this);
        linInWx.setOnClickListener(this);
        linInQQ.setOnClickListener(this);
        txtInLebi.setOnClickListener(this);
        txtInDetail.setOnClickListener(this);

        // Returning false leaves the long press unconsumed, so the view may also handle the touch
        // as a click.
        imgScan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getPopDown();
                return false;
            }
        });

    }

    /*下载分享图片*/
    private void getPopDown() {
        vPopWin = new PopDownImg(this, this);
        // The popup is anchored at the bottom of the activity's root layout.
        vPopWin.showAtLocation((View) findViewById(R.id.activity_invitation), Gravity.BOTTOM, 0, 0);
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
        ShareClass share;
        Bundle bd;
        long tt ;
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.pop_cancle:
                vPopWin.dismiss();
                break;
            case R.id.pop_dowm:
                vPopWin.dismiss();
                // The current time in milliseconds names the file, so a value of 123456 gives
                // 123456.png and later downloads get distinct names.
                tt = System.currentTimeMillis();
                // A null bitmap, from an unmeasured layout or a failed draw, skips saving, and no
                // message is shown.
                Bitmap poster = getBitmapFromView(linBg);
                if (poster != null) {
                    saveBitmap(this,poster,tt+".png");
                }
                break;

            case R.id.invaitation_share_wx:
                // The three share targets send the same four fields and differ only in the
                // SHARE_MEDIA platform.
                share = new ShareClass(this, SHARE_MEDIA.WEIXIN);
                share.shareAticle(shareUrl,shareTitle,shareImg,shareContent);
                break;
            case R.id.invaitation_share_circle:
                share = new ShareClass(this, SHARE_MEDIA.WEIXIN_CIRCLE);
                share.shareAticle(shareUrl,shareTitle,shareImg,shareContent);
                break;
            case R.id.invaitation_share_qq:
                share = new ShareClass(this, SHARE_MEDIA.QQ);
                share.shareAticle(shareUrl,shareTitle,shareImg,shareContent);
                break;
            case R.id.invaitation_lebi:
                // Reachable only while the friend list is non-empty, because GetData disables the
                // coin text otherwise.
                ActivityTools.goNextActivity(this,InvitationTwoActivity.class);
                break;
            case R.id.invaitation_detail:
                bd = new Bundle();
                bd.putString("url", ruleUrl);
                bd.putString("title", "详细规则");
                ActivityTools.goNextActivity(this, PublicWebViewActivity.class, bd);
                break;
            default:
                break;
        }
    }

    /*保存图片*/
    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName) {
        // mkdir creates only the last element of the path. The method returns true in every case:
        // write errors are only logged, and the completion toast is then skipped.
        String filepath = AppUtils.getMyCacheDir("");
        File file = new File(filepath);
        if (!file.exists()) {
            file.mkdir();
        }
        File imageFile = new File(file,fileName);

        try {
            imageFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 50 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
            fos.flush();
            fos.close();
            Toast.makeText(context,"下载完成,文件存放在/lexue下，请查看",Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return true;
    }

    /*截图*/
    private Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = null;
        try {
            int width = view.getWidth();
            int height = view.getHeight();

            // Zero width or height means the view has not been laid out yet; Bitmap.createBitmap
            // rejects zero sizes, so null is returned instead.
            if(width == 0 || height == 0) {
                return null;
            }
            // 创建对应大小的bitmap
            returnedBitmap = Bitmap.createBitmap(width,
                    height, Bitmap.Config.ARGB_8888);

            // Drawing the view onto a canvas backed by the new bitmap copies its current
            // rendering, children included. ARGB_8888 takes four bytes per pixel, so a 1080 by
            // 1920 layout needs 8,294,400 bytes.
            Canvas canvas = new Canvas(returnedBitmap);
            view.draw(canvas);
        } catch (Exception e) {
            returnedBitmap = null;
            e.printStackTrace();
        }
        return returnedBitmap;
    }

    /*网络请求*/
    private void GetData() {
        // No cache mode is set, so a failed request goes straight to onError and the error view.
        OkGo.<String>post(UrlStrings.getUrl(1124))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Log.i("ddd",response.body());
                        Gson gson = new Gson();
                        try {
                            BeanInvaitation  bi =  gson.fromJson(response.body(), BeanInvaitation.class);
                            // 0: 显示内容
                            mStateLayout.setState(0);
                            // The content view is shown before the code check, so a non-200 status
                            // leaves the views at their layout defaults and shows no message.
                            if (bi.status.code == 200) {
                                txtInMeet.setText(bi.desc);
                                txtInName.setText(bi.stu_name);
                                // Html.fromHtml parses the coin value plus " >" as HTML, so any
                                // markup inside lexue_coin is rendered rather than shown as text.
                                txtInLebi.setText(Html.fromHtml(bi.lexue_coin+" >"));
                                qrcode  = bi.qrcode;

                                // Loading through the application context ties these requests to
                                // the app rather than to this activity's lifecycle.
                                Glide.with(getApplicationContext()).load(bi.avatar).into(imgInTx);  //学生头像
                                Glide.with(getApplicationContext()).load(bi.qrcode).into(imgScan);  //二维码

                                shareTitle  = bi.share.title;
                                shareContent  = bi.share.content;
                                shareImg  = bi.share.img;
                                shareUrl  = bi.share.url;
                                ruleUrl  = bi.rule_url;

                                // An empty friend list hides ll1 and the list and disables the
                                // coin text. A null flist throws into the catch and shows the
                                // error view.
                                if (bi.flist.size() == 0) {
                                    ll1.setVisibility(View.GONE);
                                    mListView.setVisibility(View.GONE);
                                    txtInLebi.setClickable(false);//不可点击
                                    txtInLebi.setEnabled(false);
                                }else {
                                    ll1.setVisibility(View.VISIBLE);
                                    mListView.setVisibility(View.VISIBLE);
                                    txtInLebi.setClickable(true);//可点击
                                    txtInLebi.setEnabled(true);
                                    // Rows are replaced only in this branch; when the new list is
                                    // empty, the old rows stay in list and are only hidden.
                                    list.clear();
                                    list.addAll(bi.flist);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // 2: 错误页
                            mStateLayout.setState(2);
                        }
                    }
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // The no-network image in the error view lets the user retry.
                        mStateLayout.setState(2);
                        Toast.makeText(InvitationActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
