/*
 * Catches uncaught exceptions and uploads crash reports as a JSON array to the "/cpi/crash"
 * endpoint. When there is no network, when reporting is limited to Wi-Fi and Wi-Fi is off, or when
 * the upload fails, the error is saved locally instead. sendBlocking starts a worker thread and
 * spins until the volatile reported flag turns true; sendReport sets that flag on each of its
 * branches. After reporting, control passes to the Bugout handler if one is set, or else to the
 * handler that was the default when this reporter was built.
 */
package com.testin.agent.core;

import android.content.Context;
import android.os.Process;
import android.text.TextUtils;

import com.testin.agent.BugoutUncaughtExceptionHandler;
import com.testin.agent.data.ErrorInfo;
import com.testin.agent.data.ReportCache;
import com.testin.agent.model.ReportPayload;
import com.testin.agent.util.AgentUtil;
import com.testin.agent.util.DeviceInfo;
import com.testin.agent.util.ErrorUtil;
import com.testin.agent.util.NetworkUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public class CrashReporter implements Thread.UncaughtExceptionHandler {

    /**
     * Singleton; getInstance has no locking, so the context from the first call is kept and later
     * arguments are ignored.
     */
    private static CrashReporter instance;
    Context context;
    /**
     * Captured at construction, so it is whichever handler was the default before this one was
     * installed.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;

    /**
     * Volatile so the spin loop in sendBlocking sees the write made on the worker thread; nothing
     * here resets it to false.
     */
    volatile boolean reported = false;
    /**
     * Read only by sendAsync; nothing shown here sets it.
     */
    boolean stopped = false;

    public static BugoutUncaughtExceptionHandler bugoutHandler;

    private CrashReporter(final Context context) {
        this.context = context;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static CrashReporter getInstance(final Context context) {
        if (instance == null)
            instance = new CrashReporter(context);

        return instance;
    }

    private void sendReport(final ErrorInfo errorInfo) {
        ReportPayload reportPayload = new ReportPayload();

        ReportCache reportCache = new ReportCache(this.context);

        ReportPayload cachedReport = reportCache.loadCachedReport();

        // Offline, or on a non-Wi-Fi network with Wi-Fi-only reporting on, the error is saved
        // locally, nothing is uploaded and the cached report is left alone.
        if (!NetworkUtil.isNetworkAvailable(this.context) || (!AgentUtil.isWifi() && AgentState.config.isReportOnlyWifi())) {
            ErrorUtil.saveError(this.context, errorInfo);
            this.reported = true;
        } else {
            // Type 10 builds a manual-submit payload and 11 an automatic-exception payload; any
            // other type leaves the payload's type and content unset, but it is still sent.
            switch (Integer.valueOf(errorInfo.getType())) {
                case 10: // Submit
                    reportPayload.setType("submit");

                    reportPayload.setContent(ErrorUtil.buildSubmitContent(errorInfo));

                    break;
                case 11: // Auto exception
                    reportPayload.setType("exception");

                    reportPayload.setContent(ErrorUtil.buildExceptionContent(errorInfo));
                    break;
                default:
                    break;
            }

            JSONArray reports = new JSONArray();
            reports.put(reportPayload.toJson());
            // Any earlier cached report goes second in the same array, so one request carries
            // both.
            if (cachedReport != null)
                reports.put(cachedReport.toJson());

            try {
                AgentUtil.setCrashTime(null);
                int uploadTimeout = DeviceInfo.getUploadTimeout(this.context);
                // The upload uses the "submore" tag and a device-specific timeout.
                String responseString = HttpSender.post(NetworkUtil.buildUrl("/cpi/crash"),
                        reports.toString(), "submore", uploadTimeout);

                // An empty response means the post got no answer, so the error is kept locally for
                // a later attempt.
                if (TextUtils.isEmpty(responseString)) {
                    // connection failed
                    ErrorUtil.saveError(this.context, errorInfo);
                } else {
                    JSONObject responseObject = new JSONObject(responseString);

                    // A response "en" of 0 means accepted, and the cached report is marked sent;
                    // any other code saves the error and marks the cache as failed.
                    switch (responseObject.getInt("en")) {
                        case 0:
                            if (cachedReport != null)
                                reportCache.onReportSent(-1);
                            break;
                        default:
                            ErrorUtil.saveError(this.context, errorInfo);
                            if (cachedReport != null)
                                reportCache.onReportFailed(-1);
                            break;
                    }
                }
            } catch (Exception e) {
                // The error is saved locally first; the agent's own failure is then posted
                // separately.
                ErrorUtil.saveError(this.context, errorInfo);
                reportException(e);
            } finally {
                // Set in finally so sendBlocking stops waiting even when the upload throws.
                this.reported = true;
            }
        }
    }

    /**
     * Posts {"et": stack trace} with the "sdkcatch" tag and a 30000 ms timeout, and swallows every
     * exception, so it can be called from catch blocks without throwing again.
     */
    public static void reportException(final Exception exception) {
        try {
            if (!AgentUtil.isWifi() && AgentState.config.isReportOnlyWifi())
                return;
            JSONObject errType = new JSONObject();
            errType.put("et", AgentUtil.getStackTrace(exception));
            String report = errType.toString();

            if (NetworkUtil.isNetworkAvailable(AgentState.appContext))
                HttpSender.post(NetworkUtil.buildUrl("/cpi/crash"), report, "sdkcatch", 30000);
        } catch (Exception ignored) {
        }
    }

    public void sendBlocking(final int type, final String crashStack, final String activityLog) {
        if (this.context == null) {
            // With no context nothing is sent and the method returns at once, without waiting.
            reportException(new Exception("mContext is null"));
            return;
        }

        AgentUtil.setCrashTime(null);

        new BlockingReportThread(this, type, crashStack, activityLog).start();

        // Polls every 1 ms; because reported is never reset, any call after the first report
        // returns at once while its thread keeps running.
        while (!this.reported) {
            try {
                Thread.sleep(1);
            } catch (Exception e) {
                reportException(e);
            }
        }
    }

    /**
     * Starts the report thread and returns without waiting; it does nothing if the context is null
     * or stopped is set.
     */
    public void sendAsync(final int type, final String crashStack, final String activityLog) {
        if (this.context == null || this.stopped)
            return;

        AgentUtil.setCrashTime(null);

        new AsyncReportThread(this, type, crashStack, activityLog).start();
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable ex) {
        // If a report already went out, the process is killed; otherwise a blocking report of type
        // 0 runs with the crash stack and an empty activity log.
        if (this.reported)
            Process.killProcess(Process.myPid());
        else
            this.sendBlocking(0, AgentUtil.getStackTrace(ex), "");

        // hand over to the Bugout handler or the previous default handler
        if (null != bugoutHandler) {
            // Waits 2000 ms before handing over to the Bugout handler.
            try {
                Thread.sleep(2000);
            } catch (Exception e) {
                reportException(e);
            }

            bugoutHandler.bugoutUncaughtException();
        } else if (this.defaultHandler != null) {
            // Let the default exception handler run
            this.defaultHandler.uncaughtException(thread, ex);
        }
    }
}
