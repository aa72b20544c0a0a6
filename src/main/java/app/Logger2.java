package app;

import app.launcher.ErrorLogger;

/** Error logging as SettingsActivity reaches it: handed to ErrorLogger. */
public final class Logger2 {

    private Logger2() {
    }

    public static void logError(Throwable error) {
        ErrorLogger.logError(error);
    }
}
