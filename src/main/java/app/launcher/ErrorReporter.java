package app.launcher;

import android.util.Log;

/** Reports errors on the device only: they are logged through {@link ErrorLogger}, never sent. */
public class ErrorReporter implements Defaults {
    public static void report(Throwable error) {
        ErrorLogger.report(error);
    }

    public static void warn(Throwable error) {
        Log.w(ErrorLogger.TAG, String.valueOf(error.getMessage()), error);
    }

    public void handle(Throwable error, String message) {
        ErrorLogger.log(error, message);
    }
}
