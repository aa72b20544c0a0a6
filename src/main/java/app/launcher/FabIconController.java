/*
 * Works out the floating button's icon and label from preferences, the first entry of the sorted
 * feed and the pro state, then hands the result to the fragment. The constructor stores its
 * collaborators, computes the icon once at once, launches an UpdateIconJob holding this controller
 * and registers itself with the batcher's context. Each updateIcon call writes fabState on
 * iconHolder, recomputes showIcon and then calls iconUpdater.apply on appInfo. dispose releases
 * the sound pool of the current subscription, if any, and clears the field.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import dralalio.launcher.R;
import dralalio.launcher.util.SwitchCaseException;

public final class FabIconController implements Resettable {

    public final HomeFragment appInfo;
    public final HomeFragment iconHolder;
    public final AppScope title;
    public final AppComponent settingsRepo;
    public final AlertTimeSource keyHolder;
    public final SettingsBase hostAccess;
    public final PinManager flagHolder;
    public final Context context;
    public final SharedPreferences preferences;
    public final Crypto iconUpdater;
    public final Body iconResolver;
    public final Client settings;
    public final AccountSession scope;
    public final DrawerItemFactory dispatcher;
    public final HomeController router;
    public final Images store;
    public final Analytics resolver;
    public final SettingsStore iconSource;
    public final Object lock;
    public SoundEffects subscription;
    public IconPrefs iconTheme;
    public boolean showIcon;

    public static final FabIconControllerCompanion Companion = new FabIconControllerCompanion();

    public FabIconController(HomeFragment appInfo, HomeFragment iconHolder, LaunchScope coroutineScope, AppScope title, AppComponent settingsRepo, AlertTimeSource keyHolder, SettingsBase hostAccess, PinManager flagHolder, Context context, SharedPreferences preferences, Crypto iconUpdater, Body iconResolver, Client settings, AccountSession scope, DrawerItemFactory dispatcher, HomeController router, Images store, Analytics resolver, SettingsStore iconSource, Batcher batcher) {
        this.appInfo = appInfo;
        this.iconHolder = iconHolder;
        this.title = title;
        this.settingsRepo = settingsRepo;
        this.keyHolder = keyHolder;
        this.hostAccess = hostAccess;
        this.flagHolder = flagHolder;
        this.context = context;
        this.preferences = preferences;
        this.iconUpdater = iconUpdater;
        this.iconResolver = iconResolver;
        this.settings = settings;
        this.scope = scope;
        this.dispatcher = dispatcher;
        this.router = router;
        this.store = store;
        this.resolver = resolver;
        this.iconSource = iconSource;
        this.lock = LazyFactory.create(3, new SizedPool(14));
        // Runs synchronously so fabState and showIcon hold values before the launched job or any
        // later call; it reads fields assigned above, so it must stay after them.
        updateIcon();
        CoroutineLauncher.launch(coroutineScope, null, 0, new UpdateIconJob(this, null), 3);
        ((CacheKeyProvider) batcher).context.register(this);
    }

    public final void updateIcon() {
        // With this preference off or missing, fabState stays null, while showIcon and the apply
        // call below still run.
        boolean z = this.preferences.getBoolean("dralalio.launcher.key.GOOGLE_BUTTON", false);
        Client client = this.settings;
        Body body = this.iconResolver;
        PendingTask fabState = null;
        if (z) {
            AppList feedManager = (AppList) body;
            // Only the first sorted feed entry decides the icon; a null result picks the add icon.
            IconTarget iconTarget = (IconTarget) CollectionUtils.findFirst(feedManager.firstSortedFeed);
            // Defaults to 1, which keeps the computed icon; any other value matters only for pro
            // users.
            int fabIconType = this.preferences.getInt("dralalio.launcher.key.FAB_ICON_TYPE", 1);
            boolean isProNotPurchased = ((ShortcutSettings) this.hostAccess).isProNotPurchased();
            // Starting icon; it is kept for a CacheEntry that is not a folder and whose itemType
            // is 2.
            int i = R.drawable.ic_ip_app_ninja_sesame_app_edge;
            String str2 = null;
            if (iconTarget == null) {
                i = R.drawable.ic_ip_act_add;
            } else if (iconTarget instanceof SpecialShortcutAction) {
                SpecialShortcutAction specialShortcutAction = (SpecialShortcutAction) iconTarget;
                // Type 1 uses the search icon only once pro is purchased and always takes the
                // search hint as label; other types get both icon and label from the companion
                // lookups.
                if (specialShortcutAction.actionType == 1) {
                    if (isProNotPurchased) {
                        i = R.drawable.ic_ip_app_ninja_sesame_app_edge;
                    } else {
                        i = R.drawable.ic_ip_act_search;
                    }
                    str2 = this.context.getString(R.string.search_apps_hint);
                } else {
                    int i2 = specialShortcutAction.actionType;
                    SpecialShortcutAction.Companion.getClass();
                    i = ShortcutActionCompanion.iconResFor(i2);
                    str2 = ShortcutActionCompanion.labelFor(this.context, i2);
                }
            } else {
                // Brand icon for well-known search, browser and assistant apps, otherwise an icon by item kind.
                String packageName = iconTarget.userKey.packageName;
                if (EqualityUtils.equals(packageName, "com.google.android.googlequicksearchbox") || EqualityUtils.equals(packageName, "com.google.android.apps.searchlite")) {
                    i = R.drawable.ic_ip_app_com_google_android_googlequicksearchbox;
                } else if (EqualityUtils.equals(packageName, "com.android.chrome") || EqualityUtils.equals(packageName, "org.bromite.bromite") || StringUtils.startsWith(packageName, "com.chrome.", false)) {
                    i = R.drawable.ic_ip_app_com_android_chrome;
                } else if (StringUtils.startsWith(packageName, "org.mozilla.", false) || StringUtils.startsWith(packageName, "io.github.forkmaintainers.iceraven", false)) {
                    i = R.drawable.ic_ip_app_org_mozilla_firefox;
                } else if (packageName.equals("com.duckduckgo.mobile.android")) {
                    i = R.drawable.ic_ip_app_com_duckduckgo_mobile_android;
                } else if (packageName.equals("com.microsoft.emmx")) {
                    i = R.drawable.ic_ip_app_com_microsoft_emmx;
                } else if (StringUtils.startsWith(packageName, "com.opera.", false)) {
                    i = R.drawable.ic_ip_app_com_opera_browser;
                } else if (StringUtils.startsWith(packageName, "com.vivaldi.browser", false)) {
                    i = R.drawable.ic_ip_app_com_vivaldi_browser;
                } else if (StringUtils.startsWith(packageName, "com.brave.browser", false)) {
                    i = R.drawable.ic_ip_app_com_brave_browser;
                } else if (packageName.equals("ninja.sesame.app.edge")) {
                    i = R.drawable.ic_ip_app_ninja_sesame_app_edge;
                } else if (packageName.equals("com.google.android.apps.googleassistant") || packageName.equals("com.google.android.apps.assistant")) {
                    i = R.drawable.ic_ip_app_com_google_android_apps_googleassistant;
                } else if (packageName.equals("com.amazon.dee.app")) {
                    i = R.drawable.ic_ip_app_com_amazon_dee_app;
                } else if (iconTarget instanceof AlertCollection) {
                    long j = ((AlertCollection) iconTarget).categoryFlags;
                    // Bits are tested in a fixed order and the first set one wins: flags 80 (64
                    // plus 16) give the globe icon, not music, and flags with none of these bits
                    // give the diagonal link icon.
                    i = (j & 64) == 64 ? R.drawable.ic_ip_act_globe : (j & 16) == 16 ? R.drawable.ic_ip_cat_music : (j & 256) == 256 ? R.drawable.ic_ip_cat_photography : (j & 1024) == 1024 ? R.drawable.ic_ip_cat_calling : (j & 8192) == 8192 ? R.drawable.ic_ip_act_mail : (j & 16384) == 16384 ? R.drawable.ic_ip_act_calendar : (j & 1048576) == 1048576 ? R.drawable.ic_ip_cat_books : (j & 8) == 8 ? R.drawable.ic_ip_cat_news : (j & 2) == 2 ? R.drawable.ic_ip_cat_books : (j & 4) == 4 ? R.drawable.ic_ip_cat_text_messaging : R.drawable.ic_ip_act_link_diagonal;
                } else if (iconTarget instanceof CacheEntry) {
                    CacheEntry cacheEntry = (CacheEntry) iconTarget;
                    if (cacheEntry.isFolder()) {
                        i = R.drawable.ic_ip_act_folder;
                    } else if (cacheEntry.itemType != 2) {
                        i = R.drawable.ic_ip_act_link_diagonal;
                    }
                } else {
                    i = R.drawable.ic_ip_act_link_diagonal;
                }
                // Every target that is not a special action uses its own title as label.
                str2 = iconTarget.title;
            }
            // Built for every case once the preference is on; the second argument is always true
            // here.
            fabState = new PendingTask(str2, true, i);
            // Type 1 or a non-pro state keeps the computed icon; a pro user with type 2 gets the
            // launcher's own icon with the same label, and any other stored type throws
            // SwitchCaseException.
            if (fabIconType != 1 && ((ProBadgeController) client).getProState().isPro) {
                if (fabIconType == 2) {
                    fabState = new PendingTask(fabState.label, true, R.drawable.ic_ip_app_dralalio_launcher);
                } else {
                    throw new SwitchCaseException(Integer.valueOf(fabIconType));
                }
            }
        }
        // Written even when null, so turning the preference off clears an earlier state.
        this.iconHolder.fabState = fabState;

        AppList feedManager2 = (AppList) body;
        // False only when the first feed entry is a CacheEntry and the user is not pro; it does
        // not depend on the preference, so it is updated even when fabState is null.
        this.showIcon = !(CollectionUtils.findFirst(feedManager2.firstSortedFeed) instanceof CacheEntry) || ((ProBadgeController) client).getProState().isPro;
        // Runs after both values are set, so the apply step sees the updated state.
        this.iconUpdater.apply(this.appInfo);
    }

    @Override
    public final void dispose() {
        SoundEffects soundEffects = this.subscription;
        // Clearing the field before release means a second dispose call, or one with no
        // subscription, does nothing.
        this.subscription = null;
        if (soundEffects != null) {
            soundEffects.soundPool.release();
        }
    }
}
