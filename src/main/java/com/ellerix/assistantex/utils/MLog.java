/*
 * Wraps the Logger library. init registers the disk and Logcat adapters. Each of i, e and d prints
 * through Logger, then forwards the message to mCallback when one is set and init enabled callback
 * logging.
 */
package com.ellerix.assistantex.utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.DiskLogAdapter;
import com.orhanobut.logger.Logger;

public class MLog {
    public static CallBack mCallback;
    private static boolean isCallBackLog;
    public static String LOG_TAG = "DBack";

    /**
     * Each call adds new adapters, so calling init twice prints every message twice on each
     * output.
     */
    public static void init(boolean androidLog, boolean diskLog, boolean callBackLog) {
        isCallBackLog = callBackLog;

        if (diskLog)
            Logger.addLogAdapter(new DiskLogAdapter());

        if (androidLog)
            Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public interface CallBack {
        void onLog(String msg);
    }

    public static synchronized void i(String msg) {
        Logger.i(msg);
        if (mCallback != null && isCallBackLog) mCallback.onLog(msg);

    }

    /**
     * Logger.t sets a one-off tag for the next log call. Because this method is synchronized, no
     * other MLog call can take that tag in between.
     */
    public static synchronized void i(String t, String msg) {
        Logger.t(t);
        Logger.i(msg);
        if (mCallback != null && isCallBackLog) mCallback.onLog(msg);
    }

    public static void logI(String message) {
        logI(LOG_TAG, message);
    }

    public static void logI(String tag, String message) {

    }

    public static void logE(String message) {
        logE(LOG_TAG, message);
    }

    public static void logE(Throwable ex) {

    }

    public static void logE(String tag, String message) {

    }

    public static void logEvent(String event, String message) {

    }

    public static synchronized void e(String msg) {
        Logger.e(msg);
        if (mCallback != null && isCallBackLog) mCallback.onLog(msg);
    }

    public static synchronized void d(String msg) {
        Logger.d(msg);
        if (mCallback != null && isCallBackLog) mCallback.onLog(msg);
    }
}
