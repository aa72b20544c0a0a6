package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import java.util.List;

/** The launcher activities of installed apps, as {@link LauncherAppsMonitor} answers them. */
public interface AppSettings2 {
    List<LauncherActivityInfo> queryActivities(String packageName, UserHandle user);

    LauncherActivityInfo findActivity(ComponentKey key);

    /** Adds the shortcuts to the app list; false when they could not be added. */
    boolean addNewShortcuts(List shortcuts);
}
