/*
 * Gives getter access to shared launcher services and state.
 */
package app.launcher;

import android.content.Context;

public interface LauncherEnvironment2 {
    IconCache getIconCache();

    Context getContext();

    LauncherModel getLauncherModel();

    AppPreferences getPreferences();

    ProfileState getProfileState();
}
