/*
 * Startup screen that decides where the app goes next. onCreate sets the orientation. It sends
 * first-time users to NavigationActivity and stops systems below API 24 with an exit dialog.
 * Otherwise it builds the package file name and posts a version check. The check's callback can
 * show a forced-upgrade dialog: downFile then saves the package and startInstall passes it to the
 * system installer. In every other branch it routes onward in one shared way. An empty auth cookie
 * leads to a user-choice screen with ts_login 0. A stored cookie leads, by isOrgan, to an
 * organisation or user main screen. Each target has a pad and a phone variant.
 */
package com.rentadex;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.common.Constants;
import com.common.util.AppHelpUtils;
import com.common.util.FileUtils;
import com.common.util.MediaPlayerUtils;
import com.common.util.SPUtils;
import com.common.util.SPUtilsOld;
import com.common.util.SystemUtil;
import com.common.util.VersionUtils;
import com.google.gson.Gson;
import com.rentadex.base.BaseActivity;
import com.common.util.StatusBarsUtil;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.refactor.lxui.main.OrganMainActivity;
import com.rentadex.refactor.lxui.main.login.PadUserChooseActivity;
import com.rentadex.refactor.lxui.main.login.UserChooseActivity;
import com.rentadex.refactor.lxui.pad.PadMainActivity;
import com.rentadex.refactor.lxui.pad.PadOrganMainActivity;
import com.rentadex.utils.ActivityTools;
import com.common.util.DataCleanManager;
import com.ralrodor.UrlStrings;
import com.ralrodor.bean.BeanUpdateApp;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * CancelAdapt is the AutoSize marker interface, so this screen is left out of that library's
 * screen-density adaptation.
 */
public class WelcomeActivity extends BaseActivity implements CancelAdapt {
    private Boolean isPadLandscape;//pad横竖屏
    private MediaPlayerUtils mediaPlayerUtils;

