/*
 * Handles Java crash reports by adding work to the base onEvent for each numbered event. Event 0
 * tags the report, fills app info, creates a header with memory data and passes it to the
 * uploader. Event 1 adds threads and logs, 2 adds common data and 5 adds extra data. Events 1, 2
 * and 5 read the header set by event 0, so event 0 must come first.
 */
package com.ralnevan.lite.runtime.crash;

import android.content.Context;

import com.ralnevan.lite.CrashType;
import com.ralnevan.lite.report.CrashReport;
import com.ralnevan.lite.report.ReportHeader;
import com.ralnevan.lite.util.ReportUploader;

class JavaCrash extends CrashHandler {

    public JavaCrash(Context context, CrashConfig config, CrashRecorder crashRecorder) {
        super(CrashType.JAVA, context, config, crashRecorder);
    }

    @Override
    public CrashReport onEvent(int event, CrashReport crashReport) {
        CrashReport report = super.onEvent(event, crashReport);
        switch (event) {
            case 0:
                // Event 0 marks the report with an app count of 1 and a fixed tag before app info
                // is filled in.
                report.put("app_count", Integer.valueOf(1));
                report.put("magic_tag", (Object) "ss_app_log");
                fillAppInfo(report);

                ReportHeader header = ReportHeader.create(context);
                header.collectMemory();
                report.setHeader(header);

                // Upload is called right after the header is created, before later events add
                // threads, logs, common and extra data.
                ReportUploader.upload(report, header, config);
                break;
            case 1:
                // Assumes event 0 already attached a header; a null header would throw on
                // collectThreads.
                header = report.getHeader();
                header.collectThreads();
                header.collectLogs();
                break;
            case 2:
               ReportHeader.attachCommon(report.getHeader());
                break;
            case 5:
                ReportHeader.attachExtra(report.getHeader());
                break;
        }
        // Event numbers without a case return the base result unchanged.
        return report;
    }
}
