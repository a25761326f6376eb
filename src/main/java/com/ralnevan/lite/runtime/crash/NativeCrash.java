/*
 * Handles native crash reports with different upload rules from the other handlers. Event 0
 * creates a header with memory data but does not upload; event 1 adds threads and logs; event 2
 * adds common data and uploads only if supportsUpload is true. supportsUpload returns false here,
 * and isSyncReport is also false. onFinish is replaced with an empty body, and the report limit
 * comes from NativeCrashConfig.
 */
package com.ralnevan.lite.runtime.crash;

import android.content.Context;

import com.ralnevan.lite.CrashType;
import com.ralnevan.lite.report.CrashReport;
import com.ralnevan.lite.report.ReportHeader;
import com.ralnevan.lite.util.ReportUploader;
import com.ralnevan.lite.nativecrash.NativeCrashConfig;

class NativeCrash extends CrashHandler {

    public NativeCrash(Context context, CrashConfig config, CrashRecorder recorder) {
        super(CrashType.NATIVE, context, config, recorder);
    }

    @Override
    public CrashReport onEvent(int event, CrashReport crashReport) {
        crashReport = super.onEvent(event, crashReport);
        switch (event) {
            case 0:
                ReportHeader header = ReportHeader.create(context);
                header.collectMemory();
                // No upload here, unlike the Java and launch handlers; upload is only considered
                // at event 2.
                crashReport.setHeader(header);
                break;
            case 1:
                // Uses the header from event 0; a null header would throw on collectThreads.
                header = crashReport.getHeader();
                header.collectThreads();
                header.collectLogs();
                break;
            case 2:
                ReportHeader.attachCommon(crashReport.getHeader());
                // supportsUpload returns false in this class, so this branch is skipped unless a
                // subclass overrides it.
                if (supportsUpload()) {
                    ReportUploader.upload(crashReport, crashReport.getHeader(), config);
                }
                break;
        }
        // No case for event 5, so extra data is never attached by this handler.
        return crashReport;
    }

    @Override
    public boolean supportsUpload() {
        return false;
    }

    /**
     * Overrides the base onFinish with no action, so nothing runs when a native report finishes.
     */
    @Override
    public void onFinish(CrashReport report) {
    }

    /**
     * Returns false, unlike a handler that keeps the base behaviour; the base class decides what
     * this controls.
     */
    @Override
    public boolean isSyncReport() {
        return false;
    }

    /**
     * The limit comes from NativeCrashConfig rather than the shared CrashConfig.
     */
    @Override
    public int getLimit() {
        return NativeCrashConfig.getLimit();
    }
}
