package app.launcher;

import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.List;

/** The system's app shortcuts (LauncherApps): look-up of a package's shortcuts by id. */
public final class LauncherShortcuts {
    public final LauncherApps launcherApps;
    public final int apiLevel;

    public LauncherShortcuts(LauncherApps launcherApps) {
        this.launcherApps = launcherApps;
        this.apiLevel = Build.VERSION.SDK_INT;
    }

    /** The package's dynamic, manifest and pinned shortcuts with these ids; none where the launcher may not see them. */
    public final List<ShortcutDetails> queryShortcuts(int apiLevel, String packageName, UserHandle user, List<String> ids) {
        ArrayList<ShortcutDetails> result = new ArrayList<>();
        if (apiLevel < Build.VERSION_CODES.N_MR1) {
            return result;
        }
        LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
        query.setPackage(packageName);
        query.setShortcutIds(ids);
        query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_DYNAMIC
                | LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST | LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
        List<ShortcutInfo> shortcuts;
        try {
            shortcuts = this.launcherApps.getShortcuts(query, user);
        } catch (SecurityException | IllegalStateException e) {
            // not the default launcher, or the user is locked
            return result;
        }
        if (shortcuts != null) {
            for (ShortcutInfo shortcut : shortcuts) {
                result.add(new ShortcutDetails(this.launcherApps, shortcut));
            }
        }
        return result;
    }
}
