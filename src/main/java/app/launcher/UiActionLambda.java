/*
 * Dispatches many small, unrelated callbacks through one function object: `caseIndex` picks a
 * branch of `invoke`, and that branch casts `capturedState` and the call argument to the types it
 * expects. Some branches fill dialog builders or hosts. Others answer predicates or format labels.
 * Two branches rewrite stored shortcut and app rows through a `ChangeTracker`. Nothing is shared
 * between calls besides the two final fields, so each call stands alone. A creator must pair each
 * case number with a captured object and argument of the matching types, or the cast in that
 * branch throws `ClassCastException`.
 */
package app.launcher;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LauncherActivityInfo;
import android.database.SQLException;
import android.net.Uri;
import android.os.UserHandle;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.secretcmd.SecretCommandException;
import dralalio.launcher.theming.BackgroundTintView;
import dralalio.launcher.theming.WallpaperColorPalette;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.usage_breaker.UsageBreakerActivity;
import dralalio.launcher.util.SwitchCaseException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Unit;

/**
 * Immutable pairing of a branch selector and the one object that branch works on; `invoke` returns
 * `Unit.INSTANCE` for branches that only act, and a value for predicate and formatting branches.
 */
public final class UiActionLambda implements ActionFunction {
    /**
     * Values 0 to 22 have their own branch in `invoke`; any other value, negative ones included,
     * reaches the default branch, which compares a weak referent with the captured object.
     */
    public final int caseIndex;
    /**
     * Its required runtime type depends on `caseIndex`, for example a `UrlTemplate` for 21, a
     * `ComponentConfig` for 14 and a `SettingsUpdater` for 4.
     */
    public final Object capturedState;

    /**
     * Stores both values without checking them, so a mismatched pair is only detected when
     * `invoke` casts.
     */
    public UiActionLambda(int caseIndex, Object capturedState) {
        this.caseIndex = caseIndex;
        this.capturedState = capturedState;
    }

