/*
 * Runs a QR scanning screen that reads codes either live from the camera or from a gallery image
 * and sends each decoded string to another screen. The camera starts only after camera permission
 * is granted in init, which runs on create and again on restart because onStop stops the camera.
 * Live results arrive through onScanQRCodeSuccess. Picked images are decoded on a background
 * AsyncTask and then go through the same routing, plus an extra check for unit links first. The
 * stored isPadLandscape flag and a device check choose between pad and phone screens, and links
 * carrying serialNumber bind a device through bindXlAi.
 */
package com.rentadex.zbar;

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
import com.alibaba.android.arouter.launcher.ARouter;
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

//这个是扫一扫的界面
@Route(path = "/PadScan/PadScanActivity")
public class PadScanActivity extends BaseActivity implements QRCodeView.Delegate, View.OnClickListener {
	private static final int IMAGE = 1;//选择图片 activity返回值

	/**
	 * Read once from the launching intent. Only the value "bindXlAi" switches the instruction
	 * text; any other value, or an absent key (""), shows the unit-scanning help.
	 */
	private String type;
	private ZXingView mQRCodeView;
	private TextView title;
	private ImageView back;
	private ImageView rightImg;
	private LinearLayout rightlin;
	/**
	 * File path of the picked gallery image, written in onActivityResult and read by the
	 * background decoder.
	 */
	private String photo_path;
	private TextView rightText;
	private Bitmap bitmap;
	/**
	 * Read from preferences when the activity object is built, defaulting to true. Every routing
	 * branch needs both this flag and a pad device before it picks the Pad screens.
	 */
	private Boolean isPadLandscape = new SPUtils<>("isPadLandscape", true).get("isPadLandscape", true);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scan);
		// getExtras() is used directly, so the launching intent must carry an extras bundle.
		type = getIntent().getExtras().getString("type", "");
		mQRCodeView = (ZXingView) findViewById(R.id.zbarview);
		title = (TextView) findViewById(R.id.base_title);
		title.setText("扫一扫");
		back = (ImageView) findViewById(R.id.base_back);
		back.setOnClickListener(this);
		rightText = (TextView) findViewById(R.id.title_refer_text);
		rightText.setText("相册");
		rightImg = (ImageView) findViewById(R.id.title_refer_img);
		rightlin = (LinearLayout) findViewById(R.id.title_refer_layout);
		rightlin.setOnClickListener(this);
		TextView tvContent = (TextView) findViewById(com.pay.R.id.tv_content);
		TextView textView46 = (TextView) findViewById(R.id.textView46);
		if (type.equals("bindXlAi")) {
			tvContent.setText("请扫一扫智能音箱上的二维码");
			textView46.setVisibility(View.INVISIBLE);
		} else {
			tvContent.setText("1、选择要学习的单元，在屏幕右侧找到二维码。\n" +
					"2、扫码成功，即可开始学习。");
			textView46.setVisibility(View.VISIBLE);
		}

		// Starting the camera waits for the permission callback inside init.
		init();

	}

	@Override
	public void onRestart() {
		super.onRestart();
		init();
	}

	@Override
	public void onStart() {
		super.onStart();
		StatusBarsUtil.INSTANCE.setStatusBarColorRes(this, R.color.transparent_background);
		StatusBarsUtil.INSTANCE.setDarkMode(this);
	}

	@Override
	public void onStop() {
		mQRCodeView.stopCamera();
		super.onStop();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	/**
	 * Asks for camera permission with an explanation message. On grant, the camera, scan frame and
	 * spotting start and this activity becomes the result delegate. On denial the screen closes,
	 * and an exception while starting is treated as missing permission and shows the
	 * manual-permission dialog.
	 */
	private void init() {
		ArrayList<String> permissions = new ArrayList<>();
		permissions.add("android.permission.CAMERA");
		permissionRequest(this, permissions, "如需正常使用学习、扫一扫、礼品晒单等功能，需开启相机权限。", false, new PermissionCallback() {
			@Override
			public void permissionGranted() {
				try {
					mQRCodeView.startCamera();
					mQRCodeView.showScanRect();
					mQRCodeView.startSpot();
					mQRCodeView.setDelegate(PadScanActivity.this);
				} catch (Exception e) {
					showPermissionDialog("此功能需要开启相机权限，请手动开启！", false);
				}
			}

			@Override
			public void permissionDenied() {
				finish();
			}
		});

	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.base_back) {
			this.finish();
			this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
		} else if (id == R.id.title_refer_layout) {
			// 调用系统相册：
			try {
				// Opens the system picker over external image media; the choice comes back in
				// onActivityResult.
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, IMAGE);
			} catch (Exception e) {
				e.printStackTrace();
				Toast.makeText(this, "打开相册出错，可能原因是没有调用相册权限", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// Without returned data, live scanning restarts and the user is asked to pick an
			// image.
			if (data != null) {
				Uri uri = data.getData();
				String[] proj = {MediaStore.Images.Media.DATA};
				// Looks up the DATA column for the picked URI to get a file path. If the cursor
				// has no first row, photo_path keeps its earlier value.
				Cursor cursor = managedQuery(uri, proj, null, null, null);
				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				if (cursor.moveToFirst()) {
					photo_path = cursor.getString(column_index);
				}
				//异步解析图片识别二维码
				new AsyncTask<Void, Void, String>() {
					@Override
					public String doInBackground(Void... params) {
						return QRCodeDecoder.syncDecodeQRCode(photo_path);
					}

					@Override
					public void onPostExecute(String result) {
						// No code was found in the image, so live scanning resumes and the user is
						// told.
						if (result == null) {
							try {
								mQRCodeView.startCamera();
								mQRCodeView.showScanRect();
								mQRCodeView.startSpot();
								Toast.makeText(PadScanActivity.this, "未发现二维码", Toast.LENGTH_SHORT).show();
							} catch (Exception e1) {
								Toast.makeText(PadScanActivity.this, "未知错误。", Toast.LENGTH_SHORT).show();
							}
						} else {
							// Unit links go straight to the exam screen and skip the routing
							// below. Any other result restarts the camera first, so scanning
							// continues if no branch navigates away.
							if (result.contains("dt=dounit")) {
								Bundle mBundle = new Bundle();
								mBundle.putString("url", result);
								if (isPadLandscape && SystemUtil.INSTANCE.isPad(PadScanActivity.this)) {
									ActivityTools.goNextActivity(PadScanActivity.this, PadExamActivity.class, mBundle);
								} else {
									ActivityTools.goNextActivity(PadScanActivity.this, ExamActivity.class, mBundle);
								}
								PadScanActivity.this.finish();
								return;

							} else {
								mQRCodeView.startCamera();
								mQRCodeView.showScanRect();
								mQRCodeView.startSpot();
							}
							try {
								final Bundle bundle = new Bundle();
								// A result shorter than five characters makes substring throw;
								// that lands in the catch, which shows the error dialog.
								String url = result.substring(0, 5);
								// The branches below repeat the routing of onScanQRCodeSuccess for
								// decoded images.
								if (result.contains("dyrtc")) {
									String roomId = result.substring(7);
									// Room credentials are fetched asynchronously. Only the
									// success callback fills the bundle and leaves the screen; the
									// failure callback does nothing.
									PGHttpHelper.INSTANCE.getRoomMsg(roomId, new Function1<BeanRoomMsg, Unit>() {
										@Override
										public Unit invoke(BeanRoomMsg msg) {
											bundle.putString("token",msg.getToken());
											bundle.putString("roomId",msg.getRoom_id());
											bundle.putString("appId",msg.getApp_id());
											bundle.putString("userId",msg.getUser_id());
											if (isPadLandscape && SystemUtil.INSTANCE.isPad(PadScanActivity.this)) {
												ActivityTools.goNextActivity(PadScanActivity.this, PadRoomActivity.class, bundle);
											} else {
												ActivityTools.goNextActivity(PadScanActivity.this, RoomActivity.class, bundle);
											}
											PadScanActivity.this.finish();
											return null;
										}
									}, new Function1<String, Unit>() {
										@Override
										public Unit invoke(String s) {
											return null;
										}
									});
								} else if (url.contains("https") || url.contains("http")) {
									// A link carrying serialNumber is a device bind. The query
									// parameter is read with Uri parsing and sent to bindXlAi, and
									// the screen stays open until the bind succeeds.
									if (result.contains("serialNumber")) {
										Uri uri = Uri.parse(result);
										String serialNumber = uri.getQueryParameter("serialNumber");
										bindXlAi(serialNumber);
									} else {
										bundle.putString("url", result);
										if (isPadLandscape && SystemUtil.INSTANCE.isPad(PadScanActivity.this)) {
											ActivityTools.goNextActivity(PadScanActivity.this, PadExamActivity.class, bundle);
										} else {
											ActivityTools.goNextActivity(PadScanActivity.this, ExamActivity.class, bundle);
										}
										PadScanActivity.this.finish();
									}
								} else {
									// Non-link results are accepted only when they mention .mp4,
									// which opens the video screen. Anything else only shows the
									// unclear-code toast.
									if (result.contains(".mp4")) {
										bundle.putString("url", result);
										ActivityTools.goNextActivity(PadScanActivity.this, ScanToVideoActivity.class, bundle);
										PadScanActivity.this.finish();
									} else {
										ToastUtils.INSTANCE.shortToast("二维码不清晰，请再试试~");
									}
								}
							} catch (Exception e) {
								e.printStackTrace();
								getErrorDialog();
							}
						}
					}
				}.execute();
			} else {
				mQRCodeView.startCamera();
				mQRCodeView.showScanRect();
				mQRCodeView.startSpot();
				Toast.makeText(this, "请选择图片进行识别", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			// Failures while resolving the image end here, such as a null cursor dereferenced
			// above; the camera restarts and a retry toast is shown.
			e.printStackTrace();
			mQRCodeView.startCamera();
			mQRCodeView.showScanRect();
			mQRCodeView.startSpot();
			Toast.makeText(this, "识别失败，请重试", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onDestroy() {
		// Releases the scanner view's resources before the activity is torn down.
		mQRCodeView.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onScanQRCodeSuccess(final String result) {
		final Bundle bundle = new Bundle();
		// short codes have no 5-character prefix to check
		String url = result.length() >= 5 ? result.substring(0, 5) : result;
		if (result.contains("dyrtc")) {
			// Everything from index 7 on is taken as the room id; for example, a 10-character
			// result yields its last 3 characters.
			String roomId = result.substring(7);
			PGHttpHelper.INSTANCE.getRoomMsg(roomId, new Function1<BeanRoomMsg, Unit>() {
				@Override
				public Unit invoke(BeanRoomMsg msg) {
					bundle.putString("token",msg.getToken());
					bundle.putString("roomId",msg.getRoom_id());
					bundle.putString("appId",msg.getApp_id());
					bundle.putString("userId",msg.getUser_id());
					if (isPadLandscape && SystemUtil.INSTANCE.isPad(PadScanActivity.this)) {
						ActivityTools.goNextActivity(PadScanActivity.this, PadRoomActivity.class, bundle);
					} else {
						ActivityTools.goNextActivity(PadScanActivity.this, RoomActivity.class, bundle);
					}
					PadScanActivity.this.finish();
					return null;
				}
			}, new Function1<String, Unit>() {
				@Override
				public Unit invoke(String s) {
					return null;
				}
			});
		}
		else if (url.contains("https") || url.contains("http")) {
			if (result.contains("serialNumber")) {
				Uri uri = Uri.parse(result);
				String serialNumber = uri.getQueryParameter("serialNumber");
				bindXlAi(serialNumber);
			} else {
				bundle.putString("url", result);
				if (isPadLandscape && SystemUtil.INSTANCE.isPad(this)) {
					ActivityTools.goNextActivity(PadScanActivity.this, PadExamActivity.class, bundle);
				} else {
					ActivityTools.goNextActivity(PadScanActivity.this, ExamActivity.class, bundle);
				}
				PadScanActivity.this.finish();
			}
		} else {
			// Non-link codes lead somewhere only when they mention .mp4; other codes leave the
			// scanner open with a toast.
			if (result.contains(".mp4")) {
				bundle.putString("url", result);
				ActivityTools.goNextActivity(this, ScanToVideoActivity.class, bundle);
				finish();
			} else {
				ToastUtils.INSTANCE.shortToast("二维码不清晰，请再试试~");
			}
		}
	}

	@Override
	public void onScanQRCodeOpenCameraError() {
		Toast.makeText(this, "打开相机出错，可能是你没有打开相机权限。", Toast.LENGTH_SHORT).show();
	}

	/**
	 * Either way of closing, the submit button or any other dismissal, reaches startSpot, so
	 * scanning resumes after the error.
	 */
	private void getErrorDialog() {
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
	 * Sends the serial number to the bind service. A response code of 200 means success: a toast,
	 * then an ARouter route chosen by the same pad check, then this screen closes. Any other code
	 * keeps the scanner open and shows the server's description in a dialog; a request failure
	 * shows its message as a toast.
	 */
	private void bindXlAi(String serialNumber) {
		PGHttpHelper.INSTANCE.bindXlAi(serialNumber, new Function1<BaseResp, Unit>() {
			@Override
			public Unit invoke(BaseResp baseResp) {
				if (baseResp.getCode() == 200) {
					ToastUtils.INSTANCE.shortToast("绑定成功！");
					if (isPadLandscape && SystemUtil.INSTANCE.isPad(PadScanActivity.this)) {
						ARouter.getInstance().build("/PadBindXlAi/PadBindXlAiActivity").navigation();
					} else {
						ARouter.getInstance().build("/XlAi/BindXlAiActivity").navigation();
					}
					finish();
				} else {
					BindDialogFragment.newInstance("绑定失败", baseResp.getDesc()).show(getSupportFragmentManager(), "bind");
				}
				return null;
			}
		}, new Function1<String, Unit>() {
			@Override
			public Unit invoke(String message) {
				ToastUtils.INSTANCE.shortToast(message);
				return null;
			}
		});
	}
}
