/*
 * Builds two maps keyed by package name and user serial number. One comes from the launcher
 * activities that LauncherApps lists for each profile, the other from the stored App rows.
 * Comparing them yields four disjoint sets plus a flag that is true when nothing was stored.
 */
package app.launcher

import android.content.Context
import android.content.pm.LauncherApps
import android.content.pm.PackageManager

/**
 * Compares the launcher activities installed in each user profile with the rows of the App table and
 * sorts the packages into added, removed, changed (their set of activities differs) and updated (a new
 * version or update time). The first sync, with no stored rows, is a full reload.
 */
class PreferenceSyncLambda(
    private val context: Context,
    private val apps: IconQueryHelper,
    private val profiles: UserProfileManager,
) {
    private class PackageState(val activities: HashSet<String>, var versionCode: Long, var lastUpdated: Long)

    operator fun invoke(): AppChangeSet {
        val launcherApps = requireNotNull(context.getSystemService(LauncherApps::class.java))
        val packageManager = context.packageManager

        val installed = HashMap<PackageUserKey, PackageState>()
        for (user in profiles.userProfiles) {
            val serial = profiles.userManager.getSerialNumberForUser(user)
            for (activity in launcherApps.getActivityList(null, user)) {
                val packageName = activity.componentName.packageName
                // Package info is looked up once per key. When the lookup fails, the version is 0
                // and the update time falls back to the activity's first install time.
                val state = installed.getOrPut(PackageUserKey(packageName, serial)) {
                    val info = try {
                        packageManager.getPackageInfo(packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        null
                    }
                    PackageState(
                        HashSet(),
                        info?.longVersionCode ?: 0L,
                        info?.lastUpdateTime ?: activity.firstInstallTime,
                    )
                }
                state.activities.add(activity.componentName.className)
            }
        }

        val stored = HashMap<PackageUserKey, PackageState>()
        for (entry in apps.getAllApps()) {
            // Version and update time come from the first stored row of each package; later rows
            // only add their class names.
            val state = stored.getOrPut(PackageUserKey(entry.packageName, entry.user)) {
                PackageState(HashSet(), entry.versionCode, entry.lastUpdatedDate)
            }
            state.activities.add(entry.className)
        }

        val added = HashSet<PackageUserKey>()
        val removed = HashSet<PackageUserKey>()
        val changed = HashSet<PackageUserKey>()
        val updated = HashSet<PackageUserKey>()
        for ((key, state) in installed) {
            val old = stored[key]
            // The checks run in order, so each installed key lands in at most one set. For
            // example, stored {A, B} at version 1 against installed {A} at version 2 goes to
            // changed only, not updated.
            when {
                old == null -> added.add(key)
                old.activities != state.activities -> changed.add(key)
                old.versionCode != state.versionCode || old.lastUpdated != state.lastUpdated -> updated.add(key)
            }
        }
        /**
         * A stored key with no installed activity left in any profile counts as removed.
         */
        for (key in stored.keys) {
            if (!installed.containsKey(key)) removed.add(key)
        }
        /**
         * The last argument is true only when the table had no rows, and the caller treats that as
         * a full reload.
         */
        return AppChangeSet(added, removed, changed, updated, stored.isEmpty())
    }
}
