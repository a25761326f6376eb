/*
 * Handles launch crash reports with the same per-event steps as the Java handler, without the tags
 * and app info: event 0 creates a header with memory data and uploads, 1 adds threads and logs, 2
 * adds common data plus a launch id, and 5 adds extra data. Later events read the header that
 * event 0 set.
 */
package com.ralnevan.lite.runtime.crash;

import android.content.Context;

import com.ralnevan.lite.CrashType;
import com.ralnevan.lite.report.CrashReport;
import com.ralnevan.lite.report.ReportHeader;
import com.ralnevan.lite.launch.LaunchIdProvider;
import com.ralnevan.lite.util.ReportUploader;

class LaunchCrash extends CrashHandler {

    public LaunchCrash(Context context, CrashConfig config, CrashRecorder crashRecorder) {
        super(CrashType.LAUNCH, context, config, crashRecorder);
    }

    @Override
    public CrashReport onEvent(int event, CrashReport report) {
        report = super.onEvent(event, report);
        switch (event) {
            case 0:
                ReportHeader header = ReportHeader.create(context);
                header.collectMemory();
                report.setHeader(header);
                // Upload is called with the header as it stands after event 0, before threads,
                // logs and common data are added.
                ReportUploader.upload(report, header, config);
                break;
            case 1:
                // Relies on the header set at event 0; a null header would throw here.
                header = report.getHeader();
                header.collectThreads();
                header.collectLogs();
                break;
            case 2:
                ReportHeader.attachCommon(report.getHeader());
                // Any failure getting the launch id or writing it into the header's extra data is
                // swallowed, so event 2 still returns the report with common data attached.
                try {
                    report.getHeader().getExtra().put("launch_did", LaunchIdProvider.getLaunchId(context));
                } catch (Throwable ignore) {
                    // ignore
                }
                break;
            // Extra data is attached last; event numbers with no case just return the base result.
            case 5:
                ReportHeader.attachExtra(report.getHeader());
                break;
        }

        return report;
    }
}
