/*
 * Runs a QR scanning screen: a ZXingView camera preview decodes codes live, and a gallery picker
 * lets the user decode a saved image instead. Both sources end in the same routing. A code
 * containing dyrtc is looked up as a room and opens a room screen, and an http(s) link with
 * serialNumber is sent to bindXlAi. Other http(s) links open an exam screen, and text containing
 * .mp4 opens a video screen. Tablet or phone variants are chosen from isPadLandscape together with
 * a pad check, and the camera is started by init after the permission grant, stopped in onStop and
 * started again through onRestart.
 */
package com.rentadex.zbar;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.event.MessageEvent;
import com.common.util.SPUtils;
import com.common.util.SystemUtil;
import com.common.util.ToastUtils;
import com.common.view.BindDialogFragment;
import com.rentadex.R;
import com.rentadex.base.BaseActivity;
import com.rentadex.base.callback.PermissionCallback;
import com.common.util.StatusBarsUtil;
import com.rentadex.refactor.lxui.ScanToVideoActivity;
import com.rentadex.refactor.lxui.main.mine.PadRoomActivity;
import com.rentadex.refactor.lxui.main.mine.RoomActivity;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.rentadex.refactor.lxui.main.study.PadExamActivity;
import com.rentadex.utils.ActivityTools;
import com.ralrodor.bean.BaseResp;
import com.ralrodor.bean.BeanRoomMsg;
import com.ralrodor.pangu.PGHttpHelper;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

/**
 * 二维码扫描界面
 */

