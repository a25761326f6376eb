/*
 * Stand-in for the meeting SDK's entry point (us.zoom.sdk.ZoomSDK; the SDK is not served). There is
 * no meeting engine here: initialize answers the listener that the SDK can't start on this device,
 * so the SDK stays uninitialised and the app's "plugin failed to load" path runs.
 */
package us.zoom.sdk;

import android.content.Context;

public class ZoomSDK {
    private static ZoomSDK instance;
    private final MeetingService meetingService = new MeetingService();

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) instance = new ZoomSDK();
        return instance;
    }

    public void initialize(Context context, String appKey, String appSecret, String domain,
                           ZoomSDKInitializeListener listener) {
        if (listener != null) {
            listener.onZoomSDKInitializeResult(ZoomError.ZOOM_ERROR_DEVICE_NOT_SUPPORTED, 0);
        }
    }

    public boolean isInitialized() {
        return false;
    }

    public MeetingService getMeetingService() {
        return meetingService;
    }

    public void setDropBoxAppKeyPair(Context context, String appKey, String appSecret) {
    }

    public void setOneDriveClientId(Context context, String clientId) {
    }
}
