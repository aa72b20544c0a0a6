/*
 * Static wrappers around the LauncherApps.ShortcutQuery setters: a caller makes a query with
 * newQuery, then narrows it by flags, package, locus ids or shortcut ids before handing it to the
 * system.
 */
package app.launcher;

import android.content.LocusId;
import android.content.pm.LauncherApps;

import java.util.List;

/** Builds a LauncherApps.ShortcutQuery step by step. */
public final class ShortcutQueryHelper {

    public static LauncherApps.ShortcutQuery newQuery() {
        return new LauncherApps.ShortcutQuery();
    }

    public static void setFlags(LauncherApps.ShortcutQuery query, int flags) {
        // The flags are LauncherApps.ShortcutQuery match flags, such as those ShortcutQuery.ALL
        // combines.
        query.setQueryFlags(flags);
    }

    public static void setPackage(LauncherApps.ShortcutQuery query, String packageName) {
        query.setPackage(packageName);
    }

    public static void setLocusIds(LauncherApps.ShortcutQuery query, List<LocusId> locusIds) {
        query.setLocusIds(locusIds);
    }

    /** The ids of the shortcuts to return. */
    public static void setComponents(LauncherApps.ShortcutQuery query, List<String> shortcutIds) {
        query.setShortcutIds(shortcutIds);
    }
}
