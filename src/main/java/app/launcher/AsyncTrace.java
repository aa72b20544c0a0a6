/*
 * Thin static wrappers over android.os.Trace that report whether tracing is enabled and begin or
 * end async sections keyed by tag and cookie.
 */
package app.launcher;

import android.os.Trace;

public abstract class AsyncTrace {

    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    public static void beginAsync(String tag, int cookie) {
        Trace.beginAsyncSection(tag, cookie);
    }

    /**
     * An end call closes a section only when it passes the same tag and cookie as its begin call.
     */
    public static void endAsync(String tag, int cookie) {
        Trace.endAsyncSection(tag, cookie);
    }
}
