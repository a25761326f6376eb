package com.belrozo.videobox.sip.server;

import us.zoom.androidlib.util.IListener;
import us.zoom.androidlib.util.ListenerList;

public class ZoomAssistantIPCMessageUI {
    private final static String TAG = "ZoomAssistantIPCMessageUI";
    /**
     * Lazily created singleton, guarded by the synchronized getInstance.
     */
    private static ZoomAssistantIPCMessageUI instance = null;
    /**
     * Listeners receiving every event; addListener keeps each listener in it at most once.
     */
    private ListenerList mListenerList = new ListenerList();

    /**
     * Adapter with empty bodies for every callback, so a subclass overrides only the events it
     * needs.
     */
    public static abstract class SimpleZoomAssistantIPCMessageUIListener implements IZoomAssistantIPCMessageUIListener {
        public void HandleCECLoadResponseMessage(boolean bResult) {
        }

        public void HandleCECPowerOnResponseMessage(boolean bResult) {
        }

        public void HandleCECStandbyResponseMessage(boolean bResult) {
        }

        public void HandleCECUnloadResponseMessage(boolean bResult) {
        }

        public void HandleSIPCallPeerResponse(int result) {
        }

        public void HandleSIPConfigureAudioResponse(int result) {
        }

        public void HandleSIPDTMFResponse(int result) {
        }

        public void HandleSIPMuteCallResponse(boolean bResult) {
        }

        public void HandleSIPOnCallIncomingNotification(String callId, String peerUri, String displayName, String accountName, boolean isVideoCall) {
        }

        public void HandleSIPOnCallStatusUpdateNotification(String callId, int status, String peerUri, String displayName, String accountName, boolean isVideoCall) {
        }

        public void HandleSIPOnCallTerminatedNotification(String callId, String peerUri, String displayName, String accountName, int reason, boolean isVideoCall) {
        }

        public void HandleSIPOnRegistrarNotification(int currentRegisterState, int tcpErrorNum, String errorMessage) {
        }

        public void HandleSIPOnSIPServiceStatusChangedNotification(int status) {
        }

        public void HandleSIPRegistrarResponse(int result) {
        }

        public void HandleSIPResponseCallResponse(int result) {
        }

        public void OnChannelError() {
        }

        @Override
        public void HandleAssistantProcessStart() {
        }

        @Override
        public void HandleAssistantProcessStop() {
        }
    }

    /**
     * Callback contract for every event dispatched below; each is called on whatever thread called
     * the matching public method.
     */
    public interface IZoomAssistantIPCMessageUIListener extends IListener {
        void HandleCECLoadResponseMessage(boolean bResult);

        void HandleCECPowerOnResponseMessage(boolean bResult);

        void HandleCECStandbyResponseMessage(boolean bResult);

        void HandleCECUnloadResponseMessage(boolean bResult);

        void HandleSIPCallPeerResponse(int result);

        void HandleSIPConfigureAudioResponse(int result);

        void HandleSIPDTMFResponse(int result);

        void HandleSIPMuteCallResponse(boolean bResult);

        void HandleSIPOnCallIncomingNotification(String callId, String peerUri, String displayName, String accountName, boolean isVideoCall);

        void HandleSIPOnCallStatusUpdateNotification(String callId, int status, String peerUri, String displayName, String accountName, boolean isVideoCall);

        void HandleSIPOnCallTerminatedNotification(String callId, String peerUri, String displayName, String accountName, int reason, boolean isVideoCall);

        void HandleSIPOnRegistrarNotification(int currentRegisterState, int tcpErrorNum, String errorMessage);

        void HandleSIPOnSIPServiceStatusChangedNotification(int status);

        void HandleSIPRegistrarResponse(int result);

        void HandleSIPResponseCallResponse(int result);

        void OnChannelError();

        void HandleAssistantProcessStart();

        void HandleAssistantProcessStop();
    }

    /**
     * Creates the singleton on first use and retries native initialization whenever the handle is
     * still 0, so callers get an instance even if native setup failed.
     */
    public static synchronized ZoomAssistantIPCMessageUI getInstance() {
        if (null == instance) {
            instance = new ZoomAssistantIPCMessageUI();
        }

        // The constructor already tried init once; if that left the handle at 0, this makes
        // another attempt on every getInstance call.
        if (!instance.initialized()) {
            instance.init();
        }

        return instance;
    }

    /**
     * Native peer handle; 0 means not initialized, and ZoomAssistantIPCServer skips registering a
     * handler whose handle is 0.
     */
    private long mNativeHandle = 0;

    private ZoomAssistantIPCMessageUI() {
        init();
    }

