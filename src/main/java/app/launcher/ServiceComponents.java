/*
 * Groups the application context, settings, app component, preferences and task executor into one
 * object. All five references are final and are set together in the constructor.
 */
package app.launcher;

import android.content.Context;

public final class ServiceComponents {

    public final Context context;
    public final TaskExecutor executor;
    public final AppComponent helper;
    public final AppPreferences prefs;
    public final Tagged settings;

    public ServiceComponents(Context context, Tagged settings, AppComponent helper,
                             AppPreferences preferences, TaskExecutor executor) {
        this.context = context;
        this.settings = settings;
        this.helper = helper;
        this.prefs = preferences;
        this.executor = executor;
    }

}
