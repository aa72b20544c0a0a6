/*
 * Builds the grouped shortcut previews for a screen as a two-argument suspend lambda. invoke
 * creates a fresh loader and runs invokeSuspend at once. That step first gathers the shortcut
 * config activities, then recent or saved shortcuts depending on the Sesame setting. It drops
 * items the host already shows and groups what remains by user key, with a cap per group. Each
 * group whose key resolves to a header target becomes an IconChangeEvent, and the list comes back
 * frozen.
 */
package app.launcher;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.SQLException;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Bound to a single screen; every field it reads comes from that screen and the ShortcutCreator it
 * holds.
 */
public final class ShortcutPreviewLoader extends SuspendLambda implements ScopedAction {
    public final ShortcutPreviewScreen screen;

    public ShortcutPreviewLoader(ShortcutPreviewScreen shortcutPreviewScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = shortcutPreviewScreen;
    }

    /**
     * Each run gets its own instance tied to the given continuation; the Object argument is
     * ignored.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ShortcutPreviewLoader(this.screen, continuation);
    }

    /**
     * The coroutine scope is cast but not passed on; the result is whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((ShortcutPreviewLoader) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The incoming result is checked before any lookup runs.
        ResultKt.checkFailure(obj);
        ShortcutPreviewScreen shortcutPreviewScreen = this.screen;
        // getClass throws NullPointerException at once if screen is null, before any system
        // queries.
        shortcutPreviewScreen.getClass();
        // A LinkedHashMap keeps keys in first-seen order, so groups appear in the order their
        // first item was met.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Used at the filtering step to leave out shortcuts the host already shows.
        Collection collection = (Collection) shortcutPreviewScreen.host.getExistingItems();
        ShortcutCreator shortcutCreator = (ShortcutCreator) shortcutPreviewScreen.shortcutRequest;
        LauncherAppsMonitor launcherAppsMonitor = (LauncherAppsMonitor) shortcutCreator.activityStore;
        PackageManager packageManager = launcherAppsMonitor.context.getPackageManager();
        boolean multiUser = FeatureFlags.multiUser;
        IconCreator iconStyle = shortcutPreviewScreen.previewData;
        ArrayList arrayList;
        if (multiUser) {
            UserProfileManager userProfileManager = launcherAppsMonitor.userHelper;
            UserHandle userHandle = userProfileManager.getMyUserHandle();
            arrayList = new ArrayList();
            for (UserHandle userHandle2 : (ArrayList<UserHandle>) userProfileManager.getUserProfiles()) {
                boolean isSameUser = Objects2.isSameUser(userHandle, userHandle2);
                // The counter is declared per profile, so positions restart at 0: profile A's
                // three activities get 0, 1, 2 and profile B's first gets 0 again.
                int i2 = 0;
                for (Object launcherActivityInfo : launcherAppsMonitor.launcherApps.getShortcutConfigActivityList(null, userHandle2)) {
                    int i3 = i2 + 1;
                    // Once i2 + 1 wraps past Integer.MAX_VALUE the next i2 is negative, so this
                    // stops before a negative position is stored.
                    if (i2 < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    }
                    LauncherActivityInfo launcherActivityInfo2 = (LauncherActivityInfo) launcherActivityInfo;
                    // The current profile's activities are always kept, and other profiles' only
                    // when they target SDK 26 or later. The counter still advances for skipped
                    // ones, so if the middle of three is skipped the kept items get 0 and 2.
                    if (isSameUser || launcherActivityInfo2.getApplicationInfo().targetSdkVersion >= 26) {
                        Clipboard clipboard = launcherAppsMonitor.updater;
                        clipboard.getClass();
                        arrayList.add(new LauncherAppItem(launcherActivityInfo2, i2, iconStyle, clipboard.context));
                    }
                    i2 = i3;
                }
            }
        } else {
            arrayList = new ArrayList();
            int i4 = 0;
            // Without multi-user support, activities answering the CREATE_SHORTCUT intent are
            // used, each numbered by its place among all results.
            for (Object resolveInfo : DelayHelper.queryIntent(packageManager, new Intent("android.intent.action.CREATE_SHORTCUT"), false, false, 6)) {
                int i5 = i4 + 1;
                if (i4 < 0) {
                    ListFactory.throwIndexOverflow();
                    throw null;
                }
                ActivityInfo activityInfo = ((ResolveInfo) resolveInfo).activityInfo;
                Scheduler scheduler = launcherAppsMonitor.dispatcher;
                scheduler.getClass();
                arrayList.add(new ActivityInfoItem(activityInfo, packageManager, i4, iconStyle, launcherAppsMonitor.updater.context));
                i4 = i5;
            }
        }
        ShortcutSettings shortcutSettings = (ShortcutSettings) shortcutCreator.shortcutSettings;
        boolean sesameEnabled = shortcutSettings.isSesameEnabled();
        // Used in place of a list wherever a source yields nothing, and cast to Iterable at each
        // use.
        Object coroutineState = CoroutineState.EVENT_PROJECTION;
        Grid sharedState = shortcutCreator.sharedState;
        ShortcutDao shortcutDao = shortcutCreator.shortcutDao;
        FolderCategoryItem folderItem = sharedState.folders;
        IconLoader2 iconLoader = sharedState.iconLoader;
        LauncherItemRepository itemStore = sharedState.store;
        Iterable iterable;
        if (sesameEnabled) {
            Object recentItems;
            // With no recent shortcuts available, the recent source falls back to coroutineState.
            if (!shortcutSettings.hasRecentShortcuts()) {
                recentItems = coroutineState;
            } else {
                Iterable iterable2 = ((ItemRepository) shortcutSettings.itemRepository).getSortedItems();
                ArrayList arrayList4 = new ArrayList();
                for (IconTarget iconTarget : (Iterable<IconTarget>) iterable2) {
                    // Only primary-user AlertCollection targets are asked for recent component
                    // shortcuts; every other target adds the fallback value.
                    ListAppender.addAll(arrayList4, (Iterable) (iconTarget instanceof AlertCollection && iconTarget.isPrimaryUser()
                            ? SesameFrontend.getRecentComponentShortcuts(((AlertCollection) iconTarget).getComponent(), true, 20)
                            : coroutineState));
                }
                ArrayList arrayList6 = new ArrayList();
                recentItems = arrayList6;
                for (SesameShortcut sesameShortcut : (ArrayList<SesameShortcut>) arrayList4) {
                    // Shortcuts that toItemModel maps to null are left out.
                    ShortcutItem itemModel = shortcutSettings.toItemModel(sesameShortcut);
                    if (itemModel != null) {
                        arrayList6.add(itemModel);
                    }
                }
            }
            Iterable iterable3;
            try {
                // Saved shortcuts for every user but ownerId; an SQLException is logged and
                // treated as no result, so the preview still builds from the other sources.
                iterable3 = shortcutDao.getShortcutsExcludingUser(shortcutCreator.ownerId);
            } catch (SQLException e) {
                ErrorLogger.logError(e);
                iterable3 = null;
            }
            ArrayList arrayList7;
            if (iterable3 != null) {
                arrayList7 = new ArrayList(IterableSizes.sizeOf(iterable3, 10));
                for (ShortcutEntity shortcutEntity : (Iterable<ShortcutEntity>) iterable3) {
                    arrayList7.add(new ContextBoundCall(shortcutEntity, itemStore, iconLoader, folderItem));
                }
            } else {
                arrayList7 = null;
            }
            Object savedItems = arrayList7 != null ? arrayList7 : coroutineState;
            // Order is config activities, then recent shortcuts, then saved ones; grouping later
            // keeps this order within each key.
            iterable = CollectionUtils.concat(CollectionUtils.concat(arrayList, (Iterable) recentItems), (Iterable) savedItems);
        } else {
            // Without shortcut host permission the database is not queried, and only config
            // activities remain.
            if (launcherAppsMonitor.checkShortcutHostPermission()) {
                Iterable allAppShortcuts;
                try {
                    allAppShortcuts = shortcutDao.getAllAppShortcuts();
                } catch (SQLException e) {
                    ErrorLogger.logError(e);
                    allAppShortcuts = null;
                }
                ArrayList arrayList3;
                if (allAppShortcuts != null) {
                    arrayList3 = new ArrayList(IterableSizes.sizeOf(allAppShortcuts, 10));
                    for (ShortcutEntity shortcutEntity : (Iterable<ShortcutEntity>) allAppShortcuts) {
                        arrayList3.add(new ContextBoundCall(shortcutEntity, itemStore, iconLoader, folderItem));
                    }
                } else {
                    arrayList3 = null;
                }
                if (arrayList3 != null) {
                    coroutineState = arrayList3;
                }
            }
            iterable = CollectionUtils.concat(arrayList, (Iterable) coroutineState);
        }
        ArrayList arrayList8 = new ArrayList();
        for (Object obj3 : iterable) {
            IconTarget iconTarget2 = (IconTarget) obj3;
            // Items the host already has and private-space items never reach a group.
            if (!collection.contains(iconTarget2) && !iconTarget2.isPrivateSpaceUser) {
                arrayList8.add(obj3);
            }
        }
        // Group by key, keeping at most eight items per group.
        for (IconTarget iconTarget3 : (ArrayList<IconTarget>) arrayList8) {
            IconKey userKey = iconTarget3.userKey;
            List list3 = (List) linkedHashMap.get(userKey);
            if (list3 == null) {
                list3 = new ArrayList();
                linkedHashMap.put(userKey, list3);
            }
            // With ten items under one key, the first eight met are kept and the last two dropped.
            if (list3.size() < 8) {
                list3.add(iconTarget3);
            }
        }
        ArrayList arrayList9 = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            IconKey iconKey = (IconKey) entry.getKey();
            // A key that resolves to no target drops its whole group, items included.
            IconTarget resolveTarget = shortcutPreviewScreen.iconSource.resolveTarget(iconKey);
            ShortcutGroup shortcutGroup = resolveTarget == null ? null : new ShortcutGroup(iconKey, resolveTarget, (List) entry.getValue());
            if (shortcutGroup != null) {
                arrayList9.add(shortcutGroup);
            }
        }
        ArrayList arrayList10 = new ArrayList(IterableSizes.sizeOf(arrayList9, 10));
        Iterator it4 = arrayList9.iterator();
        while (it4.hasNext()) {
            ShortcutGroup shortcutGroup2 = (ShortcutGroup) it4.next();
            // Each group becomes an event whose header click is routed back to the screen's
            // onClickHeaderHsi.
            arrayList10.add(new IconChangeEvent(shortcutPreviewScreen.shortcutStore.context, new ResultDispatchLambda(1, shortcutPreviewScreen, ShortcutPreviewScreen.class, "onClickHeaderHsi", "onClickHeaderHsi(Lbitpit/launcher/shortcut/ShortcutPreviewHeaderHsi;)V", 0, 17), shortcutGroup2.shortcutList, shortcutGroup2.trueAppItemInfo));
        }
        // The grouped events are frozen before being returned to the coroutine.
        return CollectionUtils.freeze(arrayList10);
    }
}
