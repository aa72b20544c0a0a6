/*
 * Reacts to profile broadcasts, data invalidation and dialog answers for launcher entries, mostly
 * by launching coroutine actions. The constructor subscribes the instance to three event sources.
 * Profile broadcasts and dialog answers then rerun a PreferenceSync on the LauncherAppsMonitor's
 * appStore. Invalidation schedules remove or restore actions for the entries in appList, which
 * addApp fills. resolveTarget maps an IconKey to a stored or freshly loaded item, and
 * showAppDetails opens the system details screen, showing a toast if that fails.
 */
package app.launcher;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.Toast;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ManagedProfileController implements FeedListener, ProfileListener,
        DialogCallback, UsageStatsLogic {
    public final TaskScope scope;
    public final Context context;
    public final IconQueryHelper launcherModel;
    public final Identity profileCache;
    public final LauncherSettings callbacks;
    public final ItemLoader launcherState;
    public final ArrayList appList;

    public ManagedProfileController(TaskScope scope, Context context, IconQueryHelper launcherModel, 
                                    Identity profileCache, LauncherSettings callbacks, ItemLoader launcherState, 
                                    Account2 broadcastReceiver, FolderPreview hiddenAppsCache) {
        this.scope = scope;
        this.context = context;
        this.launcherModel = launcherModel;
        this.profileCache = profileCache;
        this.callbacks = callbacks;
        this.launcherState = launcherState;
        this.appList = new ArrayList();

        // Register this controller for change notifications
        ItemRepository itemRepositoryImpl = (ItemRepository) profileCache;
        // Each source is cast to a concrete class, so a parameter of any other class throws
        // ClassCastException. Registration follows every field assignment, so a callback fired at
        // once already sees appList set.
        itemRepositoryImpl.loader.addListener(this);
        ClockProvider clockProviderImpl = (ClockProvider) broadcastReceiver;
        clockProviderImpl.scope.addListener(this);
        DefaultLauncherChecker defaultLauncherCheckerImpl = (DefaultLauncherChecker) hiddenAppsCache;
        defaultLauncherCheckerImpl.listeners.addListener(this);
    }

    /**
     * Runs a PackageExistsQuery for str on IoDispatcher and suspends the caller's continuation
     * until the query returns.
     */
    public final Object withMainContext(String str, ContinuationBase continuation) {
        TaskDispatcher mainDispatcher = AppDispatchers.main;
        return CoroutineBuilders.withContext(IoDispatcher.instance,
                new PackageExistsQuery(this, str, null), continuation);
    }

    /** Turns the profiles of {@code type} on (quiet mode off) or off; null flips each profile's state. */
    public final void update(ProfileType type, Boolean enabled) {
        Boolean quietMode = enabled == null ? null : Boolean.valueOf(!enabled.booleanValue());
        // The change goes through the repository's callbacks, so profileCache must be an
        // ItemRepository.
        QuietModeChangeKt.quietModeChange(((ItemRepository) profileCache).callbacks, type, quietMode);
    }

    /** The LauncherApps service's holder: the LauncherAppsMonitor, which the container binds as LauncherSettings. */
    public final Object getProvider() {
        return this.callbacks;
    }

    /**
     * Returns the first repository item owned by key. If there is none, it loads the package's
     * ApplicationInfo and builds an ApplicationItemLoader for key's user. It returns null when the
     * package is not found.
     */
    public final IconTarget resolveTarget(IconKey key) {
        IconTarget result = null;
        ItemRepository repository = (ItemRepository) profileCache;
        AlertCollection first = (AlertCollection) CollectionUtils2.firstOrNull(repository.getItemsByOwner(key));
        if (first != null) {
            result = first;
        } else {
            PackageManager pm = this.context.getPackageManager();
            try {
                ApplicationInfo appInfo = DelayHelper.getApplicationInfo(pm, key.component, true);
                ItemLoader loader = this.launcherState;
                IconTarget app = new ApplicationItemLoader(appInfo, pm, key.userHandle, loader.store, loader.reporter);
                // A repository item owned by key and titled like the new loader replaces the
                // loader as the result; otherwise the loader itself is returned.
                Iterator iterator2 = repository.getItemsByOwner(key).iterator();
                while (true) {
                    if (iterator2.hasNext()) {
                        AlertCollection next = (AlertCollection) iterator2.next();
                        if (Objects2.isEqual(next.title, app.title)) {
                            result = next;
                            break;
                        }
                    } else {
                        result = null;
                        break;
                    }
                }
                if (result != null) {
                    app = result;
                }
                result = app;
            } catch (PackageManager.NameNotFoundException e) {
                // the package is gone, nothing to resolve
            }
        }
        return result;
    }

    @Override
    public final void onProfileIntent(Intent intent, String action) {
        // Only the four profile add and remove actions start a resync; other actions do nothing. A
        // null action throws NullPointerException from the string switch.
        switch (action) {
            case "android.intent.action.PROFILE_REMOVED":
            case "android.intent.action.PROFILE_ADDED":
            case "android.intent.action.MANAGED_PROFILE_ADDED":
            case "android.intent.action.MANAGED_PROFILE_REMOVED":
                LauncherAppsMonitor appsMonitor = (LauncherAppsMonitor) this.callbacks;
                PreferenceSync sync = new PreferenceSync(appsMonitor, null);
                CoroutineBuilders.launch(appsMonitor.appStore, null, 0, sync, 3);
                break;
        }
    }

    @Override
    public final void onDataInvalidated(Set set, Set set2, Set set3) {
        // Targets from the first two sets schedule removal and targets from the third schedule
        // restore. Only targets whose componentKey.typ is 0 count, and they match entries by
        // package name. For example, an invalidated target for package p launches one
        // EntryRemoveAction per appList entry with packageName p and removed false.
        Iterator iterator = SetOperations.combine(set, set2).iterator();
        while (iterator.hasNext()) {
            IconTarget target = (IconTarget) iterator.next();
            if (target.componentKey.typ == 0) {
                for (LauncherEntry entry : (ArrayList<LauncherEntry>) this.appList) {
                    if (Objects2.isEqual(target.userKey.packageName, entry.packageName) && !entry.removed) {
                        CoroutineBuilders.launch(this.scope, null, 0, new EntryRemoveAction(this, entry, null), 3);
                    }
                }
            }
        }
        // This mirrors the first loop: restore is scheduled only for entries currently flagged
        // removed.
        for (IconTarget target2 : (Set<IconTarget>) set3) {
            if (target2.componentKey.typ == 0) {
                for (LauncherEntry entry2 : (ArrayList<LauncherEntry>) this.appList) {
                    if (Objects2.isEqual(target2.userKey.packageName, entry2.packageName) && entry2.removed) {
                        CoroutineBuilders.launch(this.scope, null, 0, new EntryRestoreAction(this, entry2, null), 3);
                    }
                }
            }
        }
    }

    @Override
    public final void onAnswer(boolean z, boolean z2) {
        LauncherAppsMonitor appsMonitor = (LauncherAppsMonitor) this.callbacks;
        PreferenceSync sync = new PreferenceSync(appsMonitor, null);
        CoroutineBuilders.launch(appsMonitor.appStore, null, 0, sync, 3);
    }

    @Override
    public final void onCancel() {
    }

    public final void showAppDetails(IconKey key, String str, Rect rect, Bundle bundle) {
        Context context = this.context;
        try {
            LauncherAppsMonitor appsMonitor = (LauncherAppsMonitor) this.callbacks;
            // A null class name becomes an empty string, so the ComponentName is still built from
            // key.component.
            if (str == null) {
                str = "";
            }
            ComponentName targetComponent = new ComponentName(key.component, str);
            appsMonitor.controller().startAppDetailsActivity(targetComponent, key.userHandle, rect, bundle);
        } catch (ActivityNotFoundException e) {
            CommonHelpers.showToast(context, R.string.error_app_not_available, context, 0);
        } catch (Exception e2) {
            Toast.makeText(context, R.string.error_unknown, 0).show();
        }
    }

    public final void addApp(LauncherEntry item) {
        // The entry joins appList before EntryAddAction launches, so an invalidation arriving
        // while that action is pending already matches it.
        this.appList.add(item);
        EntryAddAction action = new EntryAddAction(this, item, null);
        CoroutineBuilders.launch(this.scope, null, 0, action, 3);
    }
}
