package app.launcher;

import android.util.Log;

public final class FirebaseCrashlyticsLogger implements MessageLogger {
    public final void logMessage(LogMessage logMessage) {
        // Only the log level is queried; the result is not used.
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
