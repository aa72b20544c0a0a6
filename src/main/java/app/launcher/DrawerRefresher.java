package app.launcher;

import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;

import org.koin.java.KoinJavaComponent;

/** The stored apps as items made outside the container look them up (a Sesame shortcut's app label). */
public final class DrawerRefresher {
    public final Database database;
    public final UserProfileManager profiles;

    public DrawerRefresher(Database database, UserProfileManager profiles) {
        this.database = database;
        this.profiles = profiles;
    }

    /** The lookup on the container's database and user profiles. */
    public static DrawerRefresher instance() {
        return new DrawerRefresher(KoinJavaComponent.get(Database.class), KoinJavaComponent.get(UserProfileManager.class));
    }

    /** Reloads a drawer screen after a setting that shapes it (the toolbar) changed. */
    public static void refresh(AppDrawerBase screen) {
        screen.refresh();
    }

    /** The stored App row of the package in the user's profile (its first activity), or null. */
    public final Object lookup(String packageName, UserHandle user) {
        if (packageName == null) {
            return null;
        }
        ArrayList apps = this.database.getSurveyResponseDao().queries.getAppsByPackage(packageName, this.profiles.getSerialNumberForUser(user));
        return apps.isEmpty() ? null : apps.get(0);
    }
}
