/*
 * Asks for camera and storage or media permissions when the view is built, and once they are
 * granted starts the scan view's camera, scan frame and scan line, registers this activity as the
 * scan delegate and sets cameraStarted. That flag gates onStart and onStop, so the camera follows
 * the activity's visibility only after the first successful start. onDestroy releases the scan
 * view in every case.
 */
package com.taltarex

import android.Manifest
import android.content.Intent
import android.os.Build

import cn.bingoogolapple.qrcode.core.QRCodeView

import com.common.base.BaseActivity
import com.common.callback.PermissionCallback

import java.util.ArrayList

import kotlinx.android.synthetic.main.activity_scan_code.*

/**
 * 功能：扫码
 */
class ScanCodeActivity : BaseActivity(), QRCodeView.Delegate {

    // Set only after startScanning succeeds in permissionGranted, so a denied or failed request
    // never leads onStart or onStop to touch the camera.
    private var cameraStarted = false

    override fun onStart() {
        super.onStart()
        // On the first onStart the flag is still false, so the first start waits for the
        // permission callback, and only later returns to the foreground restart the camera here.
        if (cameraStarted) {
            try {
                startScanning()
            } catch (e: Exception) {
                showToast("此功能需要开启相机权限，请手动开启！")
            }
        }
    }

    override fun onStop() {
        if (cameraStarted) {
            // Stops only a camera that was started, before the base class handles onStop.
            mZXingView.stopCamera()
        }
        super.onStop()
    }

    override fun onDestroy() {
        // Releases the scan view before the base class teardown, whether or not the camera ever
        // started.
        mZXingView.onDestroy()
        super.onDestroy()
    }

    /** Opens the camera and shows the scan frame with its moving line. */
    private fun startScanning() {
        mZXingView.startCamera()
        mZXingView.showScanRect()
        mZXingView.startSpot()
    }

    override fun layoutId(): Int = R.layout.activity_scan_code

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun initActivityView() {
        val permission = ArrayList<String>()
        permission.add(Manifest.permission.CAMERA)
        // On API level R and above, all-files access is requested; below it, the three media read
        // permissions are requested.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.R){
            permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        }else{
            permission.add(Manifest.permission.READ_MEDIA_AUDIO)
            permission.add(Manifest.permission.READ_MEDIA_IMAGES)
            permission.add(Manifest.permission.READ_MEDIA_VIDEO)
        }

        permissionRequest(
            this,
            "相机和存储权限",
            permission,
            "如需使用扫码功能，请您同意使用相机和存储权限",
            false,
            object : PermissionCallback {
                override fun permissionGranted() {
                    try {
                        startScanning()
                        // The delegate is set after the camera starts, so if startScanning throws,
                        // neither the delegate nor the flag is set.
                        mZXingView.setDelegate(this@ScanCodeActivity)
                        cameraStarted = true
                    }catch (e: Exception){
                        showToast("此功能需要开启相机权限，请手动开启！")
                    }
                }

                override fun permissionDenied() {
                }
            })
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun onScanQRCodeSuccess(result: String?) {
    }

    override fun onScanQRCodeOpenCameraError() {
    }
}