    /**
     * The argument's type also depends on the branch: a dialog host or builder, a `ChangeTracker`,
     * a string, an index, a Boolean or a `WeakReference`.
     */
    @Override
    public final Object invoke(Object argument) {
        int which = this.caseIndex;
        Object captured = this.capturedState;
        // Fallback collection: case 16 shows it when the pro state is inactive, and case 14 uses
        // it when a user serial resolves to no `UserHandle`.
        Collection collection = EmptyShortcutList.EVENT_PROJECTION;
        Unit unit = Unit.INSTANCE;
        // Only case 20 clears this flag. Every other branch ignores it.
        boolean sameKey = true;
        switch (which) {
            case 22: {
                // True when the widget's provider component belongs to the same package as the
                // captured `IconKey`.
                return Objects2.areEqual(((AppWidgetProviderInfo) argument).provider.getPackageName(), ((IconKey) captured).packageName);
            }
            case 21: {
                String s = (String) argument;
                UrlTemplate template = (UrlTemplate) captured;
                // Calling `getClass()` on a null template throws `NullPointerException` here,
                // before any formatting happens.
                template.getClass();
                // The pattern gets exactly one format argument: the normalized query, URL-encoded
                // by `Uri.encode`. If normalization leaves "a b" unchanged, it becomes "a%20b" in
                // the URL. The raw query is kept alongside the URL.
                return new SearchUrl(s, String.format(template.pattern, Arrays.copyOf(new Object[]{Uri.encode(TextUtils2.normalize(s).toString())}, 1)));
            }
            case 20: {
                String s = (String)argument;
                SearchUrl searchUrl = (SearchUrl)captured;
                Locale locale = Locale.ROOT;
                // Both sides are lowercased with `Locale.ROOT`, so the comparison does not depend
                // on the device locale's casing rules.
                if (searchUrl == null || !s.toLowerCase(locale).equals(searchUrl.key.toLowerCase(locale))) {
                    sameKey = false;
                }
                // The result is true when there is no previous `SearchUrl` or its key differs. For
                // example, "Foo" against a key "foo" returns false, and a null `searchUrl` returns
                // true.
                return !sameKey;
            }
            case 19: {
                DialogHost2 dialogHost = (DialogHost2) argument;
                WallpaperCollectionActivity.Companion.getClass();
                Context context = dialogHost.context;
                // Title, icon, message and OK button make up a fixed no-network notice. Only the
                // dismiss handler uses the captured callback.
                dialogHost.setTitle(context.getText(R.string.error_no_network_v2));
                CoroutineLauncher.setIcon(dialogHost, R.drawable.ic_ip_act_no_internet_connection, false, 6);
                CoroutineLauncher.showMessage(dialogHost, context.getText(R.string.error_no_network_description), false, false, 6);
                CoroutineLauncher.showPositive(dialogHost, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                // Dismissing the dialog hands control to a `ViewActionHandler2` built around the
                // captured callback, through its case 5.
                dialogHost.setOnDismiss(new ViewActionHandler2(5, (IconDialogCallback) captured));
                return unit;
            }
            case 18: {
                // Opens the system date and time settings screen, using the captured context and
                // the view passed in as the argument.
                IntentLauncher.launch(new Intent("android.settings.DATE_SETTINGS"), ((ProgressState) captured).context, (View) argument);
                return unit;
            }
            case 17: {
                DialogHost2 dialogHost = (DialogHost2) argument;
                dialogHost.setTitle(dialogHost.context.getText(R.string.analytics_request_data));
                // The option is unchecked before the async work starts, so the dialog does not
                // begin in a checked state.
                dialogHost.options.checked = false;
                // The report request runs through the host's async runner with the captured
                // `UsageReportManager`; this branch returns right away.
                dialogHost.runAsync(new AssistantIconCoroutine((UsageReportManager) captured, null, 5));
                return unit;
            }
            case 16: {
                DialogBuilder builder = (DialogBuilder) argument;
                UsageBreakerController usageBreakerController = (UsageBreakerController) captured;
                // The listed apps depend on the pro state. While it is active, the controller's
                // own app collection is shown; otherwise the fallback collection is shown.
                boolean active = ((ProBadgeController) usageBreakerController.breakerPolicy).getProState().active;
                if (active) {
                    collection = usageBreakerController.appState;
                }
                // This size drives both the plural form and the number shown. For example, 6
                // selected apps use the plural text formatted with 6.
                int size = collection.size();
                Context context = builder.context;
                String formatPlaceholders = context.getResources().getQuantityString(R.plurals.select_apps, size, Integer.valueOf(size));
                // With no apps, the tag line is the plural text dot-joined with the description.
                // Otherwise it is the plural text colon-joined with at most 4 joined app names,
                // then dot-joined with the description.
                String tagLine = AttributeResolver.format(context, R.string.concatenation_dot, 0, 0, collection.isEmpty() ? formatPlaceholders : AttributeResolver.format(context, R.string.concatenation_colon, 0, 0, formatPlaceholders, CollectionJoiner.joinLimited((Iterable) collection, 4, null, new BufferSize(0)), 6), context.getText(R.string.select_leisure_apps_description), 6);
                builder.hasButtons = true;
                builder.setTitle(context.getText(R.string.usage_breaker));
                // The preview and the learn-more link point to fixed addresses. The logger is
                // passed along with the preview.
                DialogItems.addPreview(builder, Uri.parse("https://videos.home.example/usage_breaker_preview.mpd"), usageBreakerController.logger);
                builder.addLearnMoreMessage(context.getText(R.string.usage_breaker_description), "https://help.home.example/article/181-usage-breaker");
                // Selecting the item runs a `StringSearchFunction`, built from the same pro flag
                // used above and the controller.
                DialogItems.addSelectableItem(builder, new Object(), context.getText(R.string.select_leisure_apps), tagLine, builder.createHeader(R.drawable.ic_ip_act_check_circle), new StringSearchFunction(active, usageBreakerController), false, false, 480);
                // Pending means the controller reports an active breaker. This value sets the
                // toggle's initial state.
                boolean pending = usageBreakerController.getActiveBreaker() != null;
                NotificationSetupCoroutine setupCoroutine = new NotificationSetupCoroutine(usageBreakerController, null, 2);
                // The toggle works with the controller's policy and clock, and starts a
                // `NotificationSetupCoroutine` for this controller when needed.
                builder.addToggleButton(usageBreakerController.breakerPolicy, usageBreakerController.clock, pending, null, setupCoroutine);
                return unit;
            }
            case 15: {
                // Only the captured activity is used. The argument is cast but never read.
                VisibilityToggle toggle = (VisibilityToggle)argument;
                Placeholder2 companion = UsageBreakerActivity.Companion;
                ((UsageBreakerActivity)captured).resetBreaker();
                return unit;
            }
            case 14: {
                ChangeTracker tracker = (ChangeTracker)argument;
                AppLogger logTag = AppLogger.logTag;
                ComponentConfig config = (ComponentConfig)captured;
                // The package/user keys whose stored shortcuts are reconciled with the currently
                // installed activities. Keys are processed in the set's iteration order.
                Set packages = (Set)config.packages;
                ShortcutDao dao = (ShortcutDao)config.dao;
                logTag.log("updatingShortcuts of packages: " + packages);
                UserProfileManager userManager = (UserProfileManager)config.userManager;
                Channel2 channel = userManager.getUserAvailabilityChecker();
                // One availability checker is fetched for the whole loop and queried per package
                // below.
                Iterator iterator = packages.iterator();

                while (iterator.hasNext()) {
                    PackageUserKey packageKey = (PackageUserKey)iterator.next();
                    long userSerial = packageKey.userSerial;
                    // May be null when no profile has this serial. In that case the fallback
                    // collection stands in for the installed activities.
                    UserHandle handleForSerialNumber = userManager.getUserHandleForSerialNumber(userSerial);
                    Collection someSummaries;
                    try {
                        // A database failure is logged and only this package is skipped, through
                        // the null check below.
                        someSummaries = dao.getSummariesByPackage(packageKey.packageName, userSerial);
                    } catch (SQLException e) {
                        ErrorLogger.logError((Throwable)e);
                        someSummaries = null;
                    }
                    if (someSummaries == null) continue;
                    LauncherSettings launcherSettings = (LauncherSettings)config.settings;
                    Collection apps;
                    if (handleForSerialNumber != null) {
                        LauncherAppsMonitor monitor = (LauncherAppsMonitor)launcherSettings;
                        apps = LauncherAppsMonitor.queryActivitiesFor$default(monitor, monitor.apiLevel, packageKey.packageName, handleForSerialNumber, null, 24);
                    }
                    else {
                        apps = collection;
                    }
                    // When nothing is installed for this package, `break` ends processing of this
                    // package and every later one. This happens if shortcut host permission is
                    // missing or the user is available. Processing continues only when permission
                    // is held and the user is unavailable; then every stored summary finds no
                    // match below.
                    if (apps.isEmpty() && (!((LauncherAppsMonitor)launcherSettings).checkShortcutHostPermission() || channel.isAvailable(handleForSerialNumber))) break;
                    // Mutable copy of the installed activities. Matched entries are removed from
                    // it, so only apps with no stored summary remain at the end.
                    ArrayList newApps = new ArrayList<Object>(apps);
                    ShortcutConverter converter = (ShortcutConverter)config.converter;
                    for (Object summaryObject : someSummaries) {
                        AppItemInfo summary = (AppItemInfo)summaryObject;
                        // index of the last installed app with the same summary key, or -1
                        int matchIndex = -1;
                        // Manual index alongside the for-each loop; it only turns negative after
                        // int overflow, which the guard below reports.
                        int index = 0;
                        for (Object element : newApps) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                ListFactory.throwIndexOverflow();
                                throw null;
                            }
                            AppItemInfo app = (AppItemInfo)element;
                            if (Objects2.areEqual(summary.getSummaryKey(), app.getSummaryKey())) {
                                // An existing row is rewritten only when the install time or
                                // hidden state changed, or when `forceUpdate` is set. Otherwise a
                                // match just marks the app as known.
                                if (summary.getFirstInstallTime() != app.getFirstInstallTime() || summary.isHidden() != app.isHidden() || config.forceUpdate) {
                                    try {
                                        // The old row is looked up with the summary's three key
                                        // values. The new entity is built from the installed app,
                                        // then receives the old row's fields through `copyFields`
                                        // before being inserted.
                                        ShortcutEntity oldShortcutEntity = dao.getShortcutByKey(summary.getLastUpdateTime(), summary.getPackageName(), summary.getSummaryKey());
                                        if (oldShortcutEntity != null) {
                                            ShortcutEntity newEntity = ShortcutConverter.fromLauncherItem(converter, app, 8);
                                            converter.copyFields(oldShortcutEntity, newEntity);
                                            tracker.insert(newEntity);
                                        }
                                        else {
                                            ErrorLogger.logError((Throwable)new IllegalStateException("oldShortcutEntity is null"));
                                        }
                                    }
                                    catch (SQLException e) {
                                        ErrorLogger.logError((Throwable)e);
                                    }
                                }
                                // The scan does not stop at the first hit, so when several
                                // installed apps share a key, the last one's index is kept.
                                matchIndex = index;
                            }
                            index = nextIndex;
                        }
                        // Example: installed [A, B, C] and stored summaries [A, D]. A matches and
                        // is removed, leaving [B, C]. D matches nothing and takes the other
                        // branch. B and C are inserted afterwards.
                        if (matchIndex >= 0) {
                            newApps.remove(matchIndex);
                        }
                        else {
                            try {
                                // A stored summary with no installed counterpart gets a `FeedKey`
                                // with its row id and 2 applied, if the row id can still be found.
                                Integer shortcutId = dao.getShortcutIdByKey(summary.getLastUpdateTime(), summary.getPackageName(), summary.getSummaryKey());
                                if (shortcutId != null) {
                                    int id = shortcutId;
                                    tracker.applyAttribute(new FeedKey(id, 2));
                                }
                            }
                            catch (SQLException e) {
                                ErrorLogger.logError((Throwable)e);
                            }
                        }
                    }
                    // Packages whose installed apps all matched stored summaries add nothing.
                    if (newApps.isEmpty()) continue;
                    AppLogger.logTag.log("added: %s", newApps);
                    Iterator newAppsIterator = newApps.iterator();

                    while (newAppsIterator.hasNext()) {
                        AppItemInfo info = (AppItemInfo)newAppsIterator.next();
                        // Each new app is inserted on its own, so one failure is logged without
                        // stopping the others.
                        try {
                            tracker.insert(ShortcutConverter.fromLauncherItem(converter, info, 12));
                        }
                        catch (Exception e) {
                            ErrorLogger.logError((Throwable)e);
                        }
                    }
                }
                return unit;
            }
            case 13: {
                DialogBuilder builder = (DialogBuilder) argument;
                Context context = builder.context;
                builder.setTitle(context.getText(R.string.pref_theme_color));
                builder.tag = "themeColor";
                builder.enabled = true;
                ContinuationOwner owner = ((ContinuationOwner)captured);
                // The color currently in effect, derived from the wallpaper palette. Options equal
                // to it are left out of the wallpaper list below.
                int color = CloseableHelper.pickColor(context, ((WallpaperThemeManager)owner.component).getWallpaperPalette());
                WallpaperColorPalette palette = ((WallpaperThemeManager)owner.component).getWallpaperPalette();
                ArrayList<ColorOption> wallpaperColors = new ArrayList<ColorOption>();
                // Up to three wallpaper colors are offered. Secondary and tertiary may be null and
                // are then skipped.
                if (palette.primary != color) {
                    wallpaperColors.add(new ColorOption("Wallpaper color 1", palette.primary));
                }
                Integer secondary = palette.secondary;
                if (secondary != null && (int)secondary != color) {
                    wallpaperColors.add(new ColorOption("Wallpaper color 2", (int)secondary));
                }
                Integer tertiary = palette.tertiary;
                if (tertiary != null && (int)tertiary != color) {
                    wallpaperColors.add(new ColorOption("Wallpaper color 3", (int)tertiary));
                }
                // Behind the feature flag, three platform-derived colors are added too, each
                // skipped when it equals the current color.
                if (FeatureFlags.materialYouEnabled) {
                    int primary = PaletteResolver.resolve(context);
                    int tertiary2 = MaterialPalette.tertiary(context);
                    int secondary2 = MaterialPalette.secondary(context);
                    if (primary != color) {
                        wallpaperColors.add(new ColorOption("Material You color 1", primary));
                    }
                    if (secondary2 != color) {
                        wallpaperColors.add(new ColorOption("Material You color 2", secondary2));
                    }
                    if (tertiary2 != color) {
                        HslColor hueColor = ToolbarController.toHueColor(primary);
                        HslColor hueColor2 = ToolbarController.toHueColor(tertiary2);
                        // The hue difference is measured around the circle and scaled by 180. For
                        // hues 10 and 355, the raw difference is 345 and the wrap-around distance
                        // is 15, giving 0.083, so the color is added. For hues 10 and 20, the
                        // distance is 10, giving 0.056, so it is skipped. The comparison is
                        // against the first platform color, not the current color.
                        double difference = hueColor.getHue() - hueColor2.getHue();
                        // skip the third color when its hue lies too close to the first one
                        if (!(Math.min(360.0 - Math.abs(difference), Math.abs(difference)) / 180.0 <= 0.063)) {
                            wallpaperColors.add(new ColorOption("Material You color 3", tertiary2));
                        }
                    }
                }
                ArrayList<ColorOption> generatedColorOptions = new ArrayList<ColorOption>();
                // Generated options always begin with a gray, followed by one color for each of
                // the eight named hues.
                generatedColorOptions.add(new ColorOption("Gray", new HslColor(0.83, 0.0, 0.0).toArgb()));
                NamedHue[] namedHues = {new NamedHue(29.0, "Red"), new NamedHue(63.0, "Orange"),
                        new NamedHue(102.0, "Yellow"), new NamedHue(131.0, "Green"),
                        new NamedHue(181.0, "Turquoise"), new NamedHue(240.0, "Blue"),
                        new NamedHue(273.0, "Indigo"), new NamedHue(321.0, "Purple")};
                float[] hsl = new float[3];
                // The HSL pass forces one saturation and lightness for all colors. `copy` then
                // keeps the resulting lightness and chroma but puts back the exact named hue,
                // because the hue after conversion can drift from the named value.
                for (int i = 0; i < 8; i++) {
                    NamedHue namedHue = namedHues[i];
                    double hue = namedHue.hue;
                    ColorConversions.colorToHsl(new HslColor(0.6, 0.1, hue).toArgb(), hsl);
                    // same saturation and lightness for every generated hue
                    hsl[1] = 0.75F;
                    hsl[2] = 0.64F;
                    HslColor generated = ToolbarController.toHueColor(ColorConversions.hslToColor(hsl));
                    int argb = generated.copy(generated.getLightness(), generated.getChroma(), hue).toArgb();
                    generatedColorOptions.add(new ColorOption(namedHue.name, argb));
                }
                // A mutable holder, handed to the grid binder so that the binder and this branch
                // share the same selected value.
                IntHolder selectedColor = new IntHolder(1);
                // 0 means no stored override. Only a non-zero value goes through the membership
                // checks below.
                selectedColor.value = ((SharedPreferences) owner.preferences).getInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", 0);
                if (selectedColor.value != 0) {
                    boolean listed = false;
                    for (ColorOption option : wallpaperColors) {
                        if (option.color == selectedColor.value) {
                            listed = true;
                            break;
                        }
                    }
                    if (!listed) {
                        for (ColorOption option : generatedColorOptions) {
                            if (option.color == selectedColor.value) {
                                listed = true;
                                break;
                            }
                        }
                    }
                    // keep a stored override selectable when no current option matches it
                    if (!listed) {
                        wallpaperColors.add(new ColorOption("Previous wallpaper color", selectedColor.value));
                    }
                }
                // The map and list start empty and are given to the binder together with both
                // option lists, the current color and the owner.
                LinkedHashMap gridMap = new LinkedHashMap<>();
                ArrayList gridList = new ArrayList<>();
                builder.setContent(R.layout.content_view_theme_color_grid, new ThemeColorGridBinder(gridMap, gridList, wallpaperColors, generatedColorOptions, color, selectedColor, builder, owner));
                return unit;
            }
            case 12: {
                DialogHost2 dialogHost = (DialogHost2)argument;
                Context context = dialogHost.context;
                dialogHost.setTitle(context.getText(R.string.error_unknown));
                // The captured object is the message text itself; the title and OK button are
                // fixed.
                CoroutineLauncher.showMessage(dialogHost, (CharSequence)captured, false, false, 6);
                CoroutineLauncher.showPositive(dialogHost, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            }
            case 11: {
                int i = (int) argument;
                LabeledItems labeledItems = (LabeledItems)captured;
                // Builds "name: kind" for one index. For example, with names[2] = "x" and an item
                // kind of "y", index 2 gives "x: y". Both arrays must be longer than the index.
                return labeledItems.names[i] + ": " + labeledItems.items[i].getKind();
            }
            case 10: {
                Iterable iterable = (Iterable) argument;
                ThemeState sheetView = (ThemeState) captured;
                // While `loading` is true, the call is ignored completely, including the model
                // update.
                if (!sheetView.loading) {
                    AtAGlanceModel model = (AtAGlanceModel)sheetView.sheetModel;
                    // The model value is replaced with the converted iterable and marked stale.
                    // The separate check leaves `stale` true either way.
                    model.value = AtAGlanceModel.convert(iterable);
                    if (!model.stale) {
                        model.stale = true;
                    }
                    // Only once the sheet data is ready is loading set and a `DelayedOwnerCall`
                    // launched on the owner. Until then, each call just refreshes the model.
                    if (sheetView.sheetData.ready) {
                        sheetView.loading = true;
                        CoroutineLauncher.launch(sheetView.owner, null, 0, new DelayedOwnerCall(sheetView, null), 3);
                    }
                }
                return unit;
            }
            case 9: {
                DialogHost2 dialogHost = (DialogHost2)argument;
                dialogHost.setTitle(dialogHost.context.getText(R.string.error_unknown));
                Object[] formatArgs = { ((CategoryItem) captured).name };
                Context context = dialogHost.context;
                // The captured category's name fills the message placeholder.
                CoroutineLauncher.showMessage(dialogHost, context.getString(R.string.error_icon_not_found, formatArgs), false, false, 6);
                CoroutineLauncher.showPositive(dialogHost, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            }
            case 8: {
                DialogHost2 dialogHost = (DialogHost2)argument;
                dialogHost.setTitle(dialogHost.context.getText(R.string.dialog_app_link_title));
                // Shows a link dialog for a fixed address, with an `Action` (case 4) around the
                // captured helper as its callback.
                CoroutineLauncher.showLinkDialog(dialogHost, null, null, "https://home.example/app-link/test", 0, 0, false, null, null, new Action(4, (SecretCommandHelper) captured), null, 1531);
                return unit;
            }
            case 7: {
                DialogHost2 dialogHost = (DialogHost2)argument;
                Context context = dialogHost.context;
                dialogHost.setTitle(context.getText(R.string.error_unknown));
                String message = ((SecretCommandException)captured).getMessage();
                // An exception without a message falls back to the same generic text used as the
                // title.
                if (message == null) {
                    message = context.getString(R.string.error_unknown);
                }
                CoroutineLauncher.showMessage(dialogHost, message, false, false, 6);
                CoroutineLauncher.showPositive(dialogHost, context.getText(R.string.button_okay), null, false, false, false, null, 62);
                return unit;
            }
            case 6: {
                DialogHost2 dialogHost = (DialogHost2) argument;
                CoroutineLauncher.setIcon(dialogHost, R.drawable.ic_ip_act_shield, false, 6);
                Context context = dialogHost.context;
                dialogHost.setTitle(context.getString(R.string.dialog_feature_and_privacy_title, context.getString(R.string.web_search_suggestions)));
                CoroutineLauncher.showMessage(dialogHost, context.getText(R.string.web_suggestions_data_usage_disclaimer), false, false, 6);
                // Confirming runs a `LauncherSuspendLambda` (case 10) with the captured setter.
                // Cancelling only closes the dialog.
                CoroutineLauncher.showPositive(dialogHost, context.getText(R.string.button_okay), null, true, false, false, new LauncherSuspendLambda((WebSearchSuggestionsSetter)captured, null, 10), 26);
                CoroutineLauncher.showNegative(dialogHost, context.getText(R.string.button_cancel), null, 6);
                return unit;
            }
            // The Boolean argument directly sets whether the captured view shows its tint.
            case 5: {
                ((BackgroundTintView) captured).setShowTint(((Boolean)argument).booleanValue());
                return unit;
            }
            case 4: {
                ChangeTracker tracker = (ChangeTracker) argument;
                SettingsUpdater settingsUpdater = (SettingsUpdater)captured;
                IconQueryHelper iconQuery = settingsUpdater.database.getIconQuery();
                LauncherAppsMonitor launcherAppsMonitor = (LauncherAppsMonitor) settingsUpdater.assetLoader;
                Iterable activities = (Iterable) launcherAppsMonitor.getAllActivities();
                // The capacity comes from the iterable's size, or 10 when no size is known, and is
                // raised to at least 16.
                int capacity = CollectionUtils.mapCapacity(IterableSizes.sizeOf(activities, 10));
                LinkedHashMap map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                Iterator activityIterator = activities.iterator();
                while (activityIterator.hasNext()) {
                    Object next = activityIterator.next();
                    LauncherActivityInfo activityInfo = (LauncherActivityInfo) next;
                    UserComponent.Companion.getClass();
                    // Installed activities are keyed by component and user, so the same component
                    // in two profiles stays distinct.
                    map.put(new UserComponent(activityInfo.getComponentName(), activityInfo.getUser()), next);
                }
                AppEntry[] entries = iconQuery.getAllApps();
                Formatter networkClient = settingsUpdater.networkClient;
                AppEntryFactory entryFactory = new AppEntryFactory(networkClient.context, networkClient.userProfiles, networkClient.defaults, networkClient.appResolver, networkClient.client, settingsUpdater.lastUpdatedDbTime);
                for (int i = 0; i < entries.length; i++) {
                    AppEntry entry = entries[i];
                    // Stored entries carry a user serial, which is turned into a handle so the key
                    // matches the map above. Entries without an installed activity are left
                    // unchanged.
                    UserComponent shortcutKey = new UserComponent(entry.packageName, entry.className, settingsUpdater.updateChecker.getUserHandleForSerialNumber(entry.user));
                    LauncherActivityInfo info = (LauncherActivityInfo) map.get(shortcutKey);
                    if (info != null) {
                        SettingsKey mode = settingsUpdater.reinitializationType;
                        // Dispatches on the ordinal of the reinitialization type. Ordinal 1 clears
                        // the icon bytes. Ordinal 2 replaces the array slot with a merged entry.
                        // Ordinal 0 refreshes the label. Any other ordinal throws.
                        switch (mode.ordinal()) {
                            case 1: {
                                entry.icon = new byte[0];
                                break;
                            }
                            case 2: {
                                entries[i] = entryFactory.mergeWithCached(info, DelayHelper.lookupName(settingsUpdater.packageManager, entry.packageName), entry, true);
                                break;
                            }
                            case 0:
                                entryFactory.populateLabel(info, entry);
                                // An added date at or after the factory's timestamp is replaced by
                                // its load time.
                                if (entry.addedToDbDate >= entryFactory.timestamp) {
                                    entry.addedToDbDate = entryFactory.loadTime;
                                }
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                // Every entry is written back, including those that were not matched or changed.
                for (AppEntry entry : entries) {
                    tracker.update(entry);
                }
                SettingsKey reinitType = settingsUpdater.reinitializationType;
                SettingsKey allLabels = SettingsKey.ALL_LABELS;
                SettingsKey allIcons = SettingsKey.ALL_ICONS;
                Defaults settingsStore = settingsUpdater.settingsStore;
                // Only these two reinitialization types also rewrite the shortcut table. The sync
                // is flushed after the shortcut rows are read.
                if (reinitType == allLabels || reinitType == allIcons) {
                    ArrayList<ShortcutEntity> shortcuts = settingsUpdater.database.getFeedDao().getAllShortcuts();
                    settingsUpdater.settingsSync.flush();
                    Map installedApps;
                    // Installed apps are only listed when the multi-profile flag is on and
                    // shortcut host permission is held. Otherwise the fallback map is used, and
                    // shortcuts get no app match from it.
                    if (FeatureFlags.multiProfileEnabled && launcherAppsMonitor.checkShortcutHostPermission()) {
                        ArrayList<UserHandle> userProfiles = launcherAppsMonitor.userHelper.getUserProfiles();
                        Iterable apps;
                        // A single profile is queried directly. With several profiles, each one is
                        // queried in turn and the results are concatenated.
                        if (userProfiles.size() == 1) {
                            apps = LauncherAppsMonitor.queryActivitiesFor$default(launcherAppsMonitor, launcherAppsMonitor.apiLevel, null, (UserHandle) CollectionUtils2.first(userProfiles), null, 24);
                        }
                        else {
                            ArrayList combined = new ArrayList<>();
                            for (UserHandle userHandle : userProfiles) {
                                ListAppender.appendAll(combined, LauncherAppsMonitor.queryActivitiesFor$default(launcherAppsMonitor, launcherAppsMonitor.apiLevel, null, userHandle, null, 24));
                            }
                            apps = combined;
                        }
                        int appsCapacity = CollectionUtils.mapCapacity(IterableSizes.sizeOf(apps, 10));
                        LinkedHashMap appsByKey = new LinkedHashMap(appsCapacity < 16 ? 16 : appsCapacity);
                        // Key order follows the app getters: last update time, package, summary
                        // key. With duplicate keys, the later app replaces the earlier one.
                        for (Object item : apps) {
                            AppItemInfo app = (AppItemInfo) item;
                            appsByKey.put(new ItemKey(app.getLastUpdateTime(), app.getPackageName(), app.getSummaryKey()), item);
                        }
                        installedApps = appsByKey;
                    }
                    else {
                        installedApps = Maps.EVENT_PROJECTION;
                    }
                    for (ShortcutEntity shortcut : shortcuts) {
                        // Each shortcut is matched on its user serial, package name and class
                        // name.
                        AppItemInfo app = (AppItemInfo) installedApps.get(new ItemKey(shortcut.userSerial, shortcut.packageName, shortcut.className));
                        boolean isApp = shortcut.itemType == 0;
                        // An item of type 0 with no installed match loses its icon id before the
                        // per-mode changes.
                        if (isApp && app == null) shortcut.iconId = 0L;
                        switch (reinitType.ordinal()) {
                            case 1: {
                                shortcut.iconBytes = new byte[0];
                                shortcut.bitmapBytes = new byte[0];
                                break;
                            }
                            case 0:
                            {
                                if (app != null) {
                                    // A match is only allowed for items of type 0. Any other type
                                    // with a match throws `IllegalArgumentException` and aborts
                                    // the whole pass.
                                    if (!isApp) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // Bit 0x80 of the flags decides whether the app key goes into
                                    // `iconKey` or `labelKey`.
                                    if ((shortcut.flags & 0x80) == 0x80) {
                                        shortcut.iconKey = app.getKey();
                                    }
                                    else {
                                        shortcut.labelKey = app.getKey();
                                    }
                                    CharSequence cs = app.getLabel();
                                    String value = cs != null ? cs.toString() : null;
                                    // The title is only overwritten when the label differs from
                                    // the app key, so a label equal to the key leaves the stored
                                    // title alone.
                                    if (!Objects2.areEqual(app.getKey(), value)) {
                                        shortcut.title = value;
                                    }
                                }
                                // The sort label and index letter are recomputed from `labelKey`
                                // for every shortcut in this mode, matched or not.
                                String spec = shortcut.labelKey;
                                LabelIndexer labelIndexer = (LabelIndexer) settingsStore;
                                shortcut.sortLabel = labelIndexer.resolveLabel(spec);
                                shortcut.indexLetter = labelIndexer.getIndexLetter(spec);
                                break;
                            }
                            default:
                                // Any ordinal other than 0 or 1 ends the pass here, before the
                                // shortcut is inserted.
                                throw new SwitchCaseException(reinitType);
                        }
                        tracker.insert(shortcut);
                    }
                }
                // A full label rebuild also recomputes the sort label and index letter of every
                // widget item, each derived from its input data.
                if (reinitType == allLabels) {
                    ArrayList items = ((ItemRepository)settingsUpdater.itemRepository).getItems();
                    ArrayList<WidgetSpec> widgetInfos = new ArrayList<WidgetSpec>(IterableSizes.sizeOf(items, 10));
                    Iterator itemIterator = items.iterator();
                    while (itemIterator.hasNext()) {
                        widgetInfos.add(((WeatherWidget)itemIterator.next()).buildWidgetInfo());
                    }
                    for (WidgetSpec widgetInfo : widgetInfos) {
                        String key = widgetInfo.inputData;
                        LabelIndexer labelIndexer = (LabelIndexer) settingsStore;
                        widgetInfo.sortLabel = labelIndexer.resolveLabel(key);
                        widgetInfo.workName = labelIndexer.getIndexLetter(key);
                        tracker.insertWidget(widgetInfo);
                    }
                }
                if (reinitType == allIcons) {
                    SpecialShortcutAction.Companion.getClass();
                    // In an icon rebuild, `applyChange` runs on a target for each id in this fixed
                    // list of 17, in list order.
                    Iterator actionIterator = ListFactory.listOf(new Integer[]{1, 2, 3, 4, 6, 7, 16, 17, 30, 31, 32, 33, 20, 24, 21, 90, 18}).iterator();
                    while (actionIterator.hasNext()) {
                        tracker.applyChange(tracker.updater.createTarget(((Number) actionIterator.next()).intValue()));
                    }
                }
                return unit;
            }
            case 3: {
                // Looks up the item whose `FeedKey` is the pair's key, passing true to `findItem`.
                // The captured marker is cast to `ItemRepository`.
                return ((ItemRepository) ((EmptyMarker)captured)).findItem(((FeedKey) ((DateRangePair)argument).key), true);
            }
            case 2: {
                DialogHost2 dialogHost = (DialogHost2) argument;
                dialogHost.setTitle(dialogHost.context.getText(R.string.pro_feature_discovered));
                // The body comes from the captured purchase manager, and the positive action is
                // set to null.
                dialogHost.setProContent((ProPurchaseManager) captured, false);
                dialogHost.setPositive(null);
                return unit;
            }
            case 1: {
                DialogHost2 dialogHost = (DialogHost2) argument;
                Context context = dialogHost.context;
                CoroutineLauncher.showMessage(dialogHost, Helpers.applyText(context, R.string.account_please_enter_email, dialogHost, R.string.purchase_email_required), false, false, 6);
                // Continuing runs a `DebugActionLambda` (case 10) with the captured purchase
                // controller.
                CoroutineLauncher.showPositive(dialogHost, context.getText(R.string.button_continue), null, false, false, false, new DebugActionLambda((ProPurchaseController) captured, null, 10), 30);
                return unit;
            }
            case 0: {
                int index = (Integer) argument;
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) captured;
                // Produces "element name: serial name" for one element of the descriptor. For
                // example, an element named "id" whose descriptor's serial name is "kotlin.Int"
                // gives "id: kotlin.Int".
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            }
            default: {
                // True when the reference still points at the captured holder. A cleared reference
                // returns null, which is compared against the captured value.
                return Objects2.areEqual(((WeakReference) argument).get(), (ConfigHolder) captured);
            }
        }
    }
}
