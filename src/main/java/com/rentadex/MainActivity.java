/*
 * Hosts the four bottom tabs and runs the start-up checks after login. onCreate reads the stored
 * login fields, sets up analytics, permissions, push and a finish broadcast, and builds the tab
 * views. It then starts a chain of server calls: GetLoginApp, then GetUpDateMsg, then either the
 * update dialog or GetCheckSchool, then GetIsQianDao. Each step moves on only when the reply's
 * status code is 200; other codes lead to IsExitActivity or a school-info dialog. Tab fragments
 * are created on first use, tagged, and switched with hide/show transactions, so the same
 * instances are reused.
 */
package com.rentadex;

import com.common.util.ActivityUtil;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.collection.GrowingIO;
import com.rentadex.ChooseClass.TjForYouFragment;
import com.rentadex.Find.fragment.FindFragment;
import com.rentadex.Mine.fragment.MineFragment;
import com.rentadex.study.past.bean.BeanIsQd;
import com.rentadex.Study.Past.PastActivity1;
import com.rentadex.Study.fragment.StudyAutoFragment;
import com.rentadex.Study.fragment.StudyFragment;
import com.rentadex.Study.fragment.StudyLiveFragment;
import com.rentadex.Study.fragment.StudyPublicFragment;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.login.ChooseSchoolActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.AppUtils;
import com.rentadex.utils.BroadcastControl;
import com.rentadex.utils.Permission;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import me.shenfan.updateapp.UpdateService;

import org.json.JSONObject;

public class MainActivity extends BaseActivity {
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always shows the toast.
     */
    private long exitTime = 0;
    private RadioGroup bottomRg;
    private RadioButton rbStudy, rbChoose, rbFind, rbMine;
    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;
    /**
     * Tab indices accepted by showFragment. Any other value hides every tab and shows none.
     */
    public static final int FRAGMENT_ONE = 0x00;
    public static final int FRAGMENT_TWO = 0x01;
    public static final int FRAGMENT_THREE = 0x02;
    public static final int FRAGMENT_FOUR = 0x03;

    /**
     * Status code from the login-app reply; any value other than 200 sends the user to
     * IsExitActivity.
     */
    private int exitCode;
    private String auth_cookie;
    private String avAddress;//更新地址
    private String avVersion;//版本号
    private String avContent;//更新说明
    /**
     * Update notes built from avContent, with each '|'-separated piece on its own line; shown in
     * the update dialog.
     */
    private String strArrContent;
    private String av_size;//app大小
    private String avTitle;//标题


    /**
     * Tab fragments stay null until first shown or recovered by tag in initView. showFragment
     * hides every non-null one before showing the chosen one.
     */
    private StudyFragment fragment1;
    public TjForYouFragment fragment2;
    public FindFragment fragment3;
    public MineFragment fragment4;
    /**
     * Set when IsExitActivity is opened, so that the next onResume reruns the school check once.
     */
    private boolean is_refresh = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterLightsOutMode(getWindow()); // 弱化系统栏
        setContentView(R.layout.activity_main);
        // Registered with ActivityUtil here; onBackPressed removes it again when the user exits.
        ActivityUtil.getInstance().addActivity(this);
        //初始化登录信息;
        SharedPreferences sharedPreferences = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        // Missing keys read as empty strings, so the requests below still go out, carrying those
        // empty values.
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        String uid = sharedPreferences.getString("uid", "");
        String stu_id = sharedPreferences.getString("stu_id", "");
        String name = sharedPreferences.getString("name", "");

        // Attaches the stored user fields to the analytics session as custom slots 1 to 4.
        GrowingIO growingIO = GrowingIO.getInstance();
        growingIO.setCS1("uid", uid);
        growingIO.setCS2("stu_id", stu_id);
        growingIO.setCS3("name", name);
        growingIO.setCS4("identify", "student");

        MobclickAgent.onProfileSignIn(uid);

