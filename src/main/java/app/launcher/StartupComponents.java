/*
 * Wraps androidx.startup's AppInitializer for a context; getInstance asks it for an initializer's
 * component, which AppInitializer creates on first request, along with its dependencies.
 */
package app.launcher;

import android.content.Context;

import androidx.startup.AppInitializer;

/** androidx.startup's AppInitializer: runs an initializer (and its dependencies) once. */
public final class StartupComponents {
    public final AppInitializer initializer;

    public StartupComponents(AppInitializer initializer) {
        this.initializer = initializer;
    }

    public static StartupComponents get(Context context) {
        // Each call makes a new wrapper, but every wrapper holds AppInitializer's single shared
        // instance.
        return new StartupComponents(AppInitializer.getInstance(context));
    }

    public <T> T getInstance(Class<? extends androidx.startup.Initializer<T>> component) {
        return initializer.initializeComponent(component);
    }
}
