/*
 * Shows the signed-in user's invitation card. initView wires the views and asks the presenter for
 * data using the auth_cookie read from the "loginMsg" MMKV store, and the presenter answers
 * through the IAddressAView callbacks. response fills the name, description, coin label, avatar
 * and QR image, and keeps the share and rule links in fields. It shows the invitee list only when
 * that list has entries. A long press on the QR image opens a PopDownImg whose buttons come back
 * to onClick, where the download button draws the card container into a bitmap and writes it as a
 * PNG to the app cache directory.
 */
package com.rentadex.mine.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.common.util.AppHelpUtils;
import com.common.view.CustonListView;
import com.common.view.PopDownImg;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.mine.adapter.InvitationAdapter;
import com.rentadex.Mine.InvitationTwoActivity;
import com.rentadex.mine.bean.BeanInvaitation;
import com.rentadex.mine.presenter.impl.InvitationAPresenterImpl;
import com.rentadex.mine.view.inter.IAddressAView;
import com.common.util.ActivityUtil;
import com.rentadex.utils.ActivityTools;
import com.objectlife.statelayout.StateLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 这是我的邀请卡界面
 */
public class InvitationActivity extends BaseMvpActivity<IAddressAView, InvitationAPresenterImpl> implements View.OnClickListener, IAddressAView {

    private StateLayout mStateLayout;
    private TextView txtInTitle, txtInMeet, txtInName, txtInDetail, txtInLebi;
    private ImageView back, imgScan, imgInTx;
    private TextView title;
    private LinearLayout linInWx, linInCircle, linInQQ, ll1, linBg;
    private String auth_cookie;
    private CustonListView mListView;
    private InvitationAdapter mAdapter;
    /**
     * Backing list handed to mAdapter. response replaces its contents in place and then notifies
     * the adapter, so this instance must stay the one the adapter was built with.
     */
    private  ArrayList<BeanInvaitation.flist> list=new ArrayList<>();
    /**
     * Created anew on each long press by getPopDown. The pop_cancle and pop_dowm cases in onClick
     * dismiss it, so they rely on a long press having opened it first.
     */
    private PopDownImg vPopWin;
    /**
     * Set only in response and null until then. ruleUrl is what the rule text opens.
     */
    private String qrcode,shareUrl,shareTitle,shareContent,shareImg,ruleUrl;

