/*
 * Handles ANR reports by letting the base class build the report, then building a full header in
 * one pass: common and extra data, memory, threads and logs. It adds the process name and passes
 * the report to the uploader before returning it.
 */
package com.ralnevan.lite.runtime.crash;

import android.content.Context;

import com.ralnevan.lite.CrashType;
import com.ralnevan.lite.report.CrashReport;
import com.ralnevan.lite.report.ReportHeader;
import com.ralnevan.lite.util.ProcessUtil;
import com.ralnevan.lite.util.ReportUploader;

class AnrCrash extends CrashHandler {

    public AnrCrash(Context context, CrashConfig config, CrashRecorder recorder) {
        super(CrashType.ANR, context, config, recorder);
    }

    @Override
    public CrashReport buildReport(CrashReport crashReport) {
        // The base class fills the report first; the header is built and attached afterward.
        crashReport = super.buildReport(crashReport);

        ReportHeader header = ReportHeader.create(context);
        ReportHeader.attachCommon(header);
        ReportHeader.attachExtra(header);
        header.collectMemory();
        header.collectThreads();
        header.collectLogs();

        crashReport.setHeader(header);
        crashReport.put("process_name", (Object) ProcessUtil.getProcessName(context));

        // Upload is triggered inside buildReport, so each report built here is passed to the
        // uploader.
        ReportUploader.upload(crashReport, header, config);
        return crashReport;
    }


    /**
     * Reports true; the base class decides what this flag controls.
     */
    @Override
    public boolean supportsUpload() {
        return true;
    }
}
