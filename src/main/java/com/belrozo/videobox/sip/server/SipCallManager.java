/*
 * Keeps one process-wide SIP phone state and links the app's UI, the conference service and call
 * history to a separate assistant service. Outgoing requests (register, unregister, call, answer,
 * decline, mute, DTMF) go out through ZoomAssistantIPCServer. Callbacks such as
 * OnSIPServiceStatusChanged, OnCallStatusUpdate, onRegistrar and onCallTerminated update three
 * shared pieces of state: mServiceStatus, the single reused mActiveCallItem and mSIPConfiguration.
 * They then call onSipCallStatusChange, which passes each event to registered listeners, then the
 * conference service, then updateCallHistory. Network changes, login and logout decide when to
 * register again. The nested PasswordInputDialog collects a new password after an authentication
 * failure and registers again.
 */
package com.belrozo.videobox.sip.server;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.belrozo.cmmlib.CmmTime;
import com.belrozo.videobox.IConfService;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.PTApp;
import com.belrozo.videobox.ptapp.PTAppProtos;
import com.belrozo.videobox.ptapp.PTUI;
import com.belrozo.videobox.ptapp.PTUserProfile;
import com.belrozo.videobox.ptapp.ZoomMessengerUI;
import com.belrozo.videobox.ptapp.mm.ZoomBuddy;
import com.belrozo.videobox.ptapp.mm.ZoomMessenger;
import com.belrozo.videobox.sip.CallHistory;
import com.belrozo.videobox.sip.CallHistoryMgr;
import com.belrozo.videobox.sip.SIPConfiguration;
import com.belrozo.videobox.sip.SipCallItem;
import com.belrozo.videobox.util.NotificationMgr;
import com.belrozo.videobox.view.sip.SipInCallActivity;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.app.ZMDialogFragment;
import us.zoom.androidlib.util.HeadsetUtil;
import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;
import us.zoom.androidlib.util.NetworkStatusReceiver;
import us.zoom.androidlib.util.NetworkUtil;
import us.zoom.androidlib.util.StringUtil;
import us.zoom.androidlib.util.UIUtil;
import us.zoom.androidlib.widget.ZMAlertDialog;
import us.zoom.videomeetings.R;

public class SipCallManager implements PTUI.IPTUIListener, ZMActivity.GlobalActivityListener {
    private static final String TAG = "SipCallManager";
    /**
     * Lazily created by getInstance. Creating it has side effects: it registers a network
     * receiver, audio manager and UI listeners.
     */
    private static SipCallManager mInstance = null;
    /**
     * Numeric status reported by the service or set here. Values checked in this class: 0 after
     * the service stops, 4 for isSipRegistering, 5 after a failed registration, 6 or more for
     * isSipAvailable, and 10, 20 or 50 for isCallingOrInCall.
     */
    private int mServiceStatus;
    /**
     * True between onSipCallServiceStarted and onSipCallServiceStoped. reinitSIPCall uses it to
     * choose a plain re-register over a full restart.
     */
    private boolean mIsCallServiceReady;
    /**
     * Cached from onMuteCall. It is cleared when a call ends or the service stops, so it never
     * carries over to the next call.
     */
    private boolean mIsMuted;
    /**
     * Stays null when there is no global context or WifiManager, so every use checks for null
     * first.
     */
    private WifiManager.WifiLock mWifiLock;
    /**
     * Network type recorded by registrar. It is 0 after unRegistrar or a failed registration.
     * onNetworkState compares it with the current type to detect a change.
     */
    private int mRegisteredType;
    /**
     * Bound to the thread that first calls getInstance. It is only used to delay initSIPCall after
     * login.
     */
    private Handler mHandler = new Handler();
    private ListenerList mListenerList = new ListenerList();
    private SIPConfiguration mSIPConfiguration;
    /**
     * One item reused for every call. It is filled by callPeer, onCallIncoming and
     * OnCallStatusUpdate, and cleared by reset() when a call ends.
     */
    private SipCallItem mActiveCallItem;
    private NetworkStatusReceiver mNetworkRecevier;
    /**
     * Forwards each connectivity change to onNetworkState.
     */
    private NetworkStatusReceiver.SimpleNetworkStatusListener mNetworkListener = new NetworkStatusReceiver.SimpleNetworkStatusListener() {
        @Override
        public void networkStatusChanged(boolean isAvailable, boolean isWifi, int strength, String network) {
            onNetworkState(isAvailable, isWifi, strength, network);
        }
    };

    private String mRegisteredIP;

    /**
     * call event listener
     */
    public interface OnSipCallEventListener extends IListener {
        public int Noti_SIP_Call_Registered = 1;
        public int Noti_SIP_Call_UnRegistered = 2;
        public int Noti_SIP_Call_In_Invitation = 3;
        public int Noti_SIP_Call_In_Accepting = 4;
        public int Noti_SIP_Call_In_Declining = 5;
        public int Noti_SIP_Call_In_Accepted = 6;
        public int Noti_SIP_Call_In_Declined = 7;
        public int Noti_SIP_Call_Out_Accepted = 8;
        public int Noti_SIP_Call_Out_Declined = 9;
        public int Noti_SIP_Call_Out_Busy = 10;
        public int Noti_SIP_Call_HangUp = 11;
        public int Noti_SIP_Call_Out_Ringing = 12;

        /**
         * callID is null for Registered and UnRegistered events. For call events it is the ID of
         * the call involved.
         */
        void onSipCallEvent(int event, String callID);
    }

    /**
     * Non-cancelable dialog for entering a SIP password. It listens for registrar notifications
     * from the constructor until onDestroy, and closes itself once registration succeeds.
     */
    public static class PasswordInputDialog extends ZMDialogFragment {
        public interface OnCancelClickListener {
            void OnCancelClick();
        }

        private EditText mEdtPassword;
        private Button mPositiveButton;
        private OnCancelClickListener mOnCancelClickListener;

        private ZoomAssistantIPCMessageUI.IZoomAssistantIPCMessageUIListener mListener = new ZoomAssistantIPCMessageUI.SimpleZoomAssistantIPCMessageUIListener() {
            // Runs on every registrar notification. After a failed attempt, isSipAvailable stays
            // false and the dialog stays open so the user can try again.
            public void HandleSIPOnRegistrarNotification(int result, int respCode, String respDescription) {
                if (SipCallManager.getInstance().isSipAvailable()) {
                    PasswordInputDialog.this.dismiss();
                }
            };
        };

