/*
 * Brings the stored app entries of one package and user profile in line with the activities the
 * launcher service reports now. refreshActivities fills activityMap by activity class name,
 * pairing each live LauncherActivityInfo with any stored AppEntry. It then sorts each pair into
 * one of three cases: both sides present means merge and update, stored only means applyAttribute,
 * live only means create a new entry. All writes go through the ChangeTracker. The AppEntryFactory
 * comes from lazyValue, and activityMap is shared state that is reused and cleared on every call.
 */
package app.launcher;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.UserHandle;

import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

public final class ActivityUpdater {
    public final AppDatabaseUpdater context;
    public final AppDao2 listener;
    public final Channel2 userStore;
    public final long userSerial;
    public final ChangeTracker database;
    /**
     * Maps activity class name to a LauncherActivityEntry. Insertion order puts live activities
     * first, in query order, then entries that exist only in storage.
     */
    public final LinkedHashMap activityMap;
    public final Object lazyValue;

    public ActivityUpdater(final AppDatabaseUpdater updaterContext, final AppDao2 updateListener, final Channel2 userUpdater, final long userUpdateSerial, final ChangeTracker dbUpdater) {
        this.context = updaterContext;
        this.listener = updateListener;
        this.userStore = userUpdater;
        this.userSerial = userUpdateSerial;
        this.database = dbUpdater;
        // Read back as a LazyValue whose getValue() yields the AppEntryFactory used by both the
        // merge case and the create case.
        this.lazyValue = LazyFactory.create(3, new FallbackTask(4, updaterContext));
        this.activityMap = new LinkedHashMap();
    }

    public final void refreshActivities(final PackageUserKey pkgUserKey) {
        final AppDatabaseUpdater updater = this.context;
        // packageInfo may be null; when it is, the shouldUpdate check below is skipped and every
        // matched activity gets merged.
        final PackageInfo packageInfo = DelayHelper.getPackageInfo(updater.packageManager, pkgUserKey.packageName);
        UserHandle user = updater.userProfileManager.getUserHandleForSerialNumber(pkgUserKey.userSerial);
        final IconKey detailsRecord = new IconKey(pkgUserKey.packageName, user);
        final LinkedHashMap activityInfoToAppEntry = this.activityMap;
        // Clearing is required because the map is a field, and entries left from an earlier
        // package would otherwise be processed again.
        activityInfoToAppEntry.clear();
        ArrayList appEntries = this.listener.getAppsByPackage(pkgUserKey.packageName, pkgUserKey.userSerial);

        LauncherAppsMonitor launcherApps = (LauncherAppsMonitor) updater.packageSource;
        String packageName = pkgUserKey.packageName;
        for (LauncherActivityInfo next : (List<LauncherActivityInfo>) launcherApps.queryActivities(packageName, user)) {
            activityInfoToAppEntry.put(next.getComponentName().getClassName(), new LauncherActivityEntry((AppEntry) null, next));
        }

        // A stored entry whose class name matches a live activity fills that entry's user side;
        // otherwise it becomes a stored-only entry. If two stored entries share a class name, the
        // later one wins.
        for (AppEntry appEntry : (ArrayList<AppEntry>) appEntries) {
            String className = appEntry.className;
            LauncherActivityEntry existingEntry = (LauncherActivityEntry) activityInfoToAppEntry.get(className);
            if (existingEntry != null) {
                existingEntry.user = appEntry;
            } else {
                activityInfoToAppEntry.put(className, new LauncherActivityEntry(appEntry, (LauncherActivityInfo) null));
            }
        }

        for (LauncherActivityEntry actEntry : (Collection<LauncherActivityEntry>) activityInfoToAppEntry.values()) {
            AppEntry currEntry = actEntry.user;
            LauncherActivityInfo launchActInfo = actEntry.activityInfo;
            Object lazy = this.lazyValue;
            ChangeTracker tracker = this.database;
            // Entries from the two loops have at least one non-null side, so the final throw only
            // fires for an entry that holds neither.
            if (currEntry != null && launchActInfo != null) {
                if (packageInfo != null) {
                    // A false result skips the merge, the shortcut icon reset and the update for
                    // this activity only; the loop goes on with the next entry.
                    if (!UpdateChecker.shouldUpdate(launchActInfo, currEntry, packageInfo, detailsRecord.user, this.userStore, this.userSerial, true)) {
                        AppLogger.logger.log(CommonHelpers.appendPair((new StringBuilder("Skipping update of an activity of ")), detailsRecord.packageName, "."));
                        continue;
                    }
                }

                // The factory merges the live activity and package info into the stored entry; the
                // resulting flags are logged against the old ones.
                AppEntry mergedEntry = ((AppEntryFactory) ((LazyValue) lazy).getValue()).mergeWithCached(launchActInfo, packageInfo, currEntry, false);
                AppLogger logTag = AppLogger.logger;
                String label = mergedEntry.label;
                String labelText = label != null ? label : null;
                logTag.log("update " + labelText + ": flags=" + currEntry.flags + "->" + mergedEntry.flags);

                ArrayList widgets = ((ItemRepository) updater.itemCache).getWidgetsCopy();
                ArrayList<CacheEntry> matchingEntries = new ArrayList();
                for (Object candidate : widgets) {
                    // A widget copy matches when its userKey equals the IconKey built from this
                    // package name and user handle.
                    if (Objects2.equal((Object) ((CacheEntry) candidate).userKey, (Object) detailsRecord)) {
                        matchingEntries.add((CacheEntry) candidate);
                    }
                }

                // Reset the stored icons of shortcuts that belong to this package and user
                if (!matchingEntries.isEmpty()) {
                    // The flush runs only when at least one matching shortcut exists, and always
                    // before any shortcut row is read.
                    updater.builder.flush();
                    ShortcutDao dao = updater.database.getFeedDao();
                    for (CacheEntry shortcut : matchingEntries) {
                        ShortcutEntity shortcutEntity = dao.getShortcutById(shortcut.getItemInfo().getId());
                        if (shortcutEntity != null) {
                            // An empty byte array replaces the stored icon. Rows missing from the
                            // DAO are skipped, not created.
                            shortcutEntity.icon = new byte[0];
                            tracker.insert(shortcutEntity);
                        }
                    }
                }

                // The merged entry is written after the shortcut icon resets.
                tracker.update(mergedEntry);
            } else if (currEntry != null) {
                // Activity no longer reported for a stored entry: only a FeedKey built from the
                // entry id and 0 is applied.
                tracker.applyAttribute(new FeedKey(currEntry.id, 0));
            } else if (launchActInfo != null) {
                AppEntryFactory cachedEntries = (AppEntryFactory) ((LazyValue) lazy).getValue();
                // Activity reported with no stored entry: a fresh entry is built with 0 and true
                // and written.
                currEntry = cachedEntries.createAppEntry(launchActInfo, packageInfo, 0, true);
                tracker.update(currEntry);
            } else {
                throw new SwitchCaseException(actEntry);
            }
        }

    }
}
