/*
 * Application entry point. On create it logs and hands itself to AppInitializer. It gives
 * WorkManager a default configuration. On terminate it closes and clears the shared container in
 * ApiKeyBuilder, which KoinInitializer fills under the same lock. On a qualifying memory-trim
 * level it dispatches a Workload through appComponent's dispatcher.
 */
package dralalio.launcher.core;

import android.app.Application;

import androidx.work.Configuration;

import app.launcher.ApiKeyBuilder;
import app.launcher.AppInitializer;
import app.launcher.AppLogger;
import app.launcher.CacheKeyProvider;
import app.launcher.DiContainer;
import app.launcher.Helpers;
import app.launcher.Workload;

public final class LauncherApplication extends Application implements Configuration.Provider {

    public static final AppInitializer Companion = new AppInitializer();
    public static boolean crashReporting;
    public static boolean debugLogging;
    /**
     * While this is null, onTrimMemory only calls the superclass and neither logs nor dispatches.
     */
    public CacheKeyProvider appComponent;

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        AppLogger.logger.log("onCreateApp");
        AppInitializer.initialize(this);
    }

    /** WorkManager starts on its first use with this configuration (the launcher's workers, made by their class). */
    @Override // androidx.work.Configuration.Provider
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    @Override // android.app.Application
    public final void onTerminate() {
        super.onTerminate();
        // The lock is the one KoinInitializer holds while it starts the container, so close and
        // clear cannot interleave with a start. Once the field is null, a later start passes its
        // already-started check.
        synchronized (ApiKeyBuilder.lock) {
            DiContainer container = ApiKeyBuilder.container;
            if (container != null) {
                container.close();
            }
            ApiKeyBuilder.container = null;
        }
    }

    @Override // android.app.Application, android.content.ComponentCallbacks2
    public final void onTrimMemory(int trimLevel) {
        CacheKeyProvider appComponent = this.appComponent;
        if (appComponent != null) {
            AppLogger.logger.log(Helpers.concatWithInt("onTrimMemory (trimLevel=", trimLevel, ")"));
            // Levels 60 and above (TRIM_MEMORY_MODERATE, TRIM_MEMORY_COMPLETE),
            // TRIM_MEMORY_RUNNING_LOW (10) and TRIM_MEMORY_RUNNING_CRITICAL (15) dispatch work.
            // Levels 5, 20 and 40 are only logged.
            if (trimLevel >= 60 || trimLevel == 10 || trimLevel == 15) {
                Workload workload = new Workload(19);
                appComponent.dispatcher.dispatch(workload);
            }
        }
        super.onTrimMemory(trimLevel);
    }
}