        public PasswordInputDialog() {
            // The listener is added at construction, not when the dialog is shown. It must be
            // removed in onDestroy, which is done there.
            ZoomAssistantIPCMessageUI.getInstance().addListener(mListener);
            setCancelable(false);
        }

        /**
         * 从指定Activity显示一个登录对话框
         */
        public static PasswordInputDialog show(ZMActivity zmActivity) {
            // Returns null when there is no activity or when needIputPassword is false, so callers
            // must handle null. The class name is used as the fragment tag, which lets
            // getPasswordInputDialog find it later.
            if (zmActivity == null)
                return null;
            boolean needSipLogin = SipCallManager.getInstance().needIputPassword();
            PasswordInputDialog dlg = null;
            if (needSipLogin) {
                dlg = new PasswordInputDialog();
                dlg.setArguments(new Bundle());
                dlg.show(zmActivity.getSupportFragmentManager(), PasswordInputDialog.class.getName());
            }
            return dlg;
        }

        /**
         * 通过指定Activity 获取Fragment 的实例
         */
        public static PasswordInputDialog getPasswordInputDialog(FragmentActivity fragmentActivity) {
            if (fragmentActivity == null)
                return null;
            // The cast holds because only this class uses its own name as a tag. Returns null when
            // no such dialog is attached.
            PasswordInputDialog dlg = (PasswordInputDialog) fragmentActivity.getSupportFragmentManager().findFragmentByTag(
                    PasswordInputDialog.class.getName());
            return dlg;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            FragmentActivity activity = getActivity();
            // The layout must contain edtPassword. mEdtPassword is read later by onStart and by
            // both buttons.
            View view = View.inflate(getContext(), R.layout.zm_sip_input_passwd, null);
            mEdtPassword = (EditText) view.findViewById(R.id.edtPassword);
            // Keeps the OK button enabled only while the field holds at least one character.
            mEdtPassword.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The positive button is only looked up in onStart. Edits made before that are
                    // skipped, and onStart then sets the initial enabled state itself.
                    if (mPositiveButton == null) {
                        return;
                    }
                    if (s.length() > 0) {
                        mPositiveButton.setEnabled(true);
                    } else {
                        mPositiveButton.setEnabled(false);
                    }
                }
            });
            ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity)
                    .setTitle(R.string.zm_lbl_sip_wrong_passwd_title_25326)
                    .setView(view)
                    .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The cancel callback runs before the keyboard is closed. It is
                            // optional and set through setOnCancelClick.
                            if (mOnCancelClickListener != null) {
                                mOnCancelClickListener.OnCancelClick();
                            }
                            UIUtil.closeSoftKeyboard(getActivity(), mEdtPassword);
                        }
                    })
                    .setPositiveButton(R.string.zm_btn_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The text is checked again even though the button is disabled for
                            // empty input. An empty password therefore never reaches
                            // doSipRegister.
                            if (mEdtPassword == null) {
                                return;
                            }
                            String pass = mEdtPassword.getText().toString();
                            if (TextUtils.isEmpty(pass)) {
                                return;
                            }
                            doSipRegister(pass);
                            UIUtil.closeSoftKeyboard(getActivity(), mEdtPassword);
                        }
                    });
            ZMAlertDialog dlg = builder.create();
            return dlg;
        }

        /**
         * Writes the password into the shared configuration before registrar(), because registrar
         * reads every credential from there. The value stays until updateWebSIPConfiguration
         * overwrites it from the profile, or until resetAll.
         */
        private void doSipRegister(String pass) {
            SipCallManager mgr = SipCallManager.getInstance();
            SIPConfiguration config = mgr.getSipConfiguration();
            config.userPassword = pass;
            mgr.registrar();
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            super.onDismiss(dialog);
        }

        @Override
        public void onStart() {
            super.onStart();

            // Dialog buttons exist only after the dialog is shown, so the button lookup and its
            // first enabled state happen here rather than in onCreateDialog.
            if (getDialog() != null) {
                final ZMAlertDialog dialog = (ZMAlertDialog) getDialog();
                mPositiveButton = dialog.getButton(Dialog.BUTTON_POSITIVE);

                if (mPositiveButton != null) {
                    if (mEdtPassword.length() > 0) {
                        mPositiveButton.setEnabled(true);
                    } else {
                        mPositiveButton.setEnabled(false);
                    }
                }
            }
        }

        @Override
        public void onDestroy() {
            ZoomAssistantIPCMessageUI.getInstance().removeListener(mListener);
            super.onDestroy();
        }

        public void setOnCancelClick(OnCancelClickListener onCancelClickListener) {
            mOnCancelClickListener = onCancelClickListener;
        }
    }

    /**
     * Sets up the configuration and call item first. It then initialises SipAudioMgr and adds it
     * as a call event listener, so it hears every event. Next it starts network monitoring and
     * sets the empty registration baseline. Last, it creates the Wi-Fi lock and registers for PTUI
     * and global activity callbacks.
     */
    private SipCallManager() {
        mSIPConfiguration = new SIPConfiguration();
        mSIPConfiguration.resetAll();
        mActiveCallItem = new SipCallItem();
        SipAudioMgr mgr = SipAudioMgr.getInstance();
        mgr.init();
        addListener(mgr);
        startToListenNetworkStatus();
        mRegisteredType = 0;
        mRegisteredIP = "0.0.0.0";
        Context ctx = VideoBoxApplication.getGlobalContext();
        if (ctx != null) {
            WifiManager wifiMgr = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiMgr != null) {
                mWifiLock = wifiMgr.createWifiLock("zoom-sip");
            }
        }
        PTUI.getInstance().addPTUIListener(this);
        ZMActivity.addGlobalActivityListener(this);
    }

    /**
     * The first call builds the manager, which also registers every receiver and listener set up
     * in the constructor.
     */
    public static SipCallManager getInstance() {
        if (mInstance == null) {
            mInstance = new SipCallManager();
        }
        return mInstance;
    }

    /**
     * Returns whatever initAssistantApp reports. initModule ignores this value.
     */
    public boolean initSIPCallApi() {
        AssistantAppMgr assistantAppMgr = AssistantAppMgr.getInstance();
        boolean ret = assistantAppMgr.initAssistantApp();
        return ret;
    }

    public boolean uninitSIPCallApi() {
        AssistantAppMgr assistantAppMgr = AssistantAppMgr.getInstance();
        assistantAppMgr.uninitModule();
        return true;
    }

    public void initModule() {
        // Uninitialising first means calling initModule again restarts the assistant app instead
        // of stacking a second init.
        uninitModule();
        initSIPCallApi();
    }

    public void uninitModule() {
        uninitSIPCallApi();
    }

    private void startToListenNetworkStatus() {
        // The guard keeps a single receiver even if this is called more than once.
        if (mNetworkRecevier != null) {
            return;
        }
        Context ctx = VideoBoxApplication.getGlobalContext();
        mNetworkRecevier = new NetworkStatusReceiver(ctx);
        mNetworkRecevier.registerReceiver(ctx);
        mNetworkRecevier.addListener(mNetworkListener);
    }

    /**
     * Only acts while SIP calling is enabled. It compares the current network type and IP with
     * those recorded at the last registrar call, then unregisters and/or registers to match.
     */
    public void onNetworkState(boolean is_available, boolean isWifi, int new_type, String network) {
        if (!isSipCallEnabled()) {
            return;
        }

        Context ctx = VideoBoxApplication.getGlobalContext();

        int type = NetworkUtil.getDataNetworkType(ctx);
        String ip = NetworkUtil.getNetworkIP(ctx);
        boolean isChanged = (type != mRegisteredType) || !mRegisteredIP.equals(ip);
        if (isSipAvailable()) {
            // Applies both when registered and when registering. A lost network only unregisters.
            // A changed but available network unregisters and then registers again. An unchanged,
            // available network is left alone.
            if (!is_available || isChanged) {
                unRegistrar();
            }
            if (is_available && isChanged) {
                registrar();
            }
        } else if (isSipRegistering()) {
            if (!is_available || isChanged) {
                unRegistrar();
            }
            if (is_available && isChanged) {
                registrar();
            }
        } else {
            // Neither registered nor registering: register whenever the network is up, whether or
            // not it changed.
            if (is_available) {
                registrar();
            }
        }
    }

    public void onZoomLoginFinished() {
        // The configuration is refreshed from the profile first, so the init that runs 500 ms
        // later registers with the current credentials.
        updateWebSIPConfiguration();

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                initSIPCall();
            }
        }, 500);
    }

    public void onZoomLogoutFinished() {
        // The active call is hung up before uninitSIPCall unregisters. The configuration is then
        // reset, so the next login's updateWebSIPConfiguration compares against cleared values,
        // and the SIP service is stopped last.
        hangupActiveCall();
        uninitSIPCall();
        if (null != mSIPConfiguration) {
            mSIPConfiguration.resetAll();
        }
        VideoBoxApplication.getInstance().stopSIPService();
    }

    public void cleanup() {
        uninitSIPCall();
    }

    /**
     * Copies the profile's SIP settings into mSIPConfiguration and returns true if any of seven
     * fields differ: user name, domain, password, auth name, registrar, proxy or protocol. The
     * display name and the fixed 60 expiry are written but not compared. Example: only the
     * password changed, so it returns true. With no profile or no SIP info, it returns false and
     * changes nothing.
     */
    public boolean updateWebSIPConfiguration() {
        PTUserProfile profile = PTApp.getInstance().getCurrentUserProfile();
        if (profile == null) {
            return false;
        }

        PTAppProtos.SipPhoneIntegration sipInfo = profile.getSipPhoneIntegration();
        if (null == sipInfo) {
            return false;
        }

        if (null == mSIPConfiguration) {
            mSIPConfiguration = new SIPConfiguration();
        }

        mSIPConfiguration.userDisplayName = profile.getUserName();

        boolean isChanged = !StringUtil.isSameString(mSIPConfiguration.userName, sipInfo.getUserName())
                || !StringUtil.isSameString(mSIPConfiguration.domain, sipInfo.getDomain())
                || !StringUtil.isSameString(mSIPConfiguration.userPassword, sipInfo.getPassword())
                || !StringUtil.isSameString(mSIPConfiguration.authName, sipInfo.getAuthoriztionName())
                || !StringUtil.isSameString(mSIPConfiguration.regServerAddress, sipInfo.getRegisterServer())
                || !StringUtil.isSameString(mSIPConfiguration.proxy, sipInfo.getProxyServer())
                || mSIPConfiguration.protocol != sipInfo.getProtocol();

        mSIPConfiguration.userName = sipInfo.getUserName();
        mSIPConfiguration.domain = sipInfo.getDomain();
        mSIPConfiguration.userPassword = sipInfo.getPassword();
        mSIPConfiguration.authName = sipInfo.getAuthoriztionName();
        mSIPConfiguration.regServerAddress = sipInfo.getRegisterServer();
        mSIPConfiguration.proxy = sipInfo.getProxyServer();
        mSIPConfiguration.registrationExpiry = 60;
        mSIPConfiguration.protocol = sipInfo.getProtocol();
        return isChanged;
    }

    public boolean isSipCallEnabled() {
        return PTApp.getInstance().isSipPhoneEnabled();
    }

    /**
     * force restarts SIP. Otherwise it only retries when calling is enabled and the status is 5,
     * the value onRegistrar sets after a failed registration.
     */
    public void onSipConfigurationUpdated(boolean force) {
        if (force) {
            reinitSIPCall();
        } else if (isSipCallEnabled()) {
            int status = this.mServiceStatus;
            if (5 == status) {
                reinitSIPCall();
            }
        }
    }

    public void initSIPCall() {
        if (!isSipCallEnabled()) {
            return;
        }

        // Asks the application to request an exemption from battery optimization before the
        // assistant module starts.
        VideoBoxApplication.getInstance().requestIgnoreBatteryOptimization();

        initModule();
    }

    public void uninitSIPCall() {
        // Unregisters while the IPC server is still reachable, then shuts down the assistant
        // module.
        unRegistrar();
        AssistantAppMgr assistantAppMgr = AssistantAppMgr.getInstance();
        assistantAppMgr.uninitModule();
    }

    public void reinitSIPCall() {
        // With the service already running, a re-register is enough to apply new settings.
        // Otherwise the whole module is restarted.
        if (mIsCallServiceReady) {
            unRegistrar();
            registrar();
        } else {
            uninitSIPCall();
            initSIPCall();
        }
    }

    /**
     * Null is ignored. Any entry that is the same object is removed before adding, so registering
     * one listener twice does not deliver each event twice.
     */
    public void addListener(OnSipCallEventListener listener) {
        if (listener == null) {
            return;
        }
        IListener[] listeners = mListenerList.getAll();
        for (int index = 0; index < listeners.length; ++index) {
            IListener l = listeners[index];
            if (l == listener) {
                removeListener((OnSipCallEventListener) l);
            }
        }
        mListenerList.add(listener);
    }

    public void removeListener(OnSipCallEventListener listener) {
        mListenerList.remove(listener);
    }

    public void onSipCallServiceStarted() {
        // The process manager is told first. registrar() runs before mIsCallServiceReady is set,
        // so a reinitSIPCall during registration still takes the full restart path.
        SIPProcessMgr.getInstance().onSipCallServiceStarted();
        registrar();
        mIsCallServiceReady = true;
    }

    public void onSipCallServiceStoped() {
        // The ready flag is cleared first. If a call was in progress, a HangUp event is sent,
        // which also writes history while mActiveCallItem still holds the call. Otherwise the
        // conference service is told SIP is inactive. The call item is reset only after that.
        mIsCallServiceReady = false;

        boolean isCalling = isCallingOrInCall();
        if (isCalling) {
            onSipCallStatusChange(OnSipCallEventListener.Noti_SIP_Call_HangUp, mActiveCallItem.getCallID());
        } else {
            sendSipCallStatusToConf(false);
        }

        rejoinConfAudioWhenSipCallEnded();
        resetAudioDevice();
        mIsMuted = false;

        // Status 0 makes isSipAvailable, isSipRegistering and isCallingOrInCall all false until
        // the service reports again.
        mServiceStatus = 0;
        notifyWebSipStatus();
        notifySIPServiceStatus();
        if (null != mActiveCallItem) {
            mActiveCallItem.reset();
        }
        onSipCallStatusChange(OnSipCallEventListener.Noti_SIP_Call_UnRegistered, null);
        NotificationMgr.removeSipNotification(VideoBoxApplication.getGlobalContext());
    }

    /**
     * Copies the current service status into the configuration, then pushes the whole
     * configuration to ZoomMessengerUI.
     */
    public void notifyWebSipStatus() {
        if (null == mSIPConfiguration) {
            return;
        }
        mSIPConfiguration.status = mServiceStatus;
        ZoomMessengerUI.getInstance().notifyWebSipStatus(mSIPConfiguration);
    }

    /**
     * Only syncs the status field. Unlike notifyWebSipStatus, it pushes nothing to the UI.
     */
    public void notifySIPServiceStatus() {
        if (null == mSIPConfiguration) {
            return;
        }
        mSIPConfiguration.status = mServiceStatus;
    }

    /**
     * Stores the new status and holds the Wi-Fi lock only while the status is 50 on network type
     * 1. Any other status releases the lock. For status 5 it returns before touching the
     * configuration status, so the value written by onRegistrar stays. Status 50 also runs
     * onCallEstablished.
     */
    public void OnSIPServiceStatusChanged(int status) {
        mServiceStatus = status;
        if (mWifiLock != null) {
            if (mServiceStatus == 50) {
                if (NetworkUtil.getDataNetworkType(VideoBoxApplication.getGlobalContext()) == 1) {
                    if (!mWifiLock.isHeld()) {
                        mWifiLock.acquire();
                    }
                }
            } else {
                if (mWifiLock.isHeld()) {
                    mWifiLock.release();
                }
            }
        }

        if (5 == status) {
            return;
        }
        mSIPConfiguration.status = mServiceStatus;
        if (50 == status) {
            onCallEstablished();
        }
        notifySIPServiceStatus();
    }

    public void OnCallStatusUpdate(String callID, int status, String strName, String strNumber, String strUri, boolean bIsOut) {
        // The item is updated before any event is sent, so listeners and updateCallHistory read
        // this update's name, number and URI.
        mActiveCallItem.updateCallWithParas(status, callID, strName, strNumber, strUri, bIsOut);

        // Maps service call states to listener events: 20 to Out_Ringing, 22 to Out_Busy, 24 to a
        // failure toast plus Out_Declined, 5, 21, 23 and 25 to Out_Declined, and 26 and 28 to
        // Out_Accepted. Any other state only updates the item. Each ending state also removes the
        // SIP notification.
        switch (status) {
            case 20:
                onSipCallStatusChange(OnSipCallEventListener.Noti_SIP_Call_Out_Ringing, callID);
                break;
            case 22:
                onSipCallStatusChange(OnSipCallEventListener.Noti_SIP_Call_Out_Busy, callID);
                NotificationMgr.removeSipNotification(VideoBoxApplication.getGlobalContext());
                break;
            case 24:
                showCallFailed();
                onSipCallStatusChange(OnSipCallEventListener.Noti_SIP_Call_Out_Declined, callID);
                NotificationMgr.removeSipNotification(VideoBoxApplication.getGlobalContext());
                break;
            case 5:
            case 21:
            case 23:
            case 25:
                onSipCallStatusChange(OnSipCallEventListener.Noti_SIP_Call_Out_Declined, callID);
                NotificationMgr.removeSipNotification(VideoBoxApplication.getGlobalContext());
                break;
            case 26:
            case 28:
                onSipCallStatusChange(OnSipCallEventListener.Noti_SIP_Call_Out_Accepted, callID);
                break;
            default:
                break;
        }
    }

    private void showCallFailed() {
        // Skipped silently when there is no global context.
        Context context = VideoBoxApplication.getGlobalContext();
        if (context != null) {
            Toast.makeText(context, context.getString(R.string.zm_mm_msg_sip_call_failed_14480), Toast.LENGTH_LONG).show();
        }
    }

    private void sendSipCallStatusToConf(boolean isActive) {
        // Does nothing when the conference service is not bound. A RemoteException is dropped, so
        // SIP handling goes on without the conference being told.
        IConfService confService = VideoBoxApplication.getInstance().getConfService();
        if (confService != null) {
            try {
                confService.onSipStatusEvent(isActive);
            } catch (RemoteException e) {
                //Not an issue.
            }
        }
    }

    private void notifyConfToTurnOnOffAudioSession(boolean turnon) {
    }

    /**
     * Delivers an event in a fixed order: local listeners, then the conference service over IPC,
     * then the call history record. Each entry is cast to OnSipCallEventListener, which holds
     * because addListener is the only way entries are added here.
     */
    public void onSipCallStatusChange(int status, String callID) {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener l : listeners) {
                ((OnSipCallEventListener) l).onSipCallEvent(status, callID);
            }
        }

        IConfService confService = VideoBoxApplication.getInstance().getConfService();
        if (confService != null) {
            try {
                confService.onSipCallEvent(status, callID);
            } catch (RemoteException e) {
                //Not an issue.
            }
        }

        updateCallHistory(status, callID);
    }

    /**
     * Builds a history record keyed by callID. The caller or callee Jid field holds the active
     * item's call ID. The connect time is stamped on accept. For HangUp, incoming
     * calls return without writing anything. An outgoing call with connect time 0 is stored as
     * state 3 at the current time; otherwise it is stored as state 2 with its duration. Example:
     * connect time 1000 and now 61000 give timeLong 60000. Events not listed below still reach
     * addOrUpdateCallHistory, with no state or time set.
     */
    private void updateCallHistory(int status, String callID) {
        CallHistory history = new CallHistory();
        // Every record written here, and the one in onCallIncoming, uses type 3. Records are
        // merged by id through addOrUpdateCallHistory.
        history.setType(3);
        if (mActiveCallItem != null) {
            history.setNumber(mActiveCallItem.getPeerNumber());
            history.setId(callID);
            if (mActiveCallItem.isIncomingCall()) {
                history.setDirection(1);
                history.setCallerDisplayName(mActiveCallItem.getPeerDisplayName());
                history.setCallerJid(mActiveCallItem.getCallID());
                history.setCallerUri(mActiveCallItem.getPeerURI());
            } else {
                history.setDirection(2);
                history.setCalleeDisplayName(mActiveCallItem.getPeerDisplayName());
                history.setCalleeJid(mActiveCallItem.getCallID());
                history.setCalleeUri(mActiveCallItem.getPeerURI());
            }
        }

        // In_Accepting is sent by responseCallWithReason before the accept request goes out. The
        // connect time is therefore stamped when the user accepts, and a later HangUp measures
        // duration from that point.
        if (OnSipCallEventListener.Noti_SIP_Call_In_Accepting == status || OnSipCallEventListener.Noti_SIP_Call_Out_Accepted == status) {
            history.setState(2);
            if (mActiveCallItem != null) {
                mActiveCallItem.setConnectTime(CmmTime.getMMNow());
                history.setTime(mActiveCallItem.getConnectTime());
            }
        } else if (OnSipCallEventListener.Noti_SIP_Call_In_Declined == status || OnSipCallEventListener.Noti_SIP_Call_Out_Declined == status) {
            if (mActiveCallItem != null) {
                history.setTime(CmmTime.getMMNow());
            }
            history.setState(3);
        } else if (OnSipCallEventListener.Noti_SIP_Call_HangUp == status) {
            if (mActiveCallItem == null || mActiveCallItem.isIncomingCall()) {
                return;
            }

            if (mActiveCallItem.getConnectTime() == 0) {
                history.setState(3);
                history.setTime(CmmTime.getMMNow());
            } else {
                history.setState(2);
                long timeLong = CmmTime.getMMNow() - mActiveCallItem.getConnectTime();
                history.setTimeLong(timeLong);
                history.setTime(mActiveCallItem.getConnectTime());
            }
        } else if (OnSipCallEventListener.Noti_SIP_Call_Out_Busy == status) {
            history.setTime(CmmTime.getMMNow());
            history.setState(3);
        } else if (OnSipCallEventListener.Noti_SIP_Call_In_Invitation == status) {
            history.setTime(CmmTime.getMMNow());
            history.setState(1);
        } else if (OnSipCallEventListener.Noti_SIP_Call_Out_Ringing == status) {
            history.setTime(CmmTime.getMMNow());
            history.setState(3);
        }

        // Without a history manager, the record built above is dropped.
        CallHistoryMgr manager = PTApp.getInstance().getCallHistoryMgr();
        if (manager != null) {
            manager.addOrUpdateCallHistory(history);
        }
    }

    /**
     * Always writes a history entry first, even when the call is not shown. Only shown calls fill
     * the active item (status 15, incoming, connect time 0). A shown call that arrives while the
     * app's own call status is non-zero is declined automatically. In that case no invitation
     * event or UI follows.
     */
    public void onCallIncoming(String callID, String callerName, String callerNumber, String callerJID, boolean bShowInCall) {
        CallHistoryMgr manager = PTApp.getInstance().getCallHistoryMgr();
        if (manager != null) {
            CallHistory history = new CallHistory(3, callID, callerNumber, callerName, callID, callerJID, null,
                    null, null, CmmTime.getMMNow(), 1,
                    0L, 1);
            manager.addCallHistory(history);
        }

        if (!bShowInCall) {
            return;
        }
        mActiveCallItem.updateCallWithParas(15, callID, callerName, callerNumber, callerJID, true);
        mActiveCallItem.setConnectTime(0);
        if (PTApp.getInstance().getCallStatus() != 0) {
            autoDeclineCall();
            return;
        }

        Context context = VideoBoxApplication.getGlobalContext();
        // The notification and Invitation event come before the in-call screen, so listeners
        // already know the call ID when the screen opens.
        NotificationMgr.showSipNotification(context);

        onSipCallStatusChange(OnSipCallEventListener.Noti_SIP_Call_In_Invitation, callID);
        SipInCallActivity.show(context, callerNumber);
    }

    public boolean autoDeclineCall() {
        // A null ID makes declineCall fall back to the active item's call ID.
        String callID = null;
        return declineCall(callID, true);
    }

    /**
     * Sends response 51 with reason 0 directly over IPC. Unlike responseCallWithReason, it sends
     * no Declining event to listeners. Returns false when there is no call ID or no IPC server.
     */
    private boolean declineCall(String callID, boolean isAuto) {
        if (StringUtil.isEmptyOrNull(callID)) {
            callID = mActiveCallItem.getCallID();
        }
        ZoomAssistantIPCServer ipcServer = ZoomAssistantIPCServer.getInstance();
        if (ipcServer == null) {
            return false;
        }
        if (!StringUtil.isEmptyOrNull(callID)) {
            return ipcServer.sendSIPResposeCallRequestMessage(callID, 51, 0);
        }
        return false;
    }

    public void onSIPRegistrarResponse(int errorCode) {
        // Only failures are handled here, and errorCode serves as both result and response code. A
        // success is reported later through onSIPOnRegistrarNotification.
        if (errorCode != 0) {
            onRegistrar(errorCode, errorCode, "Register failed");
        }
    }

    public void onSIPOnRegistrarNotification(int result, int respCode, String respDes) {
        onRegistrar(result, respCode, respDes);
    }

    /**
     * A failure is dropped when the status is already 5 and the response code and a non-empty
     * description both match the stored ones, so listeners are not told again about a failure they
     * already saw. On failure the saved network type and IP are reset, so the next network event
     * registers again. On success the configuration status becomes 6, and mServiceStatus is raised
     * to 6 if it is lower. needIputPassword and getRegisterErrorString read the respCode written here.
     */
    public void onRegistrar(int result, int responseCode, String respDes) {
        if (result != 0) {
            if (5 == mSIPConfiguration.status
                    && responseCode == mSIPConfiguration.respCode
                    && !StringUtil.isEmptyOrNull(respDes)
                    && StringUtil.isSameString(mSIPConfiguration.respDescription, respDes)) {
                return;
            }
        }

        boolean isSuccessed = result == 0;
        mSIPConfiguration.respCode = responseCode;
        mSIPConfiguration.respDescription = respDes;

        // Listeners run before mServiceStatus changes below, so during a Registered event
        // isSipAvailable may still reflect the previous status.
        onSipCallStatusChange(isSuccessed ? OnSipCallEventListener.Noti_SIP_Call_Registered : OnSipCallEventListener.Noti_SIP_Call_UnRegistered, null);
        if (result != 0) {
            mServiceStatus = 5;
            notifyWebSipStatus();
            notifySIPServiceStatus();
            // Clearing the baseline makes the next onNetworkState see a change and try registering
            // again.
            mRegisteredType = 0;
            mRegisteredIP = "0.0.0.0";
        } else {
            // A status above 6, such as 50 during a call, is not lowered when a registration
            // refresh succeeds.
            if (mServiceStatus < 6) {
                mServiceStatus = 6;
            }
            mSIPConfiguration.status = 6;
            notifyWebSipStatus();
            notifySIPServiceStatus();
        }
    }

    /**
     * Returns false unless SIP is available, the app has no call in progress, the IPC server
     * exists and the number is non-empty. The active item is prepared as an outgoing call with
     * connect time 0 before anything is sent, so later events and history read these values.
     */
    public boolean callPeer(String peerNumber) {
        if (!isSipAvailable()) {
            return false;
        }
        if (PTApp.getInstance().getCallStatus() != 0) {
            return false;
        }
        ZoomAssistantIPCServer ipcServer = ZoomAssistantIPCServer.getInstance();
        if (ipcServer == null) {
            return false;
        }

        if (StringUtil.isEmptyOrNull(peerNumber)) {
            return false;
        }

        mActiveCallItem.setIsIncomingCall(false);
        mActiveCallItem.setPeerDisplayName(getDisplayNameBySipPhone(peerNumber));
        mActiveCallItem.setConnectTime(0);
        mActiveCallItem.setPeerNumber(peerNumber);
        Context ctx = VideoBoxApplication.getGlobalContext();
        boolean ret = false;
        // Without microphone permission, the in-call screen is opened with the extra flag and true
        // is returned, but no call request is sent here. A null context skips this check and sends
        // the request directly.
        if (ctx != null && ctx.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            /**
             * we should open in call UI at first
             */
            SipInCallActivity.show(ctx, peerNumber, true);
            ret = true;
        } else {
            ret = ipcServer.sendSIPCallPeerRequestMessage(peerNumber);
            // The in-call screen and notification appear only when the request was handed to the
            // IPC server.
            if (ret) {
                SipInCallActivity.show(ctx, peerNumber);
                NotificationMgr.showSipNotification(VideoBoxApplication.getGlobalContext());
            }
        }
        return ret;
    }

    public void onCallPeer(int result) {
        // Result 0 means the call request went through. Any other value is treated as a failed
        // call and reported as a HangUp for the active call ID.
        if (result == 0) {
           return;
        }

        onSipCallStatusChange(OnSipCallEventListener.Noti_SIP_Call_HangUp, mActiveCallItem.getCallID());
    }

    public void onCallTerminated(String callID, String strName, String strNumber, String strUri, int reason, boolean bIsOut) {
        // Status 29 and the final peer details are stored before the HangUp event, so
        // updateCallHistory records them. The item is reset only at the end.
        mActiveCallItem.updateCallWithParas(29, callID, strName, strNumber, strUri, bIsOut);
        onSipCallStatusChange(OnSipCallEventListener.Noti_SIP_Call_HangUp, callID);
        // Dropping 50 to 6 keeps SIP available but makes isCallingOrInCall and isInCall false.
        if (50 == mServiceStatus) {
            mServiceStatus = 6;
        }
        rejoinConfAudioWhenSipCallEnded();
        resetAudioDevice();
        UIUtil.stopProximityScreenOffWakeLock();
        mActiveCallItem.reset();
        NotificationMgr.removeSipNotification(VideoBoxApplication.getGlobalContext());
        mIsMuted = false;
    }

    public boolean isCallingOrInCall() {
        // Status 10 counts as calling but not as in call. isInCall below accepts only 20 and 50.
        return (50 == mServiceStatus
                || 20 == mServiceStatus
                || 10 == mServiceStatus);
    }

    public boolean isInCall() {
        return (50 == mServiceStatus
                || 20 == mServiceStatus);
    }

    public boolean isSipRegistering() {
        AssistantAppMgr assistantAppMgr = AssistantAppMgr.getInstance();
        // While the assistant service is unavailable this returns false, whatever mServiceStatus
        // holds.
        if (!assistantAppMgr.isAssistantServiceAvailable()) {
            return false;
        }
        return mServiceStatus == 4;
    }

    public boolean isSipAvailable() {
        AssistantAppMgr assistantAppMgr = AssistantAppMgr.getInstance();
        if (!assistantAppMgr.isAssistantServiceAvailable()) {
            return false;
        }
        // Any status of 6 or more counts, so 10, 20 and 50 during a call also report SIP as
        // available.
        return mServiceStatus >= 6;
    }

    public void onMuteCall(boolean isMuted) {
        mIsMuted = isMuted;
    }
    /**
     * Returns silently when calling is disabled, no IP is found or no user name is set. The
     * network type and IP are recorded before sending, even if no IPC server exists, so
     * onNetworkState later compares against this attempt.
     */
    public void registrar() {
        if (!isSipCallEnabled()) {
            return;
        }
        String ip = NetworkUtil.getNetworkIP(VideoBoxApplication.getGlobalContext());
        if (StringUtil.isEmptyOrNull(ip)) {
            return;
        }
        if (StringUtil.isEmptyOrNull(mSIPConfiguration.userName)) {
            return;
        }
        String registrarServer = mSIPConfiguration.regServerAddress;
        String userName = mSIPConfiguration.userName;
        String userPWD = mSIPConfiguration.userPassword;
        String displayName = mSIPConfiguration.userDisplayName;
        String realmString = mSIPConfiguration.domain;
        String proxyServer = mSIPConfiguration.proxy;
        String authName = mSIPConfiguration.authName;
        int registrationExpiry = mSIPConfiguration.registrationExpiry;
        mRegisteredType = NetworkUtil.getDataNetworkType(VideoBoxApplication.getGlobalContext());
        mRegisteredIP = ip;
        ZoomAssistantIPCServer ipcServer = ZoomAssistantIPCServer.getInstance();
        if (ipcServer != null) {
            ipcServer.sendSIPRegistrarRequestMessage(ip, registrarServer, mSIPConfiguration.protocol, userName, userPWD, authName, displayName, realmString, proxyServer, registrationExpiry);
        }
    }

    /**
     * Any ongoing call is ended first with response 52 and reason 1, then the unregister request
     * is sent. The registration baseline is cleared only when an IPC server exists.
     */
    public void unRegistrar() {
        ZoomAssistantIPCServer ipcServer = ZoomAssistantIPCServer.getInstance();
        if (ipcServer != null) {
            if (isCallingOrInCall()) {
                ipcServer.sendSIPResposeCallRequestMessage(mActiveCallItem.getCallID(),
                        52,
                        1);
            }
            ipcServer.sendSIPUnRegistrarRequestMessage();
            this.mRegisteredType = 0;
            mRegisteredIP = "0.0.0.0";
        }
    }

    /**
     * Reads the active item's call status (15, 20, 26 or 28) instead of mServiceStatus. It is
     * false whenever SIP calling is disabled.
     */
    public boolean isInSIPCall() {
        if (mActiveCallItem != null && isSipCallEnabled()) {
            int status = mActiveCallItem.getCallStatus();
            return status == 15
                    || status == 20
                    || status == 26
                    || status == 28;
        } else {
            return false;
        }
    }

    public boolean isCallMuted() {
        return this.mIsMuted;
    }

    public boolean hangupActiveCall() {
        // Only acts while the status is 10, 20 or 50 and a call ID is known. It goes through
        // responseCall, which sends the HangUp event before the request.
        if (!isCallingOrInCall()) {
            return false;
        }

        if (mActiveCallItem != null && !StringUtil.isEmptyOrNull(mActiveCallItem.getCallID())) {
            return responseCall(mActiveCallItem.getCallID(), 52);
        }
        return false;
    }

    public boolean sendDTMF(String callID, String cDTMF) {
        // Both the call ID and the digits are required. Unlike muteCall, there is no fallback to
        // the active call.
        if (StringUtil.isEmptyOrNull(cDTMF) || StringUtil.isEmptyOrNull(callID)) {
            return false;
        }
        ZoomAssistantIPCServer ipcServer = ZoomAssistantIPCServer.getInstance();
        if (ipcServer == null) {
            return false;
        }
       return ipcServer.sendSIPDTMFRequestMessage(callID, cDTMF);
    }

    /**
     * An empty ID falls back to the active call. This only sends the request; mIsMuted changes
     * later, when the service calls onMuteCall.
     */
    public boolean muteCall(String callID, boolean mute) {
        if (StringUtil.isEmptyOrNull(callID)) {
            callID = mActiveCallItem.getCallID();
        }
        if (StringUtil.isEmptyOrNull(callID)) {
            return false;
        }

        ZoomAssistantIPCServer ipcServer = ZoomAssistantIPCServer.getInstance();
        if (ipcServer == null) {
            return false;
        }
        return ipcServer.sendSIPMuteCallRequestMessage(callID, mute);
    }

    public boolean acceptCall(String callID) {
        return responseCall(callID, 50);
    }

    public boolean acceptCall() {
        String callID = null;
        return acceptCall(callID);
    }

    public boolean responseCall(String callID, int response) {
        // Only responses from 1 to 52 pass. For example, 0 or 53 returns false without any event.
        // The reason is always 0 here.
        if (response > 52 || response <= 0) {
            return false;
        }
        return responseCallWithReason(callID, response, 0);
    }

    /**
     * An empty ID is replaced by the active call's ID. Responses 50, 51 and 52 send Accepting,
     * Declining or HangUp to listeners and history before the IPC request, so those records exist
     * even if sending then fails. No event is sent when there is no IPC server.
     */
    public boolean responseCallWithReason(String callID, int response, int reason) {
        if (StringUtil.isEmptyOrNull(callID) && mActiveCallItem != null) {
            callID = mActiveCallItem.getCallID();
        }

        ZoomAssistantIPCServer ipcServer = ZoomAssistantIPCServer.getInstance();
        if (ipcServer == null) {
            return false;
        }

        if (50 == response) {
            onSipCallStatusChange(OnSipCallEventListener.Noti_SIP_Call_In_Accepting, callID);
        } else if (51 == response) {
            onSipCallStatusChange(OnSipCallEventListener.Noti_SIP_Call_In_Declining, callID);
        } else if (52 == response) {
            onSipCallStatusChange(OnSipCallEventListener.Noti_SIP_Call_HangUp, callID);
        }

        return ipcServer.sendSIPResposeCallRequestMessage(callID, response, reason);
    }

    public boolean declineCall(String callId) {
        return declineCall(callId, false);
    }

    public boolean declineCall() {
        String callID = null;
        return declineCall(callID);
    }

    public void onUserOptionUpdated() {
        // A changed profile forces a restart. An unchanged one only retries when the last
        // registration failed.
        onSipConfigurationUpdated(updateWebSIPConfiguration());
    }

    public SIPConfiguration getSipConfiguration() {
        return mSIPConfiguration;
    }

    public String getMyselfSipNo() {
        // Returns null when SIP calling is disabled, even if a user name is stored.
        if (!isSipCallEnabled()) {
            return null;
        }
        return mSIPConfiguration.userName;
    }

    public String getIPAddress() {
        PTApp ptApp = PTApp.getInstance();
        return ptApp.getMyLocalAddress();
    }

    /**
     * Elapsed time since the connect time. Example: connect time 1000 and now 4000 give 3000.
     * Returns 0 while the call has not connected.
     */
    public long getActivityCallTimeLong() {
        if (mActiveCallItem != null && mActiveCallItem.getConnectTime() != 0) {
            long now = CmmTime.getMMNow();
            return now - mActiveCallItem.getConnectTime();
        }
        return 0;
    }

    /**
     * Falls back to the number itself when the messenger or a matching buddy is missing. Returns
     * null for an empty number.
     */
    public String getDisplayNameBySipPhone(String sipPhone) {
        if (StringUtil.isEmptyOrNull(sipPhone)) {
            return null;
        }
        ZoomMessenger zoomMessenger = PTApp.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return sipPhone;
        }
        ZoomBuddy buddy = zoomMessenger.getBuddyWithSipPhone(sipPhone);
        if (buddy == null) {
            return sipPhone;
        }
        return buddy.getScreenName();
    }

    public void rejoinConfAudioWhenSipCallEnded() {
        notifyConfToTurnOnOffAudioSession(false);
    }

    public void leaveConfAudioWhenSipCallReady() {
        notifyConfToTurnOnOffAudioSession(false);
    }

    /**
     * Reads the response code stored by onRegistrar. The password dialog is shown only for 401,
     * 403 or 407.
     */
    public boolean needIputPassword() {
        if (null == mSIPConfiguration) {
            return false;
        }
        int respCode = mSIPConfiguration.respCode;
        return respCode == 403 || respCode == 401 || respCode == 407;
    }

    /**
     * Runs when the service status becomes 50. It tells the conference service SIP is active, then
     * reports a headset as connected when either a Bluetooth or a wired one is on.
     */
    public void onCallEstablished() {
        sendSipCallStatusToConf(true);
        leaveConfAudioWhenSipCallReady();
        SipAudioMgr mgr = SipAudioMgr.getInstance();
        mgr.notifyHeadsetStatusChanged(HeadsetUtil.getInstance().isBluetoothHeadsetOn()
                    || HeadsetUtil.getInstance().isWiredHeadsetOn());
    }

    public SipCallItem getActiveCallInfo() {
        return mActiveCallItem;
    }

    public String getActiveCallId() {
        return mActiveCallItem != null ? mActiveCallItem.getCallID() : null;
    }

    /**
     * Returns null while SIP is available or without a context. Otherwise it maps the stored
     * response code to a message. Example: 404 gets its own text, while 401 is not listed and
     * falls to the generic message.
     */
    public String getRegisterErrorString() {
        if (isSipAvailable()) {
            return null;
        }
        Context ctx = VideoBoxApplication.getGlobalContext();
        if (ctx == null) {
            return null;
        }
        int errorCode  = mSIPConfiguration.respCode;
        int strId = 0;
        switch (errorCode) {
            case 403: {
                strId = R.string.zm_mm_msg_sip_unavailable_403_14480;
                break;
            }
            case 404: {
                strId = R.string.zm_mm_msg_sip_unavailable_404_14480;
                break;
            }
            case 408: {
                strId = R.string.zm_mm_msg_sip_unavailable_408_14480;
                break;
            }
            case 480: {
                strId = R.string.zm_mm_msg_sip_unavailable_480_14480;
                break;
            }
            case 486: {
                strId = R.string.zm_mm_msg_sip_unavailable_486_14480;
                break;
            }
            case 488: {
                strId = R.string.zm_mm_msg_sip_unavailable_488_14480;
                break;
            }
            case 437: {
                strId = R.string.zm_mm_msg_sip_unavailable_437_14480;
                break;
            }
            default: {
                strId = R.string.zm_mm_msg_sip_unavailable_14480;
                break;
            }
        }
        return ctx.getString(strId);
    }

    public void resetAudioDevice() {
        // Also runs from onCallTerminated and onSipCallServiceStoped to reset audio routing after
        // a call.
        SipAudioMgr mgr = SipAudioMgr.getInstance();
        mgr.resetAudioDevice();
    }

    /**
     * These interface callbacks are required by the two listener interfaces and do nothing here.
     */
    @Override
    public void onUIMoveToBackground() {
    }

    @Override
    public void onActivityMoveToFront(ZMActivity token) {
    }

    @Override
    public void onDataNetworkStatusChanged(boolean connected) {
    }

    @Override
    public void onUserActivityOnUI() {
    }

    @Override
    public void onPTAppEvent(int eventId, long p) {
        // When event 22 arrives and the app reports a non-zero call status, an active SIP call is
        // hung up. This matches callPeer and onCallIncoming, which refuse SIP calls while that
        // status is non-zero.
        if (eventId == 22) {
            PTApp ptApp = PTApp.getInstance();
            int status = ptApp.getCallStatus();
            if (status != 0) {
                if (isInSIPCall()) {
                    hangupActiveCall();
                }
            }
        }
    }

}
