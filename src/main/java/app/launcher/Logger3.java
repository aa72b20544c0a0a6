/*
 * The three channels share the "FA" tag and differ only in priority. A line is written only when
 * logcat's loggable check for that tag and level passes.
 */
package app.launcher;

import android.util.Log;

import java.util.Arrays;

/** The measurement hub's log, one channel per level; it writes to logcat only. */
public final class Logger3 {
    private static final String TAG = "FA";

    public final Channel errors;
    public final Channel log;
    public final Channel verbose;

    public Logger3() {
        this.errors = new Channel(Log.ERROR);
        this.log = new Channel(Log.INFO);
        this.verbose = new Channel(Log.VERBOSE);
    }

    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message, Object... args) {
            if (Log.isLoggable(TAG, priority)) {
                // With arguments, the line is the message, ": " and the bracketed array, so
                // log("x", 1, 2) prints "x: [1, 2]"; without arguments it is the message alone.
                Log.println(priority, TAG, args.length == 0 ? message : message + ": " + Arrays.toString(args));
            }
        }

        public void info(String message) {
            log(message);
        }
    }
}
