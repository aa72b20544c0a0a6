/*
 * Groups a job queue, an app component and shared preferences so they can be passed as one object.
 * Each is set once in the constructor.
 */
package app.launcher;

import android.content.SharedPreferences;

public final class LauncherEnvironment {
    public final ActionJobQueue context;
    public final AppComponent helper;
    public final SharedPreferences preferences;

    public LauncherEnvironment(ActionJobQueue context, AppComponent helper, SharedPreferences preferences) {
        this.context = context;
        this.helper = helper;
        this.preferences = preferences;
    }
}
