/*
 * Manages the lifetime of a helper service process and the IPC server bound to it. Starting the
 * service records its process id, reinitialises ZoomAssistantIPCServer for that id, registers the
 * UI message handler and starts a loop on mHandler that sends the IPC server a heartbeat. Stopping
 * sets a flag that ends the loop and kills the process. A process id of 0 means no service is
 * known.
 */
package com.belrozo.videobox.sip.server;

import android.os.Handler;

import com.belrozo.videobox.SIPService;
import com.belrozo.videobox.VideoBoxApplication;

/**
 * Assistant service process manager.
 *
 */
public class AssistantAppMgr {

    private static final String TAG = "AssistantAppMgr";

    /**
     * Assistant service process id.
     */
    private int mAssistantPid;

    private static AssistantAppMgr mInstance;

    /**
     * Created without a Looper argument, so it posts to the looper of whichever thread first calls
     * getInstance, and the loop runs on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Checked at the start of each loop pass; once set, the next pass returns without reposting,
     * which ends the loop.
     */
    private boolean mbMessageLoopStopped = false;

    private Runnable mSipMessageLoopRunnable = new Runnable() {
        long lastDispatchIdleMessageTime = 0;

        @Override
        public void run() {
            if (mbMessageLoopStopped) {
                return;
            }

            long currentTime = System.currentTimeMillis();

            // Passes run every 50 ms, but a heartbeat goes out at most every 300 ms; the second
            // test covers a clock that moved backwards, e.g. last=1000 and now=900 dispatches at
            // once instead of stalling.
            if (currentTime - lastDispatchIdleMessageTime >= 300
                    || currentTime < lastDispatchIdleMessageTime) {
                lastDispatchIdleMessageTime = currentTime;
                dispatchIdleMessage();
            }

            // Reposts itself, so the loop keeps running until the stop flag is seen.
            startSipMessageLoop(50);
        }
    };


    private AssistantAppMgr() {
    }

    public static synchronized AssistantAppMgr getInstance() {
        if (mInstance == null) {
            mInstance = new AssistantAppMgr();
        }
        return mInstance;
    }

    private void startSipMessageLoop(long delayMillis) {
        mHandler.postDelayed(mSipMessageLoopRunnable, delayMillis);
    }

    private void stopMessageLoop() {
        mbMessageLoopStopped = true;
    }

    public void dispatchIdleMessage() {
        ZoomAssistantIPCServer instance = ZoomAssistantIPCServer.getInstance();
        if (instance == null) {
            return;
        }

        instance.heartBeat();
    }

    public int getAssistantServicePid() {
        return mAssistantPid;
    }

    /**
     * Returns true in every path; when the IPC server is not initialised, it clears leftover state
     * before starting the service.
     */
    public boolean initAssistantApp() {
        if (ZoomAssistantIPCServer.isInit()) {
            return true;
        }

        // ensure has not been init.
        uninitAssistantApp();
        startAssistantService();
        return true;
    }

    public boolean isAssistantServiceAvailable() {
        return (mAssistantPid != 0);
    }

    public void onAssistantServiceStartSuccess(int pid) {

        // A zero id means no service, so nothing is set up.
        if (pid == 0) {
            return;
        }

        mAssistantPid = pid;

        // Any IPC server left from an earlier process is torn down, with its handler detached
        // first, before init for the new pid.
        if (ZoomAssistantIPCServer.isInit()) {
            //remove MessageHandler
            ZoomAssistantIPCServer instance = ZoomAssistantIPCServer.getInstance();
            if (instance != null) {
                instance.removeMessageHandler(ZoomAssistantIPCMessageUI.getInstance());
            }
            ZoomAssistantIPCServer.unInit();
        }

        if (!ZoomAssistantIPCServer.init(pid)) {
            return ;
        }

        ZoomAssistantIPCServer.getInstance().addMessageHandler(ZoomAssistantIPCMessageUI.getInstance());

        mbMessageLoopStopped = false;
        // Drops any pending pass so a restart never leaves two loops posting in parallel.
        mHandler.removeCallbacks(mSipMessageLoopRunnable);
        startSipMessageLoop(50);

    }

    public int startAssistantService() {
        // Cleared first so that, if no process id is obtained, the service reads as unavailable.
        mAssistantPid = 0;

        VideoBoxApplication.getInstance().startSIPService(SIPService.ACTION_DEAMON);

        mAssistantPid = VideoBoxApplication.getInstance().getSipProcessId();
        if (mAssistantPid != 0) {
            onAssistantServiceStartSuccess(mAssistantPid);
        }

        return mAssistantPid;

    }

    public void stopAssistantService() {
        if (mAssistantPid == 0) {
            return;
        }
        // Pending callbacks are not removed; the queued pass sees the flag and exits.
        stopMessageLoop();

        VideoBoxApplication.getInstance().killSipProcess();

        mAssistantPid = 0;

    }

    public boolean uninitAssistantApp() {
        ZoomAssistantIPCServer.unInit();
        return true;
    }

    public void uninitModule() {

        if (ZoomAssistantIPCServer.isInit()) {
            //remove messageHandler before uninit.
            ZoomAssistantIPCServer.getInstance().removeMessageHandler(ZoomAssistantIPCMessageUI.getInstance());
            ZoomAssistantIPCServer.unInit();
        }

        SipCallManager.getInstance().onSIPRegistrarResponse(1);
    }

}
