package app.launcher;

import android.os.StrictMode;

/** The StrictMode VM check added on Android 12 (API 31). */
public final class TextPolicy {
    private TextPolicy() {
    }

    public static void apply(StrictMode.VmPolicy.Builder builder) {
        builder.detectUnsafeIntentLaunch();
    }
}
