/*
 * Keeps launcher icons in step with the active icon pack by dropping every icon cache and
 * broadcasting a full redraw whenever something that affects how icons look changes. At
 * construction it registers itself with the app list, the entitlement controller, the wallpaper
 * theme notifier, the icon size model and the app settings, and on one manufacturer's devices with
 * a system settings observer, so those sources drive its callbacks. Each callback reads the
 * current pack name from the pack repository. From the pack's validity, a parsed theme key or a
 * configurable name list, it then decides whether to call clearIconCaches. Background jobs run on
 * the shared scope for the "~dots~" pack while entitlement is inactive, and for removed packages
 * whose category flags include 0x20000.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;

import dralalio.launcher.theming.WallpaperThemeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Clears cached icons when installed packages, the selected icon pack, dark mode
 * or the wallpaper change, and starts background work for the "~dots~" pack and
 * for changed packages that carry the 0x20000 flag.
 */
public final class IconThemeController extends AbstractTrigger implements DrawerCallbacks,
        ThemeChangeListener, FeedListener, FocusModeManager, IconManager {

    public final Events iconPackModel;
    public final Mailer packRepository;
    /**
     * Receives ALL_ICONS from clearIconCaches as the request to redraw every icon.
     */
    public final Profile iconRefreshBus;
    /**
     * Launcher preferences holding the cached similar-apps version and the dots colour mode;
     * separate from the repository's own preferences, which hold the pack version.
     */
    public final SharedPreferences prefs;
    public final SettingsStore settingsStore;
    public final Client similarAppsSource;
    public final DatabaseManager drawableCache;
    public final IconCache pendingReset;
    /**
     * Scope on which the dots job and the package-resolution job are launched.
     */
    public final TaskScope scope;

    /**
     * Wires this controller into every listener source first, then checks whether the stored pack
     * still matches the current configuration and clears caches if not.
     */
    public IconThemeController(Context context,
            Events iconPackModel,
            Mailer packRepository,
            AppSettings appSettings,
            Profile iconRefreshBus,
            SharedPreferences prefs,
            SettingsStore settingsStore,
            Client similarAppsSource,
            DatabaseManager drawableCache,
            IconCache pendingReset,
            TaskScope scope,
            Appearance appearance,
            AppList appListStore) {
        super(new int[0], false);
        this.iconPackModel = iconPackModel;
        this.packRepository = packRepository;
        this.iconRefreshBus = iconRefreshBus;
        this.prefs = prefs;
        this.settingsStore = settingsStore;
        this.similarAppsSource = similarAppsSource;
        this.drawableCache = drawableCache;
        this.pendingReset = pendingReset;
        this.scope = scope;

        ((AppList) appListStore).addListener(this);

        // Applies the current entitlement state immediately, then subscribes so later changes
        // reach onProStateUpdated.
        ProBadgeController proBadgeController = (ProBadgeController) similarAppsSource;
        onProStateUpdated(proBadgeController.getProState());
        proBadgeController.listeners.add(this);
        ((WallpaperThemeManager) appearance).changeNotifier.addListener(this);

        checkDotsPack();

        // A refresh requested before this controller existed is consumed here: caches are cleared
        // once and the flag is reset so it is not repeated.
        IconSizeManager events = (IconSizeManager) iconPackModel;
        events.maxIconSizeListener = this;
        if (events.pendingRefresh) {
            clearIconCaches();
            events.pendingRefresh = false;
        }

        ((DefaultAppSettings) appSettings).listener = this;

        // Follow the icon pack chosen in Samsung's theme settings
        if (DeviceChecks.isManufacturer("samsung")) {
            // A null URI skips registration, and a failed registration is only logged so
            // construction still completes.
            Uri samsungIconPackUri = Settings.System.getUriFor("current_sec_appicon_theme_package");
            if (samsungIconPackUri != null) {
                try {
                    context.getContentResolver().registerContentObserver(samsungIconPackUri, false,
                            new ContentChangeObserver(1, this));
                } catch (Exception e) {
                    ErrorLogger.log(e, "Failed to register observer for Samsung theme icon pack");
                }
            }
        }

        String pack = ((IconPackRepository) packRepository).getIconPackPackage();

        if (pack != null && IconCompanion.isValid(pack)) {
            // The default -1 means no version has been cached, so any configured version (for
            // example 3) differs and clears the caches; a missing remote value (null) never
            // triggers a clear.
            int cachedVersion = prefs.getInt(
                    "dralalio.launcher.key.CACHED_SIMILAR_APPS_VERSION", -1);
            Integer currentVersion = settingsStore.get("similar_apps_version");
            if (currentVersion != null && cachedVersion != currentVersion) {
                clearIconCaches();
            }

            // A pack that passes the validity check but no longer parses into a theme key is
            // dropped: the selection is reset to none and caches are cleared.
            if (IconKeyFactory.parse(pack) == null) {
                ((IconPackRepository) packRepository).setIconPack(null);
                clearIconCaches();
            }
        }
    }

    /** Drops every cached icon and requests a redraw of all icons. */
    public void clearIconCaches() {
        ((IconSizeManager) iconPackModel).iconCache = null;
        IconPackRepository repository = (IconPackRepository) packRepository;
        repository.iconCache.evictAll();
        repository.drawableCache.evictAll();
        IconMappingCache mappings = repository.mappingCache;
        mappings.resolved.clear();
        mappings.unresolved.clear();
        iconRefreshBus.open(SettingsKey.ALL_ICONS);
    }

    /** The icon update of each mode, as the icon assistant applies a pack ({@link IconRefreshTask}). */
    @Override
    public IconManager.Factory getTaskFactory() {
        // Each call of the factory builds a fresh IconRefreshTask bound to this controller and the
        // given mode.
        return mode -> new IconRefreshTask(this, mode);
    }

    /**
     * Runs at construction and on every entitlement update, but launches DotsIndicatorJob only
     * while entitlement is inactive and the selected pack is the valid "~dots~" name.
     */
    public void checkDotsPack() {
        if (!(((ProBadgeController) similarAppsSource).getProState().active)) {
            String iconPackPackage = ((IconPackRepository) packRepository).getIconPackPackage();
            if (iconPackPackage != null && iconPackPackage.equals("~dots~")
                    && IconCompanion.isValid(iconPackPackage)) {
                TaskLauncher.launch(scope, null, 0, new DotsIndicatorJob(this, null), 3);
            }
        }
    }

    /**
     * Clears caches on home creation only for a valid pack whose parsed key is marked darkMode;
     * every other case returns early.
     */
    @Override
    public void onHomeCreated() {
        String iconPackPackage = ((IconPackRepository) packRepository).getIconPackPackage();
        if (iconPackPackage == null || !IconCompanion.isValid(iconPackPackage)) {
            return;
        }
        ThemeKey key = IconKeyFactory.parse(iconPackPackage);
        if (key == null || !key.darkMode) {
            return;
        }
        clearIconCaches();
    }

    @Override
    public void onDarkModeChanged() {
        String iconPackPackage = ((IconPackRepository) packRepository).getIconPackPackage();
        if (iconPackPackage == null) {
            return;
        }

        // Valid packs decide by their parsed key's darkMode flag; other names are matched against
        // a list instead.
        if (IconCompanion.isValid(iconPackPackage)) {
            ThemeKey key = IconKeyFactory.parse(iconPackPackage);
            if (key != null && key.darkMode) {
                clearIconCaches();
            }
        } else {
            // The list comes from settings under "dark_mode_dependent_icon_packs" and falls back
            // to the built-in names when that setting is absent.
            List packs = ActivityOptionsHelper.readList(settingsStore,
                    "dark_mode_dependent_icon_packs");
            if (packs == null) {
                packs = ListFactory.listOf(
                        "app.lawnchair.lawnicons",
                        "arz.android.coralyou",
                        "com.akbon.myd",
                        "com.akbon.myld",
                        "com.iconsmith.arcticons.daynight",
                        "com.iconsmith.arcticons.you",
                        "com.iconsmith.arcticons.you.play",
                        "com.iconsmith.arcticons.you",
                        "com.jndapp.adaptive.linex.iconpack",
                        "com.jndapp.adaptive.material.you.iconpack",
                        "com.glyphworks.epik",
                        "com.glyphworks.saga",
                        "com.pixelcraft.oneyou.accent",
                        "com.pixelcraft.oneyou.icons",
                        "com.pixelcraft.oneyou.themed",
                        "com.pixelcraft.pix.material.mono",
                        "com.pixelcraft.pix.material.you.dark",
                        "com.pixelcraft.pixminimal.iconpack",
                        "dev.glyphworks.nyon.material",
                        "dev.shapestudio.nam",
                        "dev.shapestudio.nothingadaptive",
                        "dev.shapestudio.nothingmaterialyou",
                        "iconpack.onsurface.monet",
                        "one4studio.iconpack.caelusadaptive",
                        "one4studio.iconpack.veramaterialyou",
                        "iconforge.lavien.black.white",
                        "com.eatos.onemax.you");
            }

            // A pack that is neither valid nor listed, for example a name missing from both,
            // leaves the caches untouched.
            if (packs.contains(iconPackPackage)) {
                clearIconCaches();
            }
        }
    }

    /**
     * Feed changes have no effect on icons, so this callback does nothing.
     */
    @Override
    public void onFeedChanged(FeedList feed, List homeScreenPages, List drawerPages, List widgetPages,
            List workspacePages, boolean flag, boolean unchanged) {
    }

    /**
     * Added packages are ignored; updated ones can bump the cached pack version, and removed ones
     * can reset the pack or queue resolution work.
     */
    @Override
    public void onDataInvalidated(Set added, Set updated, Set removed) {
        IconPackRepository repo = (IconPackRepository) packRepository;
        String pkg = repo.getIconPackPackage();

        for (IconTarget target : (Set<IconTarget>) updated) {
            if (target instanceof AlertCollection) {
                // Only an update to the package currently selected as the icon pack is considered.
                if (Objects2.equals(target.userKey.context, pkg)) {
                    AlertCollection collection = (AlertCollection) target;
                    SharedPreferences prefs = repo.preferences;
                    // The stored version defaults to 0 and is read from the repository's
                    // preferences, not the controller's. With 5 stored, an update to 7 stores 7
                    // and clears caches, while an update to 5 or 4 changes nothing.
                    long cached = prefs.getLong("dralalio.launcher.key.ICON_PACK_VERSION", 0);
                    if (collection.versionCode > cached) {
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putLong("dralalio.launcher.key.ICON_PACK_VERSION",
                                collection.versionCode);
                        editor.apply();
                        clearIconCaches();
                    }
                    // Stops after the first matching entry whether or not its version was newer.
                    break;
                }
            }
        }

        if (!removed.isEmpty()) {
            ArrayList<String> packagesToResolve = new ArrayList<>(1);

            for (IconTarget target : (Set<IconTarget>) removed) {
                if (target instanceof AlertCollection) {
                    AlertCollection collection = (AlertCollection) target;
                    String targetPkg = target.userKey.context;

                    // pkg keeps the name read before any reset, so later removed entries are still
                    // compared with the old pack.
                    if (Objects2.equals(targetPkg, pkg)) {
                        repo.setIconPack(null);
                        clearIconCaches();
                    }

                    // This check is independent of the one above, so a removed selected pack
                    // carrying the flag is both reset and queued.
                    if ((collection.categoryFlags & 0x20000L) == 0x20000L) {
                        packagesToResolve.add(target.userKey.context);
                    }
                }
            }

            // All flagged packages go to a single ListLoadCoroutine, and none is launched when the
            // list is empty.
            if (!packagesToResolve.isEmpty()) {
                TaskLauncher.launch(scope, null, 0,
                        new ListLoadCoroutine(this, packagesToResolve, null), 3);
            }
        }
    }

    /**
     * Entitlement changes can switch the dots job on or off, so the dots check is rerun.
     */
    @Override
    public void onProStateUpdated(EntitlementInfo entitlementInfo) {
        checkDotsPack();
    }

    /**
     * Caches are cleared when the pack is on the wallpaper list, when it is "~dots~" with colour
     * mode 1, or when it passes the validity check. For example, "~dots~" with colour mode 0 falls
     * through to that check, and an unlisted invalid name changes nothing.
     */
    @Override
    public void onWallpaperColorsChanged() {
        String iconPackPackage = ((IconPackRepository) packRepository).getIconPackPackage();
        if (iconPackPackage == null) {
            return;
        }

        // Read from settings under "wallpaper_dependent_icon_packs", with the built-in names used
        // when the setting is absent.
        List packs = ActivityOptionsHelper.readList(settingsStore,
                "wallpaper_dependent_icon_packs");
        if (packs == null) {
            packs = ListFactory.listOf(
                    "app.lawnchair.lawnicons",
                    "arz.android.coralyou",
                    "com.akbon.myd",
                    "com.iconsmith.arcticons.you",
                    "com.iconsmith.arcticons.you.play",
                    "com.jndapp.adaptive.linex.iconpack",
                    "com.jndapp.adaptive.material.you.iconpack",
                    "com.jndapp.lux.adaptive.iconpack",
                    "com.glyphworks.epik",
                    "com.glyphworks.saga",
                    "com.glyphworks.toonish",
                    "com.pixelcraft.oneyou.accent",
                    "com.pixelcraft.oneyou.icons",
                    "com.pixelcraft.oneyou.themed",
                    "com.pixelcraft.pix.material.you.dark",
                    "com.pixelcraft.pix.material.you.iconpack",
                    "dev.glyphworks.nyon.material",
                    "dev.shapestudio.nam",
                    "dev.shapestudio.nothingmaterialyou",
                    "iconpack.onsurface.monet",
                    "iconpack.onsurface.monet.dark",
                    "iconpack.onsurface.monet.light",
                    "one4studio.iconpack.caelusadaptive",
                    "one4studio.iconpack.veramaterialyou",
                    "iconforge.lavien.foryou",
                    "iconforge.lavien.foryou.outline",
                    "iconforge.lavien.shady.you",
                    "com.pixelcraft.imaterial.icons",
                    "com.eatos.onemax.you");
        }

        if (!packs.contains(iconPackPackage)) {
            if (iconPackPackage.equals("~dots~")) {
                DotsIconProvider.Companion.getClass();
                IconDefaults.Companion.getClass();

                // Colour mode defaults to 0; only the value 1 makes the dots pack follow wallpaper
                // colours here.
                if (prefs.getInt("dralalio.launcher.key.NL_DOTS_ICON_PACK_COLOR", 0) == 1) {
                    clearIconCaches();
                    return;
                }
            }

            ShortcutIconProvider.Companion.getClass();
            if (!IconCompanion.isValid(iconPackPackage)) {
                return;
            }
        }

        clearIconCaches();
    }
}
