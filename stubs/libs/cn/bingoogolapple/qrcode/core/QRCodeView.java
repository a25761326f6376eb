/*
 * Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode.core, pre-1.3 API; not served):
 * the camera is a device, so the view is a plain FrameLayout that keeps the camera, spotting and
 * scan-rect state the app sets. startCamera reports onScanQRCodeOpenCameraError to the delegate
 * on the main thread when the device has no camera, as the library does when it cannot open one;
 * with no camera frames nothing is ever spotted.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean scanRectShown;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (cameraOpen) {
            return;
        }
        if (getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            cameraOpen = true;
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    if (mDelegate != null) {
                        mDelegate.onScanQRCodeOpenCameraError();
                    }
                }
            });
        }
    }

    public void stopCamera() {
        spotting = false;
        scanRectShown = false;
        cameraOpen = false;
    }

    public void startSpot() {
        spotting = cameraOpen;
    }

    public void showScanRect() {
        scanRectShown = true;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }
}