    /**
     * Created in downFile and set back to null once the download succeeds or fails.
     */
    private ProgressDialog m_progressDlg;
    /**
     * Set in downFile and read again by startInstall, so both build the same folder path.
     */
    private String file_path; //文件地址
    private String auth_cookie; //用户登陆CODE
    private String avAddress;//升级链接
    private String avVersion;//升级版本
    private String avContent;//升级内容
    private String avTitle;//升级标题
    private String strArrContent;
    /**
     * Built by initView and used both as the saved file name in downFile and to find that file in
     * startInstall.
     */
    private String m_appNameStr;
    /**
     * Read once when the activity object is constructed, so it keeps the stored value for this
     * instance's lifetime; any value other than 1 routes as a user.
     */
    private final int isOrgan=(int) new SPUtilsOld("is_organ",0).get("is_organ",0);//机构:1   用户:0

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored preference defaults to true, so a pad with no saved setting runs landscape;
        // non-pad devices always get portrait whatever the preference says.
        isPadLandscape= (Boolean) new SPUtils("isPadLandscape", true).get("isPadLandscape",true);
        if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_welcome);

        // The token is read from the old store, while tempString holds the copy kept in the new
        // store.
        auth_cookie = (String) new SPUtilsOld("auth_cookie", "").get("auth_cookie", "");
        String tempString=(String)new SPUtils("auth_cookie", "").get("auth_cookie","");

        //解决app重复启动的问题
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // When the system brings an existing task forward through this launcher activity, the
            // new instance closes at once instead of repeating the startup flow.
            finish();
            return;
        }
        //判断是第一次打开应用后重新启动进入引导页
        Boolean  isFirstOpen =new SPUtilsOld<Boolean>(Constants.AGREEMENT.INSTANCE.getIS_FIRST_OPEN(),true).get(Constants.AGREEMENT.INSTANCE.getIS_FIRST_OPEN(), true);
        // The first-open flag defaults to true, so a fresh install always goes to the guide
        // screen; this class never clears that flag.
        if (isFirstOpen){
            ActivityTools.goNextActivity(WelcomeActivity.this, NavigationActivity.class);
            finish();
        }else {
            // Build.VERSION.SDK is the string form of the API level, so "23" parses to 23 and
            // takes the exit-dialog branch; API 24 is Android 7.0.
            int sysVersion = Integer.parseInt(Build.VERSION.SDK);
            if (sysVersion < 24){
                DialogExit("您的设备系统版本过低，\n请在Android7.0以上更高版本设备上使用");
            }else {
                // Copies the old-store token into the new store when the two differ, so both
                // stores hold the same value after startup.
                if (!auth_cookie.equals(tempString)){
                    new SPUtils("auth_cookie", "").save("auth_cookie", auth_cookie);
                }
                // initView has to run before the check, because a forced upgrade saves and
                // installs a file named from m_appNameStr.
                initView();
                GetUpDateMsg();
            }
        }
        // The skip button routes at once without waiting for the version check. It is wired on
        // every path, including first open and the exit-dialog case. Pad variants are chosen only
        // when the landscape preference is true and SystemUtil reports a pad.
        findViewById(R.id.tv_skip).setOnClickListener(v->{
            if (auth_cookie.equals("")) {
                Bundle bundle = new Bundle();
                bundle.putInt("ts_login", 0);
                if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                    ActivityTools.goNextActivity(WelcomeActivity.this, PadUserChooseActivity.class, bundle);
                }else {
                    ActivityTools.goNextActivity(WelcomeActivity.this, UserChooseActivity.class, bundle);
                }

            } else {
                if (isOrgan==1){//机构
                    if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                        ActivityTools.goNextActivity(WelcomeActivity.this, PadOrganMainActivity.class);
                    }else {
                        ActivityTools.goNextActivity(WelcomeActivity.this, OrganMainActivity.class);
                    }
                }else {//用户
                    if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                        ActivityTools.goNextActivity(WelcomeActivity.this, PadMainActivity.class);
                    }else {
                        ActivityTools.goNextActivity(WelcomeActivity.this, LXMainActivity.class);
                    }
                }
            }
            // Finishing removes the startup screen, so Back on the next screen does not come back
            // here.
            finish();
        });
    }

    /**
     * Runs the version check again whenever the activity returns from the stopped state, for
     * example after the installer screen closes.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        GetUpDateMsg();
    }

    @Override
    public void onStart() {
        super.onStart();

        //创建状态栏的管理实例
        StatusBarsUtil tintManager = StatusBarsUtil.INSTANCE;
        //激活状态栏设置
        tintManager.setStatusBarTraslucent(this);

        tintManager.setLightMode(this);//设置状态栏字体颜色为黑色
    }

    /**
     * 软件的更新下载
     */
    private void GetUpDateMsg() {
        // The endpoint comes from UrlStrings by numeric key. The POST sends the login token, a
        // platform tag, the device SDK level, a fixed versionCode of 215 and the model string.
        String url = UrlStrings.getUrl(1116);
        PostRequest<String> getRequest = OkGo.<String>post(url)
                .tag(this)
                .params("auth_cookie", auth_cookie,new boolean[0])
                .params("use_for", "app_an",new boolean[0])
                .params("sys_version", Build.VERSION.SDK_INT,new boolean[0])
                .params("versionCode",215,new boolean[0])
                .params("model", "android",new boolean[0]);
        // Both callbacks end the flow. onError routes onward as if no update existed, and
        // onSuccess decides between a forced upgrade and routing.
        getRequest.execute(new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                // A failed request does not block startup: it takes the same routing as the skip
                // button and closes this screen.
                if (auth_cookie.equals("")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("ts_login", 0);
                    if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                        ActivityTools.goNextActivity(WelcomeActivity.this, PadUserChooseActivity.class, bundle);
                    }else {
                        ActivityTools.goNextActivity(WelcomeActivity.this, UserChooseActivity.class, bundle);
                    }
                } else {
                    if (isOrgan==1){//机构
                        if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                            ActivityTools.goNextActivity(WelcomeActivity.this, PadOrganMainActivity.class);
                        }else {
                            ActivityTools.goNextActivity(WelcomeActivity.this, OrganMainActivity.class);
                        }
                    }else {//用户
                        if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                            ActivityTools.goNextActivity(WelcomeActivity.this, PadMainActivity.class);
                        }else {
                            ActivityTools.goNextActivity(WelcomeActivity.this, LXMainActivity.class);
                        }
                    }
                }
                finish();
            }
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                Gson m_gson;
                BeanUpdateApp m_openCourseList;
                m_gson = new Gson();
                try {
                    // Malformed JSON, or a reply missing status or data, throws here or on the
                    // next lines, and the catch below then routes onward instead.
                    m_openCourseList = m_gson.fromJson(response.body(),BeanUpdateApp.class);
                    int code=m_openCourseList.status.code;

                    // Reset on every reply, so a repeated check from onRestart does not append to
                    // the text of an earlier one.
                    strArrContent = "";
                    if (code == 200) {
                        //更新地址
                        avAddress = m_openCourseList.data.av_address;
                        //版本信息
                        avVersion = m_openCourseList.data.av_version;
                        //版本内容
                        avContent = m_openCourseList.data.av_content;
                        //字符串分割
                        String[] strArray = avContent.split("\\|");
                        // Rebuilds the pipe-separated release notes with each part on its own
                        // line; "Fix A|Fix B" becomes "\nFix A\nFix B", with a leading newline.
                        for (int i = 0; i < strArray.length; i++) {
                            String substring = strArray[i];
                            strArrContent = strArrContent + "\n" + substring;
                        }
                        //版本名称
                        avTitle = m_openCourseList.data.av_title;

                        // When compareVersions returns true for the server version against the
                        // installed version name, an update applies. An av_must of 1 opens the
                        // forced-upgrade dialog and keeps this screen. Any other av_must value
                        // routes onward as usual.
                        if (VersionUtils.compareVersions(avVersion,AppHelpUtils.getVersionName(WelcomeActivity.this))){
                            if (m_openCourseList.data.av_must==1)
                                doNewVersionUpdate();
                            else {
                                if (auth_cookie.equals("")) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("ts_login", 0);
                                    if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                                        ActivityTools.goNextActivity(WelcomeActivity.this, PadUserChooseActivity.class, bundle);
                                    }else {
                                        ActivityTools.goNextActivity(WelcomeActivity.this, UserChooseActivity.class, bundle);
                                    }
                                } else {
                                    if (isOrgan==1){//机构
                                        if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                                            ActivityTools.goNextActivity(WelcomeActivity.this, PadOrganMainActivity.class);
                                        }else {
                                            ActivityTools.goNextActivity(WelcomeActivity.this, OrganMainActivity.class);
                                        }
                                    }else {//用户
                                        if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                                            ActivityTools.goNextActivity(WelcomeActivity.this, PadMainActivity.class);
                                        }else {
                                            ActivityTools.goNextActivity(WelcomeActivity.this, LXMainActivity.class);
                                        }
                                    }
                                }
                                finish();
                            }
                        }else {
                            // No update applies, so the fixed update folder on shared storage is
                            // emptied before routing onward.
                            DataCleanManager.cleanCustomCache("/storage/emulated/0/rentadex/update");
                            if (auth_cookie.equals("")) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("ts_login", 0);
                                if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                                    ActivityTools.goNextActivity(WelcomeActivity.this, PadUserChooseActivity.class, bundle);
                                }else {
                                    ActivityTools.goNextActivity(WelcomeActivity.this, UserChooseActivity.class, bundle);
                                }
                            } else {
                                if (isOrgan==1){//机构
                                    if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                                        ActivityTools.goNextActivity(WelcomeActivity.this, PadOrganMainActivity.class);
                                    }else {
                                        ActivityTools.goNextActivity(WelcomeActivity.this, OrganMainActivity.class);
                                    }
                                }else {//用户
                                    if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                                        ActivityTools.goNextActivity(WelcomeActivity.this, PadMainActivity.class);
                                    }else {
                                        ActivityTools.goNextActivity(WelcomeActivity.this, LXMainActivity.class);
                                    }
                                }
                            }
                            finish();
                        }
                    }
                } catch (Exception e) {
                    // Any exception thrown while handling the reply, including a null field, is
                    // treated like a network error and routes onward.
                    if (auth_cookie.equals("")) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ts_login", 0);
                        if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                            ActivityTools.goNextActivity(WelcomeActivity.this, PadUserChooseActivity.class, bundle);
                        }else {
                            ActivityTools.goNextActivity(WelcomeActivity.this, UserChooseActivity.class, bundle);
                        }
                    } else {
                        if (isOrgan==1){//机构
                            if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                                ActivityTools.goNextActivity(WelcomeActivity.this, PadOrganMainActivity.class);
                            }else {
                                ActivityTools.goNextActivity(WelcomeActivity.this, OrganMainActivity.class);
                            }
                        }else {//用户
                            if (isPadLandscape && SystemUtil.INSTANCE.isPad(WelcomeActivity.this)){
                                ActivityTools.goNextActivity(WelcomeActivity.this, PadMainActivity.class);
                            }else {
                                ActivityTools.goNextActivity(WelcomeActivity.this, LXMainActivity.class);
                            }
                        }
                    }
                    finish();
                    e.printStackTrace();
                }
            }
        });
     }

    /**
     * 新版版本升级**
     */
    private void doNewVersionUpdate() {
        //自定义Dialog样式
        final Dialog dialog = new Dialog(this, R.style.CustomDialogStyle);
        // The dialog is shown before its content is set, so the layout goes into the live window
        // and the findViewById calls below read that layout.
        dialog.show();
        /* 设置内容视图. */
        dialog.setContentView(R.layout.dialog_yes_shengji);
        TextView textView = (TextView) dialog.findViewById(R.id.gx_title);
        textView.setText("\"乐学一百\"已发布最新版,请升级再使用哦~");
        // Outside touches cannot dismiss it, leaving the two buttons as the ways out.
        dialog.setCanceledOnTouchOutside(false);

        // Declining the forced upgrade closes the startup screen with the slide-right animation
        // rather than entering the app.
        dialog.findViewById(R.id.gx_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);

            }
        });
        // Accepting starts the download from the address stored by onSuccess and closes this
        // dialog; the progress dialog takes its place.
        dialog.findViewById(R.id.gx_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                downFile(avAddress);
                dialog.dismiss();
            }
        });
    }

    /**
     * 下载最新版安装包的方法**
     */
    private void downFile(String avAddress) {

        // The horizontal bar counts whole megabytes, with max and progress both set from
        // downloadProgress.
        m_progressDlg = new ProgressDialog(this);
        m_progressDlg.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The format fills in progress and then max, so it shows values like "12 MB/50 MB".
        m_progressDlg.setProgressNumberFormat("%1d MB/%2d MB");
        m_progressDlg.setIndeterminate(false);// 设置是否为不明确的
        m_progressDlg.setTitle("正在下载");// 设置标题
        m_progressDlg.setMessage("请稍候...（如遇到下载不了的情况，请登录官网下载）");// 设置内容
        m_progressDlg.setCanceledOnTouchOutside(false);
        // The shared key listener blocks Back, and outside touches are ignored, so the dialog
        // stays up until the download callback dismisses it.
        m_progressDlg.setOnKeyListener(keylistener);
        m_progressDlg.show();

        // FileCallback writes the package into this folder under m_appNameStr, and startInstall
        // rebuilds the same path later.
        file_path = AppHelpUtils.getMyCacheDir("update");
        GetRequest<File> request = OkGo.<File>get(avAddress)
              .tag(this);

        request.execute(new FileCallback(file_path,m_appNameStr) {
            @Override
            public void onSuccess(Response<File> response) {
                try {
                    // The dismiss is guarded because the dialog may no longer be showing. Any
                    // exception from it is swallowed, and finally still clears the field before
                    // installation starts.
                    if (m_progressDlg != null && m_progressDlg.isShowing()) {
                        //关闭ProgressDialog
                        m_progressDlg.dismiss();
                    }
                } catch (Exception e) {
                    e.toString();
                }finally{
                    m_progressDlg = null;
                }

                // Installation begins only once the file has been fully written.
                startInstall();
            }

            @Override
            public void onError(Response<File> response) {
                //下载失败：关闭ProgressDialog，重新提示升级
                if (m_progressDlg != null && m_progressDlg.isShowing()) m_progressDlg.dismiss();
                m_progressDlg = null;
                Toast.makeText(WelcomeActivity.this, "下载失败，请重试", Toast.LENGTH_SHORT).show();
                // After a failure the upgrade dialog opens again, so the user can retry the
                // download or close the app.
                doNewVersionUpdate();
            }

            @Override
            public void downloadProgress(Progress progress) {
                // Progress callbacks are moved onto the UI thread before they touch the dialog. A
                // total of 52,428,800 bytes gives a max of 50. A current size of 10,485,760 gives
                // a progress of 10.
                runOnUiThread(()->{
                    m_progressDlg.setMax((int)progress.totalSize/1024/1024);
                    m_progressDlg.setProgress((int)progress.currentSize/1024/1024);
                });
            }
        });
    }

    /**
     * Builds the package file name from the first three dot-separated parts of the installed
     * version name. "2.1.5" gives "215" and a name ending in "215.apk". A version name with fewer
     * than three parts, such as "2.1", throws ArrayIndexOutOfBoundsException.
     */
    private void initView() {
        String appVersion = AppHelpUtils.getVersionName(WelcomeActivity.this);
        String[] versions = appVersion.split("\\.");
        StringBuffer sb = new StringBuffer();
        StringBuffer chars = sb.append(versions[0]).append(versions[1]).append(versions[2]);
        m_appNameStr = "lexueyibai" + chars + ".apk";
    }

    //安装应用
    public void startInstall() {
        // ACTION_VIEW on a package-archive Uri hands the saved file to the system package
        // installer.
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        /**安装路径**/
        File file = new File(file_path, m_appNameStr);
        // The FileUtils helper turns the saved file into a Uri. From Android 7.0 on, the
        // read-permission flag is what lets the installer open a Uri owned by this app.
        Uri fileuri = FileUtils.INSTANCE.getUriForFile(this, file);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installIntent.setDataAndType(fileuri, "application/vnd.android.package-archive");
        // If no activity can take the intent, the exception is printed and the current screen
        // stays as it is.
        try {
            startActivity(installIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //关闭下载提示（禁止按键）
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        // Shared by the progress dialog and the exit dialog. It consumes Back only when the repeat
        // count is 0; other keys and repeated events go to the dialog's default handling.
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false;
            }
        }
    };

    /**
     * 退出提示*
     */
    private void DialogExit(String exitstr) {

        // Shown when the system is too old to run the app. Back is blocked, outside touches are
        // off, and the one button leaves by finishing the activity.
        final Dialog dialog = new Dialog(this, R.style.CustomDialogStyle);
        dialog.show();

        /* 设置内容视图. */
        dialog.setContentView(R.layout.dialog_error_saoma);
        dialog.setOnKeyListener(keylistener);//这里的setOnKeyListener()是关键，按键监听
        dialog.setCanceledOnTouchOutside(false);

        TextView mtitle = (TextView) dialog.findViewById(R.id.gx_title);
        mtitle.setText(exitstr);

        // The layout's submit view is relabelled as the exit button.
        TextView mexit = (TextView) dialog.findViewById(R.id.submit);
        mexit.setText("退出");
        mexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            }
        });
    }
}
