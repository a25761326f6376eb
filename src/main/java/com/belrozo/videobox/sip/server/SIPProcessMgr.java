/*
 * Keeps a singleton record of the SIP process id and wraps application calls that query or kill
 * that process.
 */
package com.belrozo.videobox.sip.server;

import com.belrozo.videobox.VideoBoxApplication;

public class SIPProcessMgr {
    private static final String TAG = "SIPProcessMgr";
    private static SIPProcessMgr instance = null;

    /**
     * Stays 0 until onSipCallServiceStarted copies the application's SIP process id.
     */
    private int mCurrentSipProcessId;

    private SIPProcessMgr() {
        mCurrentSipProcessId = 0;
    }

    public static synchronized SIPProcessMgr getInstance() {
        if (instance == null) {
            instance = new SIPProcessMgr();
        }

        return instance;
    }

    public synchronized int getCurrentSipProcessId() {
        return this.mCurrentSipProcessId;
    }

    public boolean isConfProcessRunning() {
        // A live SIP service object counts as running; otherwise the application's own check
        // decides.
        if (VideoBoxApplication.getInstance().getSIPService() != null) {
            return true;
        }

        return VideoBoxApplication.getInstance().isConfProcessRunning();
    }

    public void onSipCallServiceStarted() {
        mCurrentSipProcessId = VideoBoxApplication.getInstance().getSipProcessId();
    }

    public boolean terminateSipProcess(int nPid) {

        // Kills only when nPid matches the live SIP process; returns true either way.
        if (nPid == VideoBoxApplication.getInstance().getSipProcessId()) {
            VideoBoxApplication.getInstance().killSipProcess();
        }

        return true;
    }
}