    /**
     * If nativeInit throws (for example, the native library is not loaded), the Throwable is
     * swallowed and the handle stays 0, leaving initialized() false.
     */
    private void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {

        }
    }

    private boolean initialized() {
        return (mNativeHandle != 0);
    }

    /**
     * Read by ZoomAssistantIPCServer.addMessageHandler and removeMessageHandler to pass this
     * object's native side to the server.
     */
    public long getNativeHandle() {
        return mNativeHandle;
    }

    /**
     * Releases the native peer when the object is collected; it is skipped when init never
     * produced a handle.
     */
    @Override
    public void finalize() throws Throwable {
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
        }
        super.finalize();
    }

    /**
     * Each Impl takes a snapshot array from the listener list and calls the matching callback on
     * every entry, casting each entry to the listener interface.
     */
    private void HandleCECLoadResponseMessageImpl(boolean bResult) {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleCECLoadResponseMessage(bResult);
            }
        }
    }

    private void HandleCECPowerOnResponseMessageImpl(boolean bResult) {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleCECPowerOnResponseMessage(bResult);
            }
        }
    }

    private void HandleCECStandbyResponseMessageImpl(boolean bResult) {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleCECStandbyResponseMessage(bResult);
            }
        }
    }

    private void HandleCECUnloadResponseMessageImpl(boolean bResult) {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleCECUnloadResponseMessage(bResult);
            }
        }
    }

    /**
     * SipCallManager learns the call result before any listener runs, so listeners that query it
     * see the updated state.
     */
    private void HandleSIPCallPeerResponseImpl(int result) {
        SipCallManager.getInstance().onCallPeer(result);
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleSIPCallPeerResponse(result);
            }
        }
    }

    /**
     * Only listeners are told; SipCallManager is not updated for this response.
     */
    private void HandleSIPConfigureAudioResponseImpl(int result) {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleSIPConfigureAudioResponse(result);
            }
        }
    }

    private void HandleSIPDTMFResponseImpl(int result) {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleSIPDTMFResponse(result);
            }
        }
    }

    /**
     * Same order as call-peer: SipCallManager is updated with the mute result first, then
     * listeners.
     */
    private void HandleSIPMuteCallResponseImpl(boolean bResult) {
        SipCallManager.getInstance().onMuteCall(bResult);
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleSIPMuteCallResponse(bResult);
            }
        }
    }

    /**
     * Forwards every field unchanged to SipCallManager, then to listeners with identical
     * arguments.
     */
    private void HandleSIPOnCallIncomingNotificationImpl(String callId, String peerUri, String displayName, String accountName, boolean isVideoCall) {
        SipCallManager.getInstance().onCallIncoming(callId, peerUri, displayName, accountName, isVideoCall);
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleSIPOnCallIncomingNotification(callId, peerUri, displayName, accountName, isVideoCall);
            }
        }
    }

    /**
     * Status is passed through as a raw int to both SipCallManager and listeners.
     */
    private void HandleSIPOnCallStatusUpdateNotificationImpl(String callId, int status, String peerUri, String displayName, String accountName, boolean isVideoCall) {
        SipCallManager.getInstance().OnCallStatusUpdate(callId, status, peerUri, displayName, accountName, isVideoCall);
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleSIPOnCallStatusUpdateNotification(callId, status, peerUri, displayName, accountName, isVideoCall);
            }
        }
    }

    /**
     * The int reason is forwarded unchanged; no mapping happens here.
     */
    private void HandleSIPOnCallTerminatedNotificationImpl(String callId, String peerUri, String displayName, String accountName, int reason, boolean isVideoCall) {
        SipCallManager.getInstance().onCallTerminated(callId, peerUri, displayName, accountName, reason, isVideoCall);
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleSIPOnCallTerminatedNotification(callId, peerUri, displayName, accountName, reason, isVideoCall);
            }
        }
    }

    /**
     * Registrar state, TCP error number and message go to SipCallManager first, then to listeners.
     */
    private void HandleSIPOnRegistrarNotificationImpl(int currentRegisterState, int tcpErrorNum, String errorMessage) {
        SipCallManager.getInstance().onSIPOnRegistrarNotification(currentRegisterState, tcpErrorNum, errorMessage);
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleSIPOnRegistrarNotification(currentRegisterState, tcpErrorNum, errorMessage);
            }
        }
    }

    /**
     * Service status change updates SipCallManager before the listeners run.
     */
    private void HandleSIPOnSIPServiceStatusChangedNotificationImpl(int status) {
        SipCallManager.getInstance().OnSIPServiceStatusChanged(status);
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleSIPOnSIPServiceStatusChangedNotification(status);
            }
        }
    }

    /**
     * Registration result reaches SipCallManager first, then every listener.
     */
    private void HandleSIPRegistrarResponseImpl(int result) {
        SipCallManager.getInstance().onSIPRegistrarResponse(result);
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleSIPRegistrarResponse(result);
            }
        }
    }

    /**
     * Listeners only, like the DTMF and audio-configure responses.
     */
    private void HandleSIPResponseCallResponseImpl(int result) {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleSIPResponseCallResponse(result);
            }
        }
    }

    /**
     * Listeners only; no manager is updated on channel error.
     */
    private void OnChannelErrorImpl() {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).OnChannelError();
            }
        }
    }

    /**
     * Listeners only; process start triggers no service action here.
     */
    private void HandleAssistantProcessStartImpl() {
        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleAssistantProcessStart();
            }
        }
    }

    /**
     * The assistant service is stopped before listeners are told, so a listener's
     * HandleAssistantProcessStop runs after the stop has been requested.
     */
    private void HandleAssistantProcessStopImpl() {
        AssistantAppMgr.getInstance().stopAssistantService();

        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomAssistantIPCMessageUIListener) listener).HandleAssistantProcessStop();
            }
        }
    }

    /**
     * Null is ignored; a listener already present is removed and then added again, so it ends up
     * registered once rather than twice.
     */
    public void addListener(IZoomAssistantIPCMessageUIListener l) {
        if (null == l) {
            return;
        }
        IListener[] listeners = mListenerList.getAll();
        // The loop runs over a snapshot array, so the removeListener call inside it does not
        // disturb the iteration.
        for (int i = 0; i < listeners.length; i++) {
            IListener listener = listeners[i];
            if (listener == l) {
                removeListener((IZoomAssistantIPCMessageUIListener) l);
            }
        }

        // Reached for both new and re-registered listeners.
        mListenerList.add(l);
    }

    public void removeListener(IZoomAssistantIPCMessageUIListener l) {
        mListenerList.remove(l);
    }

    /**
     * Returns the native handle stored in mNativeHandle; 0 is treated as failure.
     */
    private native long nativeInit();

    private native void nativeUninit(long mNativeHandle);

    /**
     * Public entry point: any Throwable from dispatch, including one thrown by a listener, is
     * passed to the thread's default uncaught-exception handler instead of propagating to the
     * caller.
     */
    public void HandleCECLoadResponseMessage(boolean bResult) {
        try {
            HandleCECLoadResponseMessageImpl(bResult);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    public void HandleCECPowerOnResponseMessage(boolean bResult) {
        try {
            HandleCECPowerOnResponseMessageImpl(bResult);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    public void HandleCECStandbyResponseMessage(boolean bResult) {
        try {
            HandleCECStandbyResponseMessageImpl(bResult);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    public void HandleCECUnloadResponseMessage(boolean bResult) {
        try {
            HandleCECUnloadResponseMessageImpl(bResult);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    /**
     * Same catch-all wrapper around the call-peer dispatch.
     */
    public void HandleSIPCallPeerResponse(int result) {
        try {
            HandleSIPCallPeerResponseImpl(result);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    public void HandleSIPConfigureAudioResponse(int result) {
        try {
            HandleSIPConfigureAudioResponseImpl(result);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    public void HandleSIPDTMFResponse(int result) {
        try {
            HandleSIPDTMFResponseImpl(result);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    public void HandleSIPMuteCallResponse(boolean bResult) {
        try {
            HandleSIPMuteCallResponseImpl(bResult);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    /**
     * Same catch-all wrapper around the incoming-call dispatch.
     */
    public void HandleSIPOnCallIncomingNotification(String callId, String peerUri, String displayName, String accountName, boolean isVideoCall) {
        try {
            HandleSIPOnCallIncomingNotificationImpl(callId, peerUri, displayName, accountName, isVideoCall);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    public void HandleSIPOnCallStatusUpdateNotification(String callId, int status, String peerUri, String displayName, String accountName, boolean isVideoCall) {
        try {
            HandleSIPOnCallStatusUpdateNotificationImpl(callId, status, peerUri, displayName, accountName, isVideoCall);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    public void HandleSIPOnCallTerminatedNotification(String callId, String peerUri, String displayName, String accountName, int reason, boolean isVideoCall) {
        try {
            HandleSIPOnCallTerminatedNotificationImpl(callId, peerUri, displayName, accountName, reason, isVideoCall);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    public void HandleSIPOnRegistrarNotification(int currentRegisterState, int tcpErrorNum, String errorMessage) {
        try {
            HandleSIPOnRegistrarNotificationImpl(currentRegisterState, tcpErrorNum, errorMessage);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    public void HandleSIPOnSIPServiceStatusChangedNotification(int status) {
        try {
            HandleSIPOnSIPServiceStatusChangedNotificationImpl(status);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    public void HandleSIPRegistrarResponse(int result) {
        try {
            HandleSIPRegistrarResponseImpl(result);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    public void HandleSIPResponseCallResponse(int result) {
        try {
            HandleSIPResponseCallResponseImpl(result);
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    /**
     * Same catch-all wrapper, so a failing listener cannot throw back into the caller.
     */
    public void OnChannelError() {
        try {
            OnChannelErrorImpl();
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    public void HandleAssistantProcessStart() {
        try {
            HandleAssistantProcessStartImpl();
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }

    /**
     * Wraps the stop path; an exception from stopping the service also goes to the default
     * handler, and in that case no listener is told.
     */
    public void HandleAssistantProcessStop() {
        try {
            HandleAssistantProcessStopImpl();
        } catch (Throwable t) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
        }
    }
}
