/*
 * Wraps Android Log so that output is dropped while the static debug switch is off. The
 * one-argument calls build a tag from the calling class, method and line.
 */
package com.garvoro.util;

import android.util.Log;

public class LogUtils {

    private static boolean isDebug = true;

    public static StackTraceElement getCallerStackTraceElement() {
        // Index 4 skips the stack walk's own frames, this method and the logging wrapper. It must
        // therefore be called directly from d, i, w or e to reach their caller.
        return Thread.currentThread().getStackTrace()[4];
    }

    public static void d(String content) {
        if (isDebug) {
            Log.d(generateTag(getCallerStackTraceElement()), content);
        }
    }

    public static void d(String tag, String content) {
        if (isDebug) {
            Log.d(tag, content);
        }
    }

    public static void i(String content) {
        if (isDebug) {
            Log.i(generateTag(getCallerStackTraceElement()), content);
        }
    }

    public static void w(String content) {
        if (isDebug) {
            Log.w(generateTag(getCallerStackTraceElement()), content);
        }
    }

    public static void e(String content) {
        if (isDebug) {
            Log.e(generateTag(getCallerStackTraceElement()), content);
        }
    }

    public static void e(String tag, String content) {
        if (isDebug) {
            Log.e(tag, content);
        }
    }

    private static String generateTag(StackTraceElement caller) {
        String className = caller.getClassName();
        String callerClazzName = className.substring(className.lastIndexOf(".") + 1);
        return String.format("%s.%s(L:%d)", callerClazzName, caller.getMethodName(), caller.getLineNumber());
    }

    /**
     * 日志开关
     */
    public static void setDebug(boolean flag) {
        // The switch is static, so it affects every caller in the process.
        isDebug = flag;
    }
}
