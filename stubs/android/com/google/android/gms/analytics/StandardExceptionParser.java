/*
 * Stand-in for Google Analytics (see GoogleAnalytics): describes an exception for a hit.
 */
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

public class StandardExceptionParser {
    /**
     * Both arguments are ignored; the library picks the reported stack frame from these packages.
     */
    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
    }

    /** The exception's class and message, where it was thrown and on which thread. */
    public String getDescription(String threadName, Throwable t) {
        StackTraceElement[] trace = t.getStackTrace();
        String where = trace.length > 0 ? " (@" + trace[0].getClassName() + ":" + trace[0].getMethodName()
                + ":" + trace[0].getLineNumber() + ")" : "";
        return t.getClass().getSimpleName() + (t.getMessage() != null ? ": " + t.getMessage() : "") + where
                + " {" + threadName + "}";
    }
}
