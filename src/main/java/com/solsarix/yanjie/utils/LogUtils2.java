/*
 * Logs messages at error level. Each message is tagged with the simple class name, method and line
 * number of the code that called the logger, read from the current stack trace.
 */
package com.solsarix.yanjie.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

public class LogUtils2 {
    /**
     * 标记
     */
    public static String tagPrefix = "";
    /**
     * When false, both logging methods return without logging or walking the stack.
     */
    public static boolean enabled = true;

    public static void logError(String text) {
        if (enabled) {
            Log.e(LogUtils2.getCallerTag(), text);
        }
    }

    public static void logException(String text, Throwable throwable) {
        if (enabled) {
            Log.e(LogUtils2.getCallerTag(), text, throwable);
        }
    }

    @SuppressLint("DefaultLocale")
    private static String getCallerTag() {
        StackTraceElement[] stackTraceElements = Thread.currentThread()
                .getStackTrace();
        // Index 4 is read as the frame of the code that called logError or logException. Calling
        // either through an extra wrapper method would make the tag name that wrapper instead.
        StackTraceElement e = stackTraceElements[4];
        String className = e.getClassName();
        // For com.demo.MainActivity this keeps MainActivity, giving a tag like
        // MainActivity.onCreate(L:42), or App:MainActivity.onCreate(L:42) with the prefix App. A
        // name without a dot is kept whole, since lastIndexOf gives -1.
        className = className.substring(className.lastIndexOf(".") + 1);

        String tag = String.format("%s.%s(L:%d)", className,
                e.getMethodName(), e.getLineNumber());

        if (!TextUtils.isEmpty(tagPrefix)) {
            tag = tagPrefix + ":" + tag;
        }

        return tag;
    }

}
