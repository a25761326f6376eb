/*
 * Shows the installed version name, fetches the latest version record when the screen opens, and
 * offers an update check and a dial action. GetUpDateMsg stores the server's version, size,
 * download address and changelog in fields and switches the update indicator on or off. Tapping
 * the update row compares avVersion with the installed name and opens doNewVersionUpdate, which
 * passes avAddress to UpdateService for a background download. The fields are set only by a
 * response with code 200. Until then avVersion is null, so the comparison throws and the row shows
 * the check-failed toast.
 */
package com.rentadex.Mine;

import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.BeanUpdate;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.AppUtils;
import com.rentadex.utils.IsSimCard;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import me.shenfan.updateapp.UpdateService;

/**
 * 关于乐学
 */
public class RegardActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ivGyBack, next;
    private RelativeLayout rvGyPhone, RvGyGx;
    private TextView txtGyGxStatus, rvGyTitle, rvGyVersion;
    /**
     * Filled by GetUpDateMsg. strArrContent is the changelog with each '|'-separated part on its
     * own line.
     */
    private String av_size, avVersion, avContent, avAddress, avTitle, strArrContent;
    private String auth_cookie, versionName, file_path;
    private long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regard);
        ActivityUtil.getInstance().addActivity(this);
        initView();
        GetUpDateMsg();
    }

    private void initView() {
        next = (ImageView) findViewById(R.id.imageView31);
        txtGyGxStatus = (TextView) findViewById(R.id.gx_status);
        rvGyTitle = (TextView) findViewById(R.id.base_title);
        ivGyBack = (ImageView) findViewById(R.id.base_back);
        rvGyPhone = (RelativeLayout) findViewById(R.id.phone);
        RvGyGx = (RelativeLayout) findViewById(R.id.gx_layout);
        RvGyGx.setOnClickListener(this);
        rvGyVersion = (TextView) findViewById(R.id.versions);
        ivGyBack.setOnClickListener(this);
        rvGyPhone.setOnClickListener(this);
        rvGyTitle.setText("关于");
        new AppUtils();
        rvGyVersion.setText("当前版本:"+AppUtils.getVersionName(this));

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.gx_layout:
                try {
                    // The check is plain string equality, so any server version that differs from
                    // the installed one opens the dialog, whether it is newer or older. For
                    // example, "2.1.0" against "2.0.9" opens it.
                    if (!avVersion.equals(AppUtils.getVersionName(this)))
                        doNewVersionUpdate();
                    else {
                        Toast toast = Toast.makeText(this, "当前已是最新版本", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast((Toast) toast);
                        }
                    }
                } catch (Exception e) {
                    Toast toast = Toast.makeText(this, "检查更新失败", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast((Toast) toast);
                    }
                }
                break;

            case R.id.phone:
                IsSimCard c = new IsSimCard();
                // Dials only when IsSimCard reports a SIM. ACTION_DIAL opens the dialer with the
                // number filled in and does not place the call.
                if (c.isSim(this)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"));
                    startActivity(intent);
                } else {
                    Toast toast = Toast.makeText(this, "请插入sim卡", Toast.LENGTH_SHORT);
                    if (!(toast instanceof Toast)) {
                        toast.show();
                    } else {
                        VdsAgent.showToast((Toast) toast);
                    }
                }
                break;
        }

    }

    private void doNewVersionUpdate() {
        // The dialog is shown first, then setContentView runs, and the content views are looked up
        // only after the layout is set.
        final Dialog dialog = new Dialog(this, R.style.CustomDialogStyle);
        if (!(dialog instanceof Dialog)) {
            dialog.show();
        } else {
            VdsAgent.showDialog((Dialog) dialog);
        }
        dialog.setContentView(R.layout.dialog_shengji);
        TextView gx_title = (TextView) dialog.findViewById(R.id.gx_title);
        TextView gx_contant = (TextView) dialog.findViewById(R.id.gx_contant);
        TextView gx_version = (TextView) dialog.findViewById(R.id.gx_version);
        TextView gx_size = (TextView) dialog.findViewById(R.id.gx_size);
        gx_contant.setText(strArrContent);
        gx_version.setText("版本：V" + avVersion);
        // av_size is shown as sent by the server, with "MB" appended.
        gx_size.setText("大小：" + av_size + "MB");
        dialog.findViewById(R.id.gx_no).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.gx_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Downloads avAddress into the "rentadex/update" directory, with default
                // notification flags for progress, success and error, and with broadcasts enabled.
                UpdateService.Builder.create(avAddress).setStoreDir("rentadex/update")
                        .setDownloadSuccessNotificationFlag(Notification.DEFAULT_ALL).setDownloadErrorNotificationFlag(Notification.DEFAULT_ALL)
                        .setDownloadNotificationFlag(Notification.DEFAULT_ALL).setIsSendBroadcast(true).setIcoResId(R.drawable.share_img).build(RegardActivity.this);
                dialog.dismiss();
                Toast toast = Toast.makeText(RegardActivity.this, "转到后台下载", Toast.LENGTH_SHORT);
                if (!(toast instanceof Toast)) {
                    toast.show();
                } else {
                    VdsAgent.showToast((Toast) toast);
                }
            }
        });
    }

    //物理返回键
    @Override
    public void onBackPressed() {
        // Does not call super. It finishes on its own with the same unregister and slide
        // transition as the toolbar back button.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    //获取最新版本信息
    private void GetUpDateMsg() {
        // Posts model "android" to endpoint 1116. There is no onError override, so a network
        // failure leaves the version fields null and the indicator in its layout default.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1116)).tag(this)
                .params("auth_cookie", auth_cookie)
                .params("model", "android");
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.i("ddd",response.body());
                Gson gson=new Gson();
                try {
                    BeanUpdate bs = gson.fromJson(response.body(), BeanUpdate.class);
                    int code = bs.status.code;
                    // Reset before the code check, so a non-200 reply also clears any earlier
                    // changelog.
                    strArrContent = "";
                    if (code == 200) {
                        avAddress = bs.data.av_address;
                        avVersion = bs.data.av_version;
                        avContent = bs.data.av_content;
                        av_size = bs.data.av_size;
                        // The pipe is escaped because split takes a regex. For example, "Fix A|Fix
                        // B" becomes "\nFix A\nFix B", with a leading newline.
                        String[] strArr=avContent.split("\\|");
                        for (int i = 0; i < strArr.length; i++) {
                            strArrContent = strArrContent + "\n" + strArr[i];
                        }
                        avTitle = bs.data.av_title;
                        // The update text and arrow are visible only when the server version
                        // differs from the installed one.
                        if (!avVersion.equals(AppUtils.getVersionName(RegardActivity.this))) {
                            txtGyGxStatus.setVisibility(View.VISIBLE);
                            next.setVisibility(View.VISIBLE);
                        } else {
                            txtGyGxStatus.setVisibility(View.GONE);
                            next.setVisibility(View.GONE);
                        }

                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }
}