@Route(path = "/scan/ScanActivity")
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate, View.OnClickListener {
    /**
     * Request code passed to startActivityForResult when the gallery is opened from onClick.
     */
    private static final int IMAGE = 1;
    private ZXingView mQRCodeView;
    private Bitmap bitmap;
    private TextView title;
    private TextView rightText;
    private ImageView rightImg;
    private ImageView back;
    private LinearLayout rightlin;
    /**
     * Set from the picked image's MediaStore DATA column in onActivityResult and read by the
     * background decode; if the cursor has no row it keeps whatever value it held before.
     */
    private String photo_path;
    /**
     * Extra read in onCreate; the value bindXlAi switches the prompt text, and an absent extra
     * becomes an empty string.
     */
    private String type;

    /**
     * Read once when the activity object is created, defaulting to true; every routing branch
     * requires both this flag and SystemUtil.isPad to be true before it picks a Pad screen over
     * the phone screen.
     */
    private Boolean isPadLandscape = new SPUtils<>("isPadLandscape", true).get("isPadLandscape", true);

    /**
     * Sends the serial number to the server with two callbacks: the first gets a response, the
     * second gets an error message string. Only a code of 200 counts as success; any other code
     * shows the response's desc in a BindDialogFragment and leaves the screen open.
     */
    private void bindXlAi(String serialNumber) {
        PGHttpHelper.INSTANCE.bindXlAi(serialNumber, new Function1<BaseResp, Unit>() {
            @Override
            public Unit invoke(BaseResp baseResp) {
                if (baseResp.getCode() == 200) {
                    ToastUtils.INSTANCE.shortToast("绑定成功！");
                    // Posted sticky so that a subscriber which registers after this activity has
                    // finished still receives the XlAiNext event.
                    EventBus.getDefault().postSticky(new MessageEvent("XlAiNext", ""));
                    finish();
                } else {
                    BindDialogFragment.newInstance("绑定失败", baseResp.getDesc()).show(getSupportFragmentManager(), "bind");
                }
                return null;
            }
        }, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String message) {
                // Request failures show only a toast and the screen stays open.
                ToastUtils.INSTANCE.shortToast(message);
                return null;
            }
        });
    }

    //错误对话框
    private void getErrorDialog() {
        // Shown when routing a decoded gallery image throws; the dismiss listener restarts
        // spotting however the dialog closes, including the back key, so scanning resumes either
        // way.
        final Dialog dialog = new Dialog(this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_error_saoma);
        dialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mQRCodeView.startSpot();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mQRCodeView.startSpot();
            }
        });
    }

    /**
     * Runs from onCreate and again from onRestart, because onStop stops the camera; the preview,
     * scan frame, spotting and delegate are set up only once the camera permission is granted.
     */
    private void init() {
        //判断相机权限,有权限就让他启动相机
        ArrayList<String> permissions = new ArrayList<>();
        permissions.add(Manifest.permission.CAMERA);
        permissionRequest(this, permissions, "如需正常使用学习、扫一扫、礼品晒单等功能，需开启相机权限。", false, new PermissionCallback() {
            @Override
            public void permissionDenied() {
                //没权限，退出activity
                finish();
            }

            @Override
            public void permissionGranted() {
                try {
                    mQRCodeView.startCamera();
                    mQRCodeView.showScanRect();
                    mQRCodeView.startSpot();
                    //添加扫描回调
                    mQRCodeView.setDelegate(ScanActivity.this);
                } catch (Exception e) {
                    // Any exception while starting the camera is treated as a permission problem
                    // and asks the user to enable it by hand.
                    showPermissionDialog("此功能需要开启相机权限，请手动开启！", false);
                }
            }
        });

    }

    /**
     * Any returned Intent is treated as a picked image, whatever requestCode and resultCode say; a
     * null Intent restarts the camera and asks the user to choose an image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (data != null) {
                String[] proj = {MediaStore.Images.Media.DATA};
                // Resolves the content URI to a file path through the DATA column, because
                // QRCodeDecoder.syncDecodeQRCode is given a path.
                Cursor cursor = this.managedQuery(data.getData(), proj, null, null, null);
                //获得用户选择的图片路径所在列的索引值
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                //将光标移至开头 ，这个很重要，不小心很容易引起越界
                if (cursor.moveToFirst()) {
                    //最后根据索引值获取图片路径
                    photo_path = cursor.getString(column_index);
                }

                // Decoding runs in doInBackground off the main thread; onPostExecute runs on the
                // main thread, where the views and navigation are touched.
                new AsyncTask<Void, Void, String>() {
                    @Override
                    protected String doInBackground(Void... params) {
                        return QRCodeDecoder.syncDecodeQRCode(photo_path);
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        // A null result means no code was found in the image, so the camera is
                        // started again to let the user keep scanning live.
                        if (result == null) {
                            try {
                                mQRCodeView.startCamera();
                                mQRCodeView.showScanRect();
                                mQRCodeView.startSpot();
                                Toast.makeText(ScanActivity.this, "未发现二维码", Toast.LENGTH_SHORT).show();
                            } catch (Exception e) {
                                Toast.makeText(ScanActivity.this, "未知错误。", Toast.LENGTH_SHORT).show();
                            }
                        } else if (result.contains("dt=dounit")) {//考试练习
                            Bundle bundle = new Bundle();
                            bundle.putString("url", result);
                            if (isPadLandscape&& SystemUtil.INSTANCE.isPad(ScanActivity.this)) {
                                ActivityTools.goNextActivity(ScanActivity.this, PadExamActivity.class, bundle);
                            } else {
                                ActivityTools.goNextActivity(ScanActivity.this, ExamActivity.class, bundle);
                            }
                            finish();
                        } else {
                            // The camera is restarted before routing so scanning resumes in the
                            // branches that stay on this screen: the unclear-code toast, a room
                            // lookup that fails, or a bind that does not succeed.
                            mQRCodeView.startCamera();
                            mQRCodeView.showScanRect();
                            mQRCodeView.startSpot();
                            try {
                                final Bundle bundle = new Bundle();
                                // A result shorter than five characters makes substring throw, and
                                // the catch below turns that into the error dialog.
                                String http = result.substring(0, 5);
                                if (result.contains("dyrtc")) {//房间码，第7位之后为房间号
                                    // The index counts from the start of the whole string, not
                                    // from the end of dyrtc: for dyrtc12345, substring(7) yields
                                    // 345.
                                    String room = result.substring(7);
                                    PGHttpHelper.INSTANCE.getRoomMsg(room, new Function1<BeanRoomMsg, Unit>() {
                                        @Override
                                        public Unit invoke(BeanRoomMsg beanRoomMsg) {
                                            //去房间
                                            bundle.putString("token", beanRoomMsg.getToken());
                                            bundle.putString("roomId", beanRoomMsg.getRoom_id());
                                            bundle.putString("appId", beanRoomMsg.getApp_id());
                                            bundle.putString("userId", beanRoomMsg.getUser_id());
                                            if (isPadLandscape&& SystemUtil.INSTANCE.isPad(ScanActivity.this)) {
                                                ActivityTools.goNextActivity(ScanActivity.this, PadRoomActivity.class, bundle);
                                            } else {
                                                ActivityTools.goNextActivity(ScanActivity.this, RoomActivity.class, bundle);
                                            }
                                            finish();
                                            return null;
                                        }
                                    }, new Function1<String, Unit>() {
                                        @Override
                                        public Unit invoke(String s) {
                                            // A failed room lookup is ignored here; the camera
                                            // restarted above keeps scanning.
                                            return null;
                                        }
                                    });

                                } else {
                                    if (http.contains("https") || http.contains("http")) {
                                        if (result.contains("serialNumber")) {
                                            Uri childUri = Uri.parse(result);
                                            // Uri.getQueryParameter returns null when serialNumber
                                            // appears in the text but not as a query key, and that
                                            // null is passed on to bindXlAi.
                                            String serialNumber = childUri.getQueryParameter("serialNumber");
                                            bindXlAi(serialNumber);
                                        } else {
                                            bundle.putString("url", result);
                                            if (isPadLandscape&& SystemUtil.INSTANCE.isPad(ScanActivity.this)) {
                                                ActivityTools.goNextActivity(ScanActivity.this, PadExamActivity.class, bundle);
                                            } else {
                                                ActivityTools.goNextActivity(ScanActivity.this, ExamActivity.class, bundle);
                                            }
                                            finish();
                                        }
                                    } else if (result.contains(".mp4")) {
                                        bundle.putString("url", result);
                                        ActivityTools.goNextActivity(ScanActivity.this, ScanToVideoActivity.class, bundle);
                                        finish();
                                    } else {
                                        ToastUtils.INSTANCE.shortToast("二维码不清晰，请再试试~");
                                    }
                                }

                            } catch (Exception e) {
                                // Any exception from routing ends here, such as a result of five
                                // or six characters that contains dyrtc, where substring(7)
                                // throws.
                                e.printStackTrace();
                                getErrorDialog();
                            }
                        }
                    }
                }.execute();
            } else {
                // No Intent came back, so the screen returns to live scanning.
                mQRCodeView.startCamera();
                mQRCodeView.showScanRect();
                mQRCodeView.startSpot();
                Toast.makeText(this, "请选择图片进行识别", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Reached when the cursor lookup throws, for example when the URI has no DATA column;
            // the camera restarts so live scanning continues.
            mQRCodeView.startCamera();
            mQRCodeView.showScanRect();
            mQRCodeView.startSpot();
            Toast.makeText(this, "识别失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_refer_layout) { //相册
            try {
                // The chosen image comes back through onActivityResult under request code IMAGE.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "打开相册出错，可能原因是没有调用相册权限", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.base_back) {
            finish();
            // Called after finish so the closing uses the slide-right animation.
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        // The starting Intent must carry extras or the next line fails; the type extra itself may
        // be absent.
        Bundle bundle = getIntent().getExtras();
        type = bundle.getString("type", "");
        mQRCodeView = findViewById(R.id.zbarview);
        title = (TextView) findViewById(R.id.base_title);
        title.setText("扫一扫");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        rightText = (TextView) findViewById(R.id.title_refer_text);
        rightText.setText("相册");
        rightImg = (ImageView) findViewById(R.id.title_refer_img);
        rightlin = (LinearLayout) findViewById(R.id.title_refer_layout);
        rightlin.setOnClickListener(this);
        // This id is taken from the com.pay R class rather than this module's R.
        TextView content = findViewById(com.pay.R.id.tv_content);
        TextView tvXlAi = findViewById(R.id.textView46);
        // In bindXlAi mode tvXlAi is hidden with INVISIBLE, so it still takes its layout space and
        // the rest of the layout does not shift.
        if (type.equals("bindXlAi")) {
            content.setText("请扫一扫智能音箱上的二维码");
            tvXlAi.setVisibility(View.INVISIBLE);
        } else {
            content.setText("1、选择要学习的单\n元，在屏幕右侧找到二维码。\n2、扫码成功，即可开始学习。");
            tvXlAi.setVisibility(View.VISIBLE);
        }
        // Camera setup waits for the permission result inside init.
        init();

    }

    @Override
    public void onDestroy() {
        // Tells the scan view the activity is ending before the base class tears down.
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // The camera was stopped in onStop, so init asks for the permission again and restarts the
        // preview.
        init();
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Only a toast; the screen stays open and the gallery picker still works.
        Toast.makeText(this, "打开相机出错，可能是你没有打开相机权限。", Toast.LENGTH_SHORT).show();
    }

    /**
     * Live-camera counterpart of the routing in onActivityResult, without the dt=dounit test and
     * without restarting the camera first.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        Bundle bundle = new Bundle();
        // Short results are used whole: the result ab gives http = ab, which passes neither http
        // test and goes on to the .mp4 test.
        String http = result.length() < 5 ? result : result.substring(0, 5);

        if (result.contains("dyrtc")) { //房间码，第7位之后为房间号
            String room = result.substring(7);
            PGHttpHelper.INSTANCE.getRoomMsg(room, new Function1<BeanRoomMsg, Unit>() {
                @Override
                public Unit invoke(BeanRoomMsg beanRoomMsg) {
                    //去房间
                    bundle.putString("token", beanRoomMsg.getToken());
                    bundle.putString("roomId", beanRoomMsg.getRoom_id());
                    bundle.putString("appId", beanRoomMsg.getApp_id());
                    bundle.putString("userId", beanRoomMsg.getUser_id());
                    if (isPadLandscape&& SystemUtil.INSTANCE.isPad(ScanActivity.this)) {
                        ActivityTools.goNextActivity(ScanActivity.this, PadRoomActivity.class, bundle);
                    } else {
                        ActivityTools.goNextActivity(ScanActivity.this, RoomActivity.class, bundle);
                    }
                    finish();
                    return null;
                }
            }, new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    return null;
                }
            });

        } else {
            if (http.contains("https") || http.contains("http")) {
                if (result.contains("serialNumber")) {
                    Uri childUri = Uri.parse(result);
                    String serialNumber = childUri.getQueryParameter("serialNumber");
                    bindXlAi(serialNumber);
                } else {
                    bundle.putString("url", result);
                    if (isPadLandscape&& SystemUtil.INSTANCE.isPad(ScanActivity.this)) {
                        ActivityTools.goNextActivity(ScanActivity.this, PadExamActivity.class, bundle);
                    } else {
                        ActivityTools.goNextActivity(ScanActivity.this, ExamActivity.class, bundle);
                    }
                    finish();
                }
            } else if (result.contains(".mp4")) {
                bundle.putString("url", result);
                ActivityTools.goNextActivity(ScanActivity.this, ScanToVideoActivity.class, bundle);
                finish();
            } else {
                // Unrecognised codes show only a toast and keep the screen open.
                ToastUtils.INSTANCE.shortToast("二维码不清晰，请再试试~");
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, so returning from another screen restores this screen's status
        // bar styling.
        StatusBarsUtil.INSTANCE.setStatusBarColorRes(this, R.color.transparent_background);
        StatusBarsUtil.INSTANCE.setDarkMode(this);
    }

    @Override
    public void onStop() {
        mQRCodeView.stopCamera();  // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }
}