    @Override
    public void initView() {
        mStateLayout = findViewById(R.id.inva_layout_state);
        // Reads the session cookie from the multi-process MMKV store. An empty string is passed on
        // when none is saved.
        SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp.getString("auth_cookie", "");
        // Starts in state 3, the same state showLoading selects, so the loading view stays up
        // until the presenter calls showContant or showError.
        mStateLayout.setContentViewResId(R.id.inva_refreshLayout).setErrorViewResId(R.id.inva_error).setLoadingViewResId(R.id.inva_loading).initWithState(3);
        ImageView img = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        // The loading view's drawable must be an AnimationDrawable or this cast throws. The
        // reference is kept so finishLoad can stop it and the retry button can restart it.
        animationDrawable = (AnimationDrawable) img.getDrawable();
        animationDrawable.start();
        //重新加载
        Button mBtn = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry returns to the loading state and restarts the animation before sending the
                // same request as initView.
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getData(auth_cookie);
            }
        });
        linBg = (LinearLayout) findViewById(R.id.inva_lin_bg);
        title = (TextView) findViewById(R.id.base_title);
        title.setText("我的邀请卡");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        txtInTitle = (TextView) findViewById(R.id.invitation_desc);
        txtInName = (TextView) findViewById(R.id.inva_txt_name);
        txtInMeet = (TextView) findViewById(R.id.inva_txt_meet);
        txtInLebi = (TextView) findViewById(R.id.inva_txt_lebi);
        txtInDetail = (TextView) findViewById(R.id.inva_txt_hint);
        imgScan = (ImageView) findViewById(R.id.inva_img_scan);
        imgInTx = (ImageView) findViewById(R.id.inva_img_tx);
        linInWx = (LinearLayout) findViewById(R.id.inva_lin_wx);
        linInCircle = (LinearLayout) findViewById(R.id.inva_lin_circle);
        ll1 = (LinearLayout) findViewById(R.id.inva_lin_botton);
        mListView=(CustonListView)findViewById(R.id.inva_listview);
        // The adapter starts over the empty list. Rows appear only after response fills that list
        // and calls notifyDataSetChanged.
        mAdapter=new InvitationAdapter(InvitationActivity.this,list);
        mListView.setAdapter(mAdapter);

        linInCircle.setOnClickListener(this);
        linInWx.setOnClickListener(this);
        if (linInQQ != null) {
            linInQQ.setOnClickListener(this);
        }
        txtInLebi.setOnClickListener(this);
        txtInDetail.setOnClickListener(this);
        // Returns false, so the long press is not reported as consumed.
        imgScan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getPopDown();
                return false;
            }
        });
        // Sent last, after every view and listener is bound, because response and the state
        // callbacks touch these views.
        mPresenter.getData(auth_cookie);
    }

    @Override
    public void showContant() {
        mStateLayout.setState(0);
    }

    @Override
    public void showError(int code) {
        // The error code is ignored, so every error shows the same view, with the retry button
        // bound in initView.
        mStateLayout.setState(2);
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    @Override
    public void showToast(String s) {
        Toast.makeText(InvitationActivity.this,s,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_invitation;
    }

    @Override
    public <T> void response(T response, int type) {
        // The cast takes the response to be a BeanInvaitation, and the code below needs
        // mBean.share and mBean.flist to be non-null.
        BeanInvaitation mBean = (BeanInvaitation) response;
            txtInMeet.setText(mBean.desc);
            txtInName.setText(mBean.stu_name);
            // Html.fromHtml renders any markup in lexue_coin, and the trailing " >" is appended as
            // text, so 120 becomes "120 >".
            txtInLebi.setText(Html.fromHtml(mBean.lexue_coin + " >"));
            qrcode=mBean.qrcode;
            // Glide is tied to the application context, so these loads follow the application's
            // lifecycle rather than this activity's.
            Glide.with(getApplicationContext()).load(mBean.avatar).into(imgInTx);
            Glide.with(getApplicationContext()).load(mBean.qrcode).into(imgScan);
            BeanInvaitation.share shareBean=mBean.share;
            shareTitle=shareBean.title;
            shareContent=shareBean.content;
            shareImg=shareBean.img;
            shareUrl=shareBean.url;
            ruleUrl=mBean.rule_url;
        // With no invitees, the list and its header row are hidden and the coin label is disabled,
        // so it cannot open InvitationTwoActivity. In this branch the list's earlier contents are
        // left as they were.
        if(mBean.flist.size()==0){
            ll1.setVisibility(View.GONE);
            mListView.setVisibility(View.GONE);
            txtInLebi.setClickable(false);
            txtInLebi.setEnabled(false);
        }else{
            ll1.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.VISIBLE);
            txtInLebi.setClickable(true);
            txtInLebi.setEnabled(true);
            list.clear();
            list.addAll(mBean.flist);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // The steps after super repeat the base_back case, so both exits unregister from
        // ActivityUtil and use the same slide-right animation.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View v) {
        // A new Bundle is made on every click, and only the rule case fills it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.pop_cancle:
                vPopWin.dismiss();
                break;
            case R.id.pop_dowm:
                vPopWin.dismiss();
                // The file name is the current time in milliseconds, so 12345 gives 12345.png, and
                // saves made in different milliseconds get distinct files.
                long time=System.currentTimeMillis();
                Bitmap poster=getBitmapFromView(linBg);
                // A null bitmap means linBg has zero width or height, or drawing threw, and in
                // that case nothing is saved.
                if (poster != null) {
                    saveBitmap(this,poster,time+".png");
                }
                break;
            case R.id.inva_lin_wx:
                break;
            case R.id.inva_lin_circle:
                break;
            case R.id.inva_txt_hint:
                bundle.putString("url",ruleUrl);
                bundle.putString("title","详细规则");
                ActivityTools.goNextActivity(InvitationActivity.this, PublicWebViewActivity.class, bundle);
                break;
            case R.id.inva_txt_lebi:
                ActivityTools.goNextActivity(InvitationActivity.this,InvitationTwoActivity.class);
                break;
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    //获取view的bitmap方法
    private Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = null;
        try {
            int width = view.getWidth();
            int height = view.getHeight();

            // A view with a zero dimension has not been laid out, and createBitmap throws for a
            // zero width or height, so null is returned instead.
            if (width != 0 && height != 0) {
                // ARGB_8888 takes four bytes per pixel, so a 1080 by 1920 card needs 8,294,400
                // bytes, about 8.3 MB.
                returnedBitmap = Bitmap.createBitmap(width, height,
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(returnedBitmap);
                // draw paints the view and all its children, at their current size, into the
                // bitmap behind the canvas.
                view.draw(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnedBitmap;
    }

    /**
     * popupwindow
     */
    private void getPopDown() {
        // The activity is passed as the click listener, so the popup's pop_cancle and pop_dowm
        // buttons are handled in onClick.
        vPopWin = new PopDownImg(InvitationActivity.this, this);
        // Anchored to the activity_invitation root view and shown at the bottom of the window.
        vPopWin.showAtLocation((View) findViewById(R.id.activity_invitation),
                Gravity.BOTTOM, 0, 0);
    }


    /**
     * Static, so it uses no activity state, and context serves only for the toast.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String filename) {
        String dir = AppHelpUtils.getMyCacheDir("");
        File dirFile = new File(dir);
        // mkdir creates only the last path segment, so the parent of the cache directory must
        // already exist.
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        File myDirFile = new File(dirFile, filename);
        try {
            // createNewFile returns false when the file already exists, and the stream opened next
            // truncates it either way.
            myDirFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(myDirFile);
            // PNG is lossless, so the quality value 50 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 50, fos);
            fos.flush();
            fos.close();
            // The toast appears only when writing and closing succeeded. An IOException skips it
            // and is only printed.
            Toast.makeText(context, "下载完成,文件存放在/lexue下，请查看", Toast.LENGTH_SHORT).show();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // true is returned on every path, including after a caught exception.
        return true;
    }

    @Override
    public InvitationAPresenterImpl createPresenter() {
        return new InvitationAPresenterImpl();
    }

    /**
     * Assigned in initView. finishLoad dereferences it, so initView must have run first.
     */
    private AnimationDrawable animationDrawable;

    @Override
    public void finishLoad() {
        // Stops the animation only if it is running.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

}
