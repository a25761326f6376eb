/*
 * Mirrors the activity base for fragments. onCreate initializes the ZoomSDK singleton with the
 * host activity as context, the init callback attaches the fragment as a meeting listener on
 * success, JoinMeeting joins with a fixed option set, and onDestroy detaches the listener. Every
 * SDK call that needs a Context uses getActivity(), so these methods expect the fragment to be
 * attached to an activity when they run.
 */
package com.rentadex.zoom;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.common.AppData;
import com.rentadex.base.BasePresenter;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.ZoomError;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitializeListener;

public abstract class ZoomBaseFragment<V, T extends BasePresenter<V>> extends Fragment implements Constants, ZoomSDKInitializeListener, MeetingServiceListener {

    /**
     * register meeting service listener
     */
    private void registerMeetingServiceListener() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        MeetingService meetingService = zoomSDK.getMeetingService();
        // This method is private, unlike the activity version, so it runs only from the init
        // callback or from a restored onCreate.
        if(meetingService != null) {
            meetingService.addListener(this);
        }
    }

    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {

        // A failed initialization leaves the listener unregistered and, unlike in the activity, is
        // not logged.
        if (errorCode == ZoomError.ZOOM_ERROR_SUCCESS) {
            registerMeetingServiceListener();

        }
    }

    public void JoinMeeting(String momeetingNumberde, String displayName, String password)
    {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        // Same guard as in the activity: nothing joins before the SDK reports initialized.
        if (!zoomSDK.isInitialized()) {
            Toast.makeText(getActivity(), "直播教室插件加载失败，请重新点击进入~",
                    Toast.LENGTH_LONG).show();
            return;
        }
        MeetingService meetingService = zoomSDK.getMeetingService();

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

        // The host activity is the context for the join; ret is only logged.
        int ret = meetingService.joinMeeting(getActivity(),momeetingNumberde,displayName,password,opts);
        Log.i(this.getClass().getSimpleName(), "onClickBtnJoinMeeting, ret=" + ret);
    }


    /**
     * Initializes on first creation or when the SDK is not initialized. A restored fragment with an
     * initialized SDK just re-adds the listener.
     * Exceptions in either branch are printed and swallowed.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same test as ZoomBaseActivity.initZoom, written inline here; the fragment is the
        // listener passed to initialize, so its onZoomSDKInitializeResult receives the outcome.
        if (savedInstanceState == null || !ZoomSDK.getInstance().isInitialized()) {
            try {
                ZoomSDK zoomSDK = ZoomSDK.getInstance();
                zoomSDK.initialize(getActivity(), AppData.app_key, AppData.app_secret, null, this);

                zoomSDK.setDropBoxAppKeyPair(getActivity(), DROPBOX_APP_KEY, DROPBOX_APP_SECRET);
                zoomSDK.setOneDriveClientId(getActivity(), ONEDRIVE_CLIENT_ID);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
         else {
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

    @Override
    public void onDestroy() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        // Removal is gated on isInitialized rather than on a null check of the service, so if the
        // SDK never finished initializing nothing is removed.
        if(zoomSDK.isInitialized()){
            MeetingService meetingService = zoomSDK.getMeetingService();
            meetingService.removeListener(this);
        }
        super.onDestroy();
    }


    @Override
    public void onMeetingEvent(int meetingStatus, int errorCode, int internalErrorCode) {
        int MobileRTC_ERROR_VERSION_INCOMPATIBLE=4;

        // As in the activity, only status 3 with error code 4 shows the upgrade toast.
        if (meetingStatus == 3)
        {
            if (errorCode ==MobileRTC_ERROR_VERSION_INCOMPATIBLE){
                Toast.makeText(getActivity(), "版本太低，请升级APP!", Toast.LENGTH_LONG).show();
            }

        }
    }
}