        Permission.lexuePermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION});
        // Must be assigned before initView, which looks up existing fragments through it.
        fragmentManager = getSupportFragmentManager();

        // Push registration only logs its outcome. The token that GetLoginApp sends is read
        // separately from XGPushConfig, not taken from this callback.
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d("TPush", "注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });

        // Listens for the FINISH_ACTIVITY broadcast; paired with unregistBroad in onDestroy.
        receiver = new BroadcastControl(this, this);
        receiver.registBroad(BroadcastControl.FINISH_ACTIVITY);

        initView();

        // Each study sub-tab's button jumps to the second tab, registered through static setters.
        // Checking rbChoose keeps the radio group in step; if it was not already checked, its
        // listener calls showFragment(FRAGMENT_TWO) a second time.
        StudyAutoFragment.setOnButtonClick(new StudyAutoFragment.OnButtonClick() {
            @Override
            public void onClick(View view) {
                showFragment(FRAGMENT_TWO);
                rbChoose.setChecked(true);
            }
        });
        StudyLiveFragment.setOnButtonClick(new StudyLiveFragment.OnButtonClick() {
            @Override
            public void onClick(View view) {
                showFragment(FRAGMENT_TWO);
                rbChoose.setChecked(true);
            }
        });
        StudyPublicFragment.setOnButtonClick(new StudyPublicFragment.OnButtonClick() {
            @Override
            public void onClick(View view) {
                showFragment(FRAGMENT_TWO);
                rbChoose.setChecked(true);
            }
        });

        // Starts the server chain only after initView, so the first tab is already committed.
        GetLoginApp();
    }

    /**
     * 进入低调模式，弱化系统栏显示
     *
     * @param window 要设置的窗口
     */
    public static void enterLightsOutMode(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE;
        window.setAttributes(params);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the newest one when this
        // activity is reused.
        setIntent(intent);
    }

    BroadcastControl receiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        receiver.unregistBroad();
    }

    /**
     * Consumes the first back press on dialogs that use it, so the school dialog is not closed by
     * back. Repeated back events and other keys are left to the dialog's default handling.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                return true;
            } else {
                return false; //默认返回 false
            }
        }
    };

    /**
     * Shows the update dialog, filled from the fields GetUpDateMsg stored. "Yes" starts
     * UpdateService downloading avAddress into rentadex/update with broadcasting on; "no" only
     * closes the dialog. Neither button continues to GetCheckSchool.
     */
    private void doNewVersionUpdate() {
        final Dialog dialog = new Dialog(this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_shengji);
        TextView gx_title = (TextView) dialog.findViewById(R.id.gx_title);
        TextView gx_version = (TextView) dialog.findViewById(R.id.gx_version);
        TextView gx_size = (TextView) dialog.findViewById(R.id.gx_size);
        TextView gx_contant = (TextView) dialog.findViewById(R.id.gx_contant);
        gx_contant.setText(strArrContent);
        // Example: an avVersion of "2.1" and an av_size of "12" display as "版本：V2.1" and
        // "大小：12MB".
        gx_version.setText("版本：V" + avVersion);
        gx_size.setText("大小：" + av_size + "MB");
        dialog.findViewById(R.id.gx_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.gx_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateService.Builder.create(avAddress).setStoreDir("rentadex/update")
                        .setDownloadSuccessNotificationFlag(-1)
                        .setDownloadErrorNotificationFlag(-1)
                        .setDownloadNotificationFlag(-1)
                        .setIcoResId(R.drawable.share_img)
                        .setIsSendBroadcast(true)
                        .build(MainActivity.this);
                dialog.dismiss();
                Toast.makeText(MainActivity.this, "转到后台下载", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Double-press exit. A press more than 2000 ms after the last toast shows the toast again
        // and restarts the window; a press within it finishes. Example: presses at 10000 and 11500
        // exit, while presses at 10000 and 12500 only toast twice.
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            ActivityUtil.getInstance().removeActivity(this);
            finish();
            G.gd_id = 0;
        }
    }

    /**
     * Asks for the newest Android release. With code 200 it stores the release fields, rebuilds
     * strArrContent, then either shows the update dialog or continues to GetCheckSchool. Non-200
     * codes and parse errors end the chain with nothing shown.
     */
    private void GetUpDateMsg() {
        OkGo.<String>post(UrlStrings.getUrl(1116))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("model", "android")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanUpdate bs = gson.fromJson(response.body(), BeanUpdate.class);
                            int code = bs.status.code;
                            // Reset before rebuilding, so repeated calls do not pile up old notes.
                            strArrContent = "";
                            if (code == 200) {
                                avAddress = bs.data.av_address;
                                avVersion = bs.data.av_version;
                                avContent = bs.data.av_content;
                                av_size = bs.data.av_size;
                                // Splits on the literal pipe. Example: "Fix A|Fix B" gives two
                                // parts and yields "\nFix A\nFix B", each note on its own line
                                // after a leading newline.
                                String[] str = avContent.split("\\|");
                                for (int i = 0; i < str.length; i++) {
                                    String svString = str[i];
                                    strArrContent = strArrContent + "\n" + svString;
                                }

                                avTitle = bs.data.av_title;
                                // Plain string comparison against the installed version name, so
                                // any mismatch prompts the update, not only a newer server
                                // version.
                                if (!avVersion.equals(AppUtils.getVersionName(MainActivity.this))) {
                                    doNewVersionUpdate();
                                } else {
                                    GetCheckSchool();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * First call of the chain; it sends the cookie and the push token. Code 200 continues to
     * GetUpDateMsg. Any other code sets is_refresh and opens IsExitActivity, so on return onResume
     * runs GetCheckSchool directly and skips the update check.
     */
    private void GetLoginApp() {
        String Token = XGPushConfig.getToken(this);
        OkGo.<String>post(UrlStrings.getUrl(1122))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("device_token", Token)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String status = jsonObject.optString("status");

                            // status is a nested object, read back as text and reparsed to get
                            // code. optInt gives 0 when code is absent, which takes the non-200
                            // path.
                            JSONObject jsonObjects = new JSONObject(status);
                            exitCode = jsonObjects.optInt("code");

                             if (exitCode == 200) {
                                 GetUpDateMsg();
                            } else {
                                 is_refresh = true;
                                ActivityTools.goNextActivity(MainActivity.this, IsExitActivity.class);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Recovers, by tag, fragments the FragmentManager restored after recreation, so showFragment
     * reuses them instead of adding duplicates. It then shows the first tab and wires the radio
     * group.
     */
    private void initView() {
        bottomRg = (RadioGroup) findViewById(R.id.activity_main_bottomRg);
        rbStudy = (RadioButton) findViewById(R.id.activity_main_rbstudy);
        rbChoose = (RadioButton) findViewById(R.id.activity_main_rbchoose);
        rbFind = (RadioButton) findViewById(R.id.activity_main_rbfind);
        rbMine = (RadioButton) findViewById(R.id.activity_main_rbmine);
        fragment1 = (StudyFragment) fragmentManager.findFragmentByTag("fragment1");
        fragment2 = (TjForYouFragment) fragmentManager.findFragmentByTag("fragment2");
        fragment3 = (FindFragment) fragmentManager.findFragmentByTag("fragment3");
        fragment4 = (MineFragment) fragmentManager.findFragmentByTag("fragment4");
        // Runs before the radio listener is set, so the first tab is shown directly rather than
        // through a check change.
        showFragment(FRAGMENT_ONE);
        setFragmentIndicator();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The flag is cleared first, so each IsExitActivity visit triggers the check only once.
        if (is_refresh) {
            is_refresh = false;
            GetCheckSchool();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 根据传入的index参数来设置选中的fragment页。
     */
    public void showFragment(int index) {
        // A fresh transaction on every call; the field only keeps the latest one.
        fragmentTransaction = fragmentManager.beginTransaction();
        // 由于不确定用户会进入几个Fragment，需要将所有可能出现的Fragment進行隱藏
        hideFragment(fragmentTransaction);
        switch (index) {
            case FRAGMENT_ONE:
                if (fragment1 == null) {
                    fragment1 = new StudyFragment();
                    // The tag added here is what initView looks up after the activity is
                    // recreated.
                    fragmentTransaction.add(R.id.realtabcontent, fragment1, "fragment1");
                } else
                    fragmentTransaction.show(fragment1);
                break;
            case FRAGMENT_TWO:
                if (fragment2 == null) {
                    fragment2 = new TjForYouFragment();
                    fragmentTransaction.add(R.id.realtabcontent, fragment2, "fragment2");
                } else
                    fragmentTransaction.show(fragment2);
                break;
            case FRAGMENT_THREE:
                if (fragment3 == null) {
                    fragment3 = new FindFragment();
                    fragmentTransaction.add(R.id.realtabcontent, fragment3, "fragment3");
                } else
                    fragmentTransaction.show(fragment3);
                break;
            case FRAGMENT_FOUR:
                if (fragment4 == null) {
                    fragment4 = new MineFragment();
                    fragmentTransaction.add(R.id.realtabcontent, fragment4, "fragment4");
                } else
                    fragmentTransaction.show(fragment4);
                break;

            default:
                break;
        }
        // Allows the commit even after state has been saved, such as from a network callback. In
        // that case the change can be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 将所有的Fragment都置为隐藏状态 。
     *
     * @param transaction 用于对Fragment执行操作的事务
     */
    public void hideFragment(FragmentTransaction transaction) {
        // Null checks skip tabs that have never been created.
        if (fragment1 != null) {
            transaction.hide(fragment1);
        }
        if (fragment2 != null) {
            transaction.hide(fragment2);
        }
        if (fragment3 != null) {
            transaction.hide(fragment3);
        }
        if (fragment4 != null) {
            transaction.hide(fragment4);
        }
    }

    private void setFragmentIndicator() {
        bottomRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each radio button id to its tab index; unknown ids do nothing.
                switch (checkedId) {
                    case R.id.activity_main_rbstudy:
                        showFragment(FRAGMENT_ONE);
                        break;
                    case R.id.activity_main_rbchoose:
                        showFragment(FRAGMENT_TWO);
                        break;
                    case R.id.activity_main_rbfind:
                        showFragment(FRAGMENT_THREE);
                        break;
                    case R.id.activity_main_rbmine:
                        showFragment(FRAGMENT_FOUR);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Last step of the chain. Only when the status code is 200 and is_sign is 0 does it open
     * PastActivity1; otherwise nothing happens.
     */
    private void GetIsQianDao() {
        OkGo.<String>post(UrlStrings.getUrl(1016))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanIsQd bq = gson.fromJson(response.body(), BeanIsQd.class);
                            if (bq.status.code == 200) {
                                if (bq.is_sign == 0) {
                                    ActivityTools.goNextActivity(MainActivity.this, PastActivity1.class);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Reached from GetUpDateMsg or onResume. Code 200 goes on to GetIsQianDao, while 211 and 212
     * show DialogTips with different messages. Any other code does nothing.
     */
    private void GetCheckSchool() {
        OkGo.<String>post(UrlStrings.getUrl(1134))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String status = jsonObject.optString("status");
                            JSONObject jsonObject1 = new JSONObject(status);
                            int code = jsonObject1.optInt("code");
                            if (code == 200) {
                                GetIsQianDao();
                            } else if (code == 211) {
                                DialogTips("<b>亲爱的学员</b><br/><br/>请先完善学校信息再继续学习哦~");
                            } else if (code == 212) {
                                DialogTips("<b>亲爱的学员</b><br/><br/>您填写的学校未通过审核，请重新完善学校信息再继续学习哦~");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Shows a dialog that renders str as HTML. Touches outside and the first back press do not
     * close it. Its submit button opens ChooseSchoolActivity and then dismisses the dialog.
     */
    private void DialogTips(String str) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_error_saoma);
        dialog.setOnKeyListener(keylistener);
        dialog.setCanceledOnTouchOutside(false);
        TextView gx_title = (TextView) dialog.findViewById(R.id.gx_title);
        gx_title.setText(Html.fromHtml(str));
        TextView submit = (TextView) dialog.findViewById(R.id.submit);
        submit.setText("去完善");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Type 1 and the cookie are passed in the bundle to ChooseSchoolActivity.
                bundle.putInt("type", 1);
                bundle.putString("auth_cookie", auth_cookie);
                ActivityTools.goNextActivity(MainActivity.this, ChooseSchoolActivity.class, bundle);
                dialog.dismiss();
            }
        });
    }
}
