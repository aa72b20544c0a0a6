package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.os.UserHandle;

import java.util.List;

/** The launcher activities of installed apps, as {@link LauncherAppsMonitor} answers them. */
public interface AppSettings2 {
    List queryActivities(String packageName, UserHandle user);

    LauncherActivityInfo findActivity(ComponentKey key);
}
