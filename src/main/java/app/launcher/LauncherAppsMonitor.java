/*
 * Listens to LauncherApps callbacks for package and shortcut events of any user profile. It turns
 * them into PackageUserKey sets keyed by the profile's serial number, which handleChange routes to
 * the store or tasks held by PackageChangeHandlers. The constructor registers the instance as the
 * callback, so the on* methods can run only after construction. Queries go the other way:
 * queryActivities and queryShortcuts read from the system LauncherApps service, and the latter
 * wraps each result in a ShortcutWrapper. Shortcut changes bypass handleChange and go straight to
 * the ShortcutCreator listener, when one has been set through setShortcutCallback.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.DeadSystemException;
import android.os.UserHandle;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

public final class LauncherAppsMonitor extends LauncherApps.Callback implements LauncherSettings, AppSettings2, FolderStyle, ExchangeQueue {
    public final LauncherApps launcherApps;
    public final AppScope appStore;
    public final Context context;
    public final UserProfileManager userHelper;
    public final Scheduler dispatcher;
    public final Clipboard updater;
    public final PreferenceStore executor;
    public final int apiLevel;
    /**
     * Filled lazily by controller(), so read it through that method, since the field stays null
     * until the first call.
     */
    public PackageChangeHandlers controller;
    /**
     * Set through setShortcutCallback, which casts to ShortcutCreator, so passing another Gestures
     * type fails there; while it is null, shortcut changes are dropped.
     */
    public ShortcutCreator listener;
    /**
     * Set to true by the constructor; onPackagesAvailable launches a PreferenceSync instead of
     * refreshing packages only when this is false.
     */
    public boolean initialized;

    public LauncherAppsMonitor(Context context, AppScope appScope, UserProfileManager userProfileManager, Scheduler executor, Clipboard iconProvider, PreferenceStore side) {
        super();
        this.context = context;
        this.appStore = appScope;
        this.userHelper = userProfileManager;
        this.dispatcher = executor;
        this.updater = iconProvider;
        this.executor = side;
        this.apiLevel = 11;
        // Same service as Context.LAUNCHER_APPS_SERVICE; a null service passes the cast but makes
        // the registerCallback call below throw.
        Object service = this.context.getSystemService("launcherapps");
        this.launcherApps = (LauncherApps) service;
        this.initialized = true;
        // From here on the system may deliver the on* callbacks to this object, so every field
        // they read is assigned above; controller and listener still start null.
        this.launcherApps.registerCallback(this);
        if (FeatureFlags.ARCHIVE_COMPATIBILITY) {
            LauncherApps.ArchiveCompatibilityParams compatibility = new LauncherApps.ArchiveCompatibilityParams();
            // With the flag on, the system draws no overlay on icons of archived apps.
            compatibility.setEnableIconOverlay(false);
            this.launcherApps.setArchiveCompatibility(compatibility);
        }
    }

    public static ArrayList queryShortcuts(LauncherAppsMonitor monitor, int queryFlags, String pkg, UserHandle user, List components, int defaultMask) {
        // Bit 16 of the mask drops the component filter, e.g. a mask of 16 passes null components
        // even when a list was given.
        if ((defaultMask & 16) != 0) {
            components = null;
        }
        List wrapperShortcuts = Utils.EMPTY_LIST;
        LauncherApps.ShortcutQuery query = ShortcutQueryHelper.newQuery();
        ShortcutQueryHelper.setFlags(query, queryFlags);
        // Without a package the query sets no package, locus ids or components, so it spans every
        // package of the profile that the flags allow.
        if (pkg != null) {
            ShortcutQueryHelper.setPackage(query, pkg);
            ShortcutQueryHelper.setLocusIds(query, null);
            ShortcutQueryHelper.setComponents(query, components);
        }

        // A dead system service or any runtime failure leaves the result empty instead of
        // throwing, and a null result is treated the same way.
        try {
            // Lets the checked DeadSystemException be caught below.
            if (false) {
                throw (DeadSystemException) null;
            }
            List<ShortcutInfo> returnedShortcuts = monitor.launcherApps.getShortcuts(query, user);
            wrapperShortcuts = returnedShortcuts != null ? returnedShortcuts : wrapperShortcuts;
        } catch (DeadSystemException | RuntimeException e) {
        }
        Iterable iterable = wrapperShortcuts;
        // Each ShortcutInfo becomes a ShortcutWrapper bound to this monitor and its user helper,
        // in the order the system returned them.
        ArrayList destination = new ArrayList(CollectionHelpers.collectionSizeOrDefault(iterable, 10));
        Iterator i = iterable.iterator();
        while (i.hasNext()) {
            destination.add(new ShortcutWrapper(monitor.userHelper, monitor, (ShortcutInfo) i.next()));
        }

        return destination;
    }

    /**
     * Maps component keys to package keys for the same user. A single key gets an immutable
     * singleton; any other size, zero included, gets a new PackageUserKeySet, so com.a/.Main and
     * com.a/.Prefs for user 0 both yield the key (com.a, 0).
     */
    public static final Set getPackageKeys(LauncherAppsMonitor monitor, HashSet componentKeys) {
        Object keys;
        if (componentKeys.size() == 1) {
            ComponentUserKey key = (ComponentUserKey) ElementHelpers.single(componentKeys);
            keys = Collections.singleton(new PackageUserKey(key.component.getPackageName(), key.userId));
        } else {
            keys = new PackageUserKeySet();
            for (ComponentUserKey key : (HashSet<ComponentUserKey>) componentKeys) {
                ((Set) keys).add(new PackageUserKey(key.component.getPackageName(), key.userId));
            }
        }

        return (Set) keys;
    }

    public final List queryActivities(String packageName, UserHandle user) {
        // A null user is reported as an error rather than thrown, and the query falls back to this
        // process's own user; a null package name lists the activities of all packages.
        if (user == null) {
            ErrorLogger.report(new IllegalArgumentException("userHandle is null, falling back to primary user"));
            user = this.userHelper.getMyUserHandle();
        }
        return this.launcherApps.getActivityList(packageName, user);
    }

    // The shortcuts of a package (all packages when null) of one profile, as AppItemInfo; apiLevel holds the
    // query flags (11: dynamic, pinned and manifest shortcuts), mask the Kotlin defaults of the original.
    public static List queryActivitiesFor$default(LauncherAppsMonitor monitor, int apiLevel, String packageName,
            UserHandle user, Object unused, int mask) {
        return queryShortcuts(monitor, apiLevel, packageName, user, (List) unused, mask);
    }

    @Override
    public final LauncherApps getLauncherApps() {
        return this.launcherApps;
    }

    @Override
    public final Gestures getShortcutCallback() {
        return this.listener;
    }

    @Override
    public final void setShortcutCallback(Gestures callback) {
        this.listener = (ShortcutCreator) callback;
    }

    /**
     * Fetches all launcher activities of the key's package for its user and returns the first
     * whose component equals the key's; null when none matches or the package has none.
     */
    public final LauncherActivityInfo findActivity(ComponentKey key) {
        List activities = this.queryActivities(key.component.getPackageName(), key.user);
        for (Object activity : activities) {
            if (Objects2.equal(((LauncherActivityInfo) activity).getComponentName(), key.component)) {
                return (LauncherActivityInfo) activity;
            }
        }

        return null;
    }

    /** What package changes are handed to, made on first use (it needs the item repository, which needs this monitor). */
    public final PackageChangeHandlers controller() {
        if (this.controller == null) {
            this.controller = org.koin.java.KoinJavaComponent.get(PackageChangeHandlers.class);
        }
        return this.controller;
    }

    /**
     * Action 1 is the only one that keeps the shortcut store's contents; every other action clears
     * it first. The branch is picked by MessageLookup.minusOne(action), and a result outside 0 to
     * 3 throws NoWhenBranchMatchedException after the store was already cleared.
     */
    public final void handleChange(int action, Set componentKeys) {
        PackageChangeHandlers appWidgetInfo = controller();
        ShortcutStore store = (ShortcutStore) appWidgetInfo.store;
        if (action != 1) {
            store.clear();
        }

        switch (MessageLookup.minusOne(action)) {
            case 0:
                store.apply(componentKeys);
                break;
            // Cases 1 and 2 build the same task type from different dependency holders, told apart
            // by the last argument, 0 or 1.
            case 1: {
                UsageTaskDependencies dependencies = (UsageTaskDependencies) appWidgetInfo.dependencies;
                new UsageStatsTask(
                        componentKeys,
                        dependencies.context,
                        dependencies.factory,
                        dependencies.database,
                        dependencies.prefs, 0
                );
                break;
            }
            case 2: {
                RemovalTaskDependencies holder = (RemovalTaskDependencies) appWidgetInfo.holder;
                new UsageStatsTask(
                        componentKeys,
                        holder.scope,
                        holder.marker,
                        holder.database,
                        holder.logging, 1
                );
                break;
            }
            case 3: {
                // Builds a FeedKeyLoadTask, which takes no mode argument, from the bookmarks
                // holder's scope, marker and database.
                RowKeysTaskDependencies bookmarks = (RowKeysTaskDependencies) appWidgetInfo.bookmarks;
                new FeedKeyLoadTask(
                        componentKeys,
                        bookmarks.scope,
                        bookmarks.marker,
                        bookmarks.database
                );
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * With shortcuts disabled this reports true without asking the system; with them enabled, a
     * SecurityException or IllegalStateException is logged and read as no permission.
     */
    public final boolean checkShortcutHostPermission() {
        if (FeatureFlags.SHORTCUTS_ENABLED) {
            try {
                return this.launcherApps.hasShortcutHostPermission();
            } catch (SecurityException | IllegalStateException e) {
                ErrorLogger.logError(e, "Failed to make shortcut manager call");
            }
            return false;
        }

        return true;
    }

    @Override
    public final void onPackageAdded(String packageName, UserHandle user) {
        // Logs whether the event is for this process's own user; the key itself uses the profile
        // serial from userHelper, not the UserHandle.
        AppLogger.tag.log("onPackageAdded: " + packageName + " user: " + user + " isDefaultUser: " + user.equals(android.os.Process.myUserHandle()));
        // Added and changed packages both go through action 1, which keeps the shortcut store.
        this.handleChange(1, Collections.singleton(new PackageUserKey(packageName, this.userHelper.getSerialNumberForUser(user))));
    }

    @Override
    public final void onPackageChanged(String packageName, UserHandle user) {
        AppLogger.tag.log("onPackageChanged: ".concat(packageName));
        this.handleChange(1, Collections.singleton(new PackageUserKey(packageName, this.userHelper.getSerialNumberForUser(user))));
    }

    @Override
    public final void onPackageRemoved(String packageName, UserHandle user) {
        AppLogger.tag.log("onPackageRemoved: ".concat(packageName));
        // Removal uses action 3, so the store is cleared before the removal branch runs.
        this.handleChange(3, Collections.singleton(new PackageUserKey(packageName, this.userHelper.getSerialNumberForUser(user))));
    }

    @Override
    public final void onPackagesAvailable(String[] packageNames, UserHandle user, boolean replacing) {
        AppLogger.tag.log("onPackagesAvailable: " + Arrays.toString(packageNames));
        // When initialized is false, the first availability event sets it and launches a
        // PreferenceSync on the app scope instead of refreshing the given packages; otherwise the
        // packages are refreshed.
        if (!this.initialized) {
            this.initialized = true;
            AppScope appScope = this.appStore;
            CoroutineLauncher.launch(appScope, null, 0, new PreferenceSync(this, null), 3);
        } else {
            this.refreshPackages(packageNames, user);
        }
    }

    @Override
    public final void onPackagesUnavailable(String[] packageNames, UserHandle user, boolean replacing) {
        // Only logged; no keys are refreshed for unavailable packages.
        AppLogger.tag.log("onPackagesUnavailable: " + Arrays.toString(packageNames));
    }

    @Override
    public final void onPackagesSuspended(String[] packageNames, UserHandle user) {
        super.onPackagesSuspended(packageNames, user);
        AppLogger.tag.log("onPackagesSuspended: " + Arrays.toString(packageNames));
        // Suspension and its reversal both refresh the packages through action 1.
        this.refreshPackages(packageNames, user);
    }

    @Override
    public final void onPackagesUnsuspended(String[] packageNames, UserHandle user) {
        super.onPackagesUnsuspended(packageNames, user);
        AppLogger.tag.log("onPackagesUnsuspended " + Arrays.toString(packageNames));
        this.refreshPackages(packageNames, user);
    }

    @Override
    public final void onShortcutsChanged(String packageName, List shortcuts, UserHandle user) {
        super.onShortcutsChanged(packageName, shortcuts, user);
        // The shortcuts list is not read: only the package and profile serial reach the listener,
        // which reloads that package. With the flag off or no listener set, the change is dropped.
        if (FeatureFlags.SHORTCUTS_ENABLED) {
            PackageUserKey pk = new PackageUserKey(packageName, this.userHelper.getSerialNumberForUser(user));
            ShortcutCreator shortcutListener = this.listener;
            if (shortcutListener != null) {
                Set packageKeys = Collections.singleton(pk);
                AppLogger.tag.log("onNougatShortcutsChanged: %s", packageKeys);
                shortcutListener.updateNougatShortcuts(packageKeys);
            }
        }
    }

    /** New shortcuts shown in the app list: the shortcut listener reloads their packages' shortcuts; false without one. */
    public final boolean addNewShortcuts(List shortcuts) {
        ShortcutCreator shortcutListener = this.listener;
        if (shortcutListener == null) {
            return false;
        }
        // Each element must be a CacheEntry, and its item's package and user id form the key. An
        // empty list still calls the listener with an empty set and returns true.
        Set packageKeys = new HashSet();
        for (Object shortcut : shortcuts) {
            ItemInfo info = ((CacheEntry) shortcut).getItemInfo();
            packageKeys.add(new PackageUserKey(info.getPackageName(), info.getUserId()));
        }
        shortcutListener.updateNougatShortcuts(packageKeys);
        return true;
    }

    /** The launcher activities of every user profile. */
    public final Collection getAllActivities() {
        return getUserProfiles();
    }

    /**
     * Despite the name, returns launcher activities: with one profile, that profile's list as
     * returned; otherwise a new list joining each profile's activities in profile order, which is
     * empty when there are no profiles.
     */
    public final Collection getUserProfiles() {
        ArrayList<UserHandle> userProfiles = this.userHelper.getUserProfiles();
        List activities;
        if (userProfiles.size() == 1) {
            activities = this.queryActivities(null, (UserHandle) ElementHelpers.first(userProfiles));
        } else {
            ArrayList allActivities = new ArrayList<>();
            for (UserHandle profile : userProfiles) {
                MutableCollectionHelpers.addAll(allActivities, (Iterable) this.queryActivities(null, profile));
            }
            activities = allActivities;
        }
        return (Collection) activities;
    }

    /**
     * Keys every package with the profile serial of the user and refreshes them through action 1;
     * e.g. ["a", "b"] with serial 10 gives {(a, 10), (b, 10)}, while an empty array gives an empty
     * set.
     */
    public final void refreshPackages(String[] pkgs, UserHandle user) {
        long serial = this.userHelper.getSerialNumberForUser(user);
        Set pkgKeys;
        if (pkgs.length == 1) {
            if (pkgs.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            if (pkgs.length != 1) {
                throw new IllegalArgumentException("Array has more than one element.");
            }
            pkgKeys = Collections.singleton(new PackageUserKey(pkgs[0], serial));
        } else {
            PackageUserKeySet pks = new PackageUserKeySet();
            for (String i : pkgs) {
                pks.add(new PackageUserKey(i, serial));
            }

            pkgKeys = pks;
        }

        this.handleChange(1, pkgKeys);
    }

}
