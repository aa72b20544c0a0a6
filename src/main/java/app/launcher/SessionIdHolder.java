/*
 * Wraps a LogSessionId. The shared NONE instance holds LogSessionId.LOG_SESSION_ID_NONE and is
 * created when the class loads.
 */
package app.launcher;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {
    public static final SessionIdHolder NONE = new SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);
    public final LogSessionId sessionId;

    public SessionIdHolder(LogSessionId sessionId) {
        this.sessionId = sessionId;
    }
}
