package app.launcher;

import android.util.Log;

public final class AnimationReset {

    public static final String TAG = "Launcher";

    public static void log(String message) {
        Log.w(TAG, message);
    }
}
