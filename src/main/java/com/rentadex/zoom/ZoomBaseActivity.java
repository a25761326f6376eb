/*
 * Gives activities a shared base for joining Zoom meetings through the ZoomSDK singleton. onCreate
 * calls initZoom, which starts SDK initialization with this activity as the callback. When the
 * result reports success, onZoomSDKInitializeResult adds the activity as a meeting listener; a
 * restored activity whose SDK is already initialized adds it directly. JoinMeeting proceeds only
 * once the SDK reports initialized, meeting events are screened for one version-incompatibility
 * case, and onDestroy detaches the listener before the superclass tears down.
 */
package com.rentadex.zoom;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.common.AppData;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.base.BasePresenter;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.ZoomError;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitializeListener;

/**
 * Implementing Constants lets the Dropbox and OneDrive fields be read without qualification; V and
 * T are passed straight to BaseMvpActivity.
 */
public class ZoomBaseActivity<V, T extends BasePresenter<V>> extends BaseMvpActivity<V, T> implements Constants, ZoomSDKInitializeListener, MeetingServiceListener {

     /**
      * Initializes the SDK on first creation or when it is not yet initialized. When state is
      * restored and the SDK is initialized, it only re-adds the meeting listener. Any exception is printed and swallowed, so
      * activity creation always continues.
      */
     public void initZoom(Bundle savedInstanceState)
        {
            // A fresh start (null bundle) always initializes. A restore initializes only if the
            // singleton is not initialized; otherwise the else branch just re-attaches the
            // listener.
            if (savedInstanceState == null || !ZoomSDK.getInstance().isInitialized()) {
                try {
                    ZoomSDK zoomSDK = ZoomSDK.getInstance();
                    // Passing this as the listener sends the outcome to onZoomSDKInitializeResult,
                    // so the meeting listener is added there, not here.
                    zoomSDK.initialize(this, AppData.app_key, AppData.app_secret, null, this);

                    // Both Dropbox values and the OneDrive id are null in Constants and are passed
                    // through as they are.
                    zoomSDK.setDropBoxAppKeyPair(this, DROPBOX_APP_KEY, DROPBOX_APP_SECRET);
                    zoomSDK.setOneDriveClientId(this, ONEDRIVE_CLIENT_ID);
                } catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                try {
                    // After Zoom SDK initialized,
                    // you can register the meeting service listener by
                    // registerMeetingServiceListener()
                    registerMeetingServiceListener();
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        }

    public void JoinMeeting(String momeetingNumberde, String displayName, String password)
        {
            ZoomSDK zoomSDK = ZoomSDK.getInstance();
            // No join is attempted before the SDK is ready; a toast asks the user to tap again
            // instead.
            if (!zoomSDK.isInitialized()) {
                Toast.makeText(this, "直播教室插件加载失败，请重新点击进入~",
                        Toast.LENGTH_LONG).show();
                return;
            }
            MeetingService meetingService = zoomSDK.getMeetingService();

            // The options are fixed and identical to those in ZoomBaseFragment.JoinMeeting;
            // changing one set without the other makes the two entry points behave differently.
            JoinMeetingOptions opts = new JoinMeetingOptions();
            opts.no_driving_mode = true;
            opts.no_invite = true;
            opts.no_meeting_end_message = false;
            opts.no_titlebar = false;
            opts.no_bottom_toolbar = false;
            opts.no_dial_in_via_phone = true;
            opts.no_dial_out_to_phone = false;
            opts.no_disconnect_audio = true;
            opts.invite_options = 3;
            opts.meeting_views_options = 4;
            opts.no_audio = false;
            opts.no_video = false;

            // The join result code is only logged, not returned or shown, so callers of this
            // method cannot see a failed join.
            int ret = meetingService.joinMeeting(this,momeetingNumberde,displayName,password,opts);
            Log.i(this.getClass().getSimpleName(), "onClickBtnJoinMeeting, ret=" + ret);
        }

    @Override
        public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            initZoom(savedInstanceState);
        }

        @Override
        public void onMeetingEvent(int meetingStatus, int errorCode, int internalErrorCode) 
        {
            int MobileRTC_ERROR_VERSION_INCOMPATIBLE=4;

            // Only status 3 together with error code 4 triggers the upgrade toast; every other
            // event is ignored.
            if (meetingStatus == 3)
            {
                if (errorCode ==MobileRTC_ERROR_VERSION_INCOMPATIBLE){
                    Toast.makeText(this, "版本太低，请升级APP!", Toast.LENGTH_LONG).show();
                }

            }
        }

        @Override
        public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
            Log.i(this.getClass().getSimpleName(), "onZoomSDKInitializeResult, errorCode=" + errorCode + ", internalErrorCode=" + internalErrorCode);

            // On any other error code the listener is never added, and the failure appears only in
            // the log line above.
            if (errorCode == ZoomError.ZOOM_ERROR_SUCCESS) {
                // After Zoom SDK initialized,
                // you can register the meeting service listener by
                // registerMeetingServiceListener()
                registerMeetingServiceListener();

            }
        }

        public void registerMeetingServiceListener() {
            ZoomSDK zoomSDK = ZoomSDK.getInstance();
            MeetingService meetingService = zoomSDK.getMeetingService();
            // If getMeetingService returns null, nothing is registered and no meeting events reach
            // this activity.
            if(meetingService != null) {

                meetingService.addListener(this);
            }
        }

        @Override
        public void onDestroy() {
            ZoomSDK zoomSDK = ZoomSDK.getInstance();
            MeetingService meetingService = zoomSDK.getMeetingService();
            if(meetingService != null) {
                // Removed before super.onDestroy so that the SDK no longer holds this activity as
                // a listener once it is destroyed.
                meetingService.removeListener(this);
            }
            super.onDestroy();
        }
}
