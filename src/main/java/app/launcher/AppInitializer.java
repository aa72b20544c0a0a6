/*
 * Performs one-time process startup: it uses the LauncherApplication.crashReporting flag as a
 * run-once guard, resolves an application-level context, then initializes Payload, obtains the
 * KoinInitializer instance through StartupComponents and constructs AppInitializer2.
 */
package app.launcher;

import android.app.Application;
import android.content.Context;

import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.core.startup.KoinInitializer;

public final class AppInitializer {
    public static void initialize(Context context) {
        // Runs only once per process.
        if (LauncherApplication.crashReporting) {
            return;
        }
        LauncherApplication.crashReporting = true;

        // An Application is used as is, and any other context is swapped for its application
        // context.
        Context appContext;
        if (context instanceof Application) {
            appContext = context;
        } else {
            appContext = context.getApplicationContext();
        }

        // Payload receives the context as passed, not the resolved application context.
        Payload.initialize(context);
        KoinInitializer.Companion.getClass();
        StartupComponents.get(appContext).getInstance(KoinInitializer.class);
        new AppInitializer2(appContext);
    }
}
