/*
 * Builds the item list for a screen where the user edits app icons, in one of two modes fixed by
 * which public constructor runs: an icon-pack mode and an assistant mode that may apply automatic
 * corrections before listing. buildItems reads mode, bulkMode and showAllApps, asks the source for
 * its target sets, sorts them by title and emits a spacer, a header, a summary row, optional info
 * rows and one row per app. Tapping the summary row flips bulkMode between the default list and
 * the all-unsupported list, and tapping the hide row sets showAllApps. Both changes only affect
 * the next call to buildItems. The floating button only closes the screen.
 */
package app

import dralalio.launcher.R
import app.launcher.Analytics
import app.launcher.AppComponent
import app.launcher.Auth
import app.launcher.BindingRef
import app.launcher.HiddenAppsItem
import app.launcher.IconPackLoader
import app.launcher.IconPackSettings
import app.launcher.IconTarget
import app.launcher.RequestFactory
import app.launcher.Callback2
import app.launcher.Suggestion
import app.launcher.IdCounter
import app.launcher.DividerRow
import app.launcher.AppDrawerBase
import app.launcher.BuildResult
import app.launcher.HomeLayoutManager
import app.launcher.Payload
import app.launcher.PendingTask
import app.launcher.Screen
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EditIconsScreen : AppDrawerBase {

    private val iconPackLoader: IconPackLoader
    private val callbacks: AppComponent
    private val prefs: Callback2
    private val itemBuilder: RequestFactory
    private val closeButton: PendingTask
    /**
     * Used as the suggestion of rows for apps found in the preference feed, instead of the app's
     * own intentInfo.
     */
    private val blacklistItem: IconAction
    /**
     * Shared as the suggestion of every summary and info row built by this class.
     */
    private val defaultIconItem: IconAction
    /**
     * Row added when some listed apps were held back because they are in the preference feed. Its
     * tap sets showAllApps so a later build lists them too.
     */
    private val hideAppsItem: Suggestion
    /**
     * Selects which set buildItems lists: MODE_MISSING_ICONS for the default set,
     * MODE_ALL_UNSUPPORTED_ICONS for the wider one. Any other value makes buildItems throw
     * NoWhenBranchMatchedException.
     */
    private var bulkMode = MODE_MISSING_ICONS
    /**
     * MODE_ICON_PACK takes the first branch of buildItems. Every other value takes the second
     * branch.
     */
    private var mode: Int = MODE_ICON_PACK
    /**
     * Set by the delegating constructors. Both branches of buildItems cast it to IconPackSettings.
     */
    private var source: Any? = null
    /**
     * Only set to true, by the hide row's tap. This class never resets it.
     */
    private var showAllApps: Boolean = false
    /**
     * Assigned only in the two delegating constructors. The empty-list path of buildItems reads it
     * when bulkMode is MODE_MISSING_ICONS.
     */
    private lateinit var allAppsItem: Suggestion
    /**
     * Same lifecycle as allAppsItem. It is appended after the switch-back row when the
     * all-unsupported list is empty.
     */
    private lateinit var fallbackIconsItem: Suggestion
    /**
     * Assigned once, so the info row under the header gets the same j value on every build.
     * footerId does the same for the summary row.
     */
    private var headerId: Long = 0
    private var footerId: Long = 0

    /**
     * Icon-pack constructor: the shared constructor sets up the fields first. Then container and
     * iconProvider.item are wrapped in IconPackSettings as the source.
     */
    constructor(
        container: RuleRegistry,
        scope: IconPackLoader,
        iconProvider: IconProviderHolder,
        availabilityChecker: Callback2,
        callbacks: AppComponent,
        itemBuilder: RequestFactory,
        analytics: Analytics,
        appContext: Payload,
    ) : this(scope, callbacks, availabilityChecker, itemBuilder, analytics, appContext) {
        mode = MODE_ICON_PACK
        source = IconPackSettings(container, iconProvider.item)
        // Row shown when the default list is empty. No tap action is set on it.
        allAppsItem = itemBuilder.createRequest(R.string.all_apps_supported,
        flags = 3,
        icon = R.drawable.ic_ip_act_check_circle,
        suppressed = true)
        // The subtitle is the missing-icons plural for a count of zero. It is built once here, not
        // on every build.
        fallbackIconsItem = itemBuilder.createRequest(
            subtitle = context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
        icon = R.drawable.ic_ip_act_check_circle,
        suppressed = true)
        // The header id is drawn before the footer id, with one getAndIncrement call each.
        headerId = IdCounter.context.getAndIncrement()
        footerId = IdCounter.context.getAndIncrement()
    }

    /**
     * Assistant constructor: same shared setup, but the given overrides object becomes the source
     * and mode becomes MODE_ICON_ASSISTANT.
     */
    constructor(
        scope: IconPackLoader,
        iconOverrides: Auth,
        availabilityChecker: Callback2,
        callbacks: AppComponent,
        itemBuilder: RequestFactory,
        analytics: Analytics,
        appContext: Payload,
    ) : this(scope, callbacks, availabilityChecker, itemBuilder, analytics, appContext) {
        mode = MODE_ICON_ASSISTANT
        source = iconOverrides
        allAppsItem = itemBuilder.createRequest(R.string.all_apps_supported,
        flags = 3,
        icon = R.drawable.ic_ip_act_check_circle,
        suppressed = true)
        fallbackIconsItem = itemBuilder.createRequest(
            subtitle = context.resources.getQuantityString(R.plurals.x_apps_are_missing_icons, 0, 0),
        icon = R.drawable.ic_ip_act_check_circle,
        suppressed = true)
        headerId = IdCounter.context.getAndIncrement()
        footerId = IdCounter.context.getAndIncrement()
    }

    /**
     * Shared constructor, run first by both others. It sets the final fields, builds the reusable
     * rows and logs one analytics event per screen instance.
     */
    constructor(
        scope: IconPackLoader,
        callbacks: AppComponent,
        prefs: Callback2,
        itemBuilder: RequestFactory,
        analytics: Analytics,
        appContext: Payload,
    ): super(appContext, Screen.CUSTOM_ICON_OVERVIEW) {
        this.iconPackLoader = scope
        this.callbacks = callbacks
        this.prefs = prefs
        this.itemBuilder = itemBuilder
        this.closeButton = PendingTask(context.getString(R.string.button_close),
            false, R.drawable.ic_ip_act_done)

        this.blacklistItem = IconAction(R.drawable.ic_ip_act_eye_crossed,
            context.getString(R.string.category_blacklist))

        // Local only: it becomes the suggestion of hideAppsItem and is not kept as a field.
        val categoryItem = IconAction(R.drawable.ic_ip_act_add,
            context.getString(R.string.pref_advanced))


        this.defaultIconItem = IconAction(R.drawable.ic_circle_small,
            icon2 = R.drawable.ic_ip_act_filter)

        // The mode lambda runs on tap and only flips showAllApps. The list itself changes only
        // when buildItems runs again.
        this.hideAppsItem = itemBuilder.createRequest(R.string.hide_apps_select,
            icon = R.drawable.ic_ip_act_eye_crossed,
            suggestion = categoryItem,
            suppressed = true,
            mode = { showAllApps = true })
        // Same value as the initializer, so each screen starts on the default list.
        this.bulkMode = MODE_MISSING_ICONS

        analytics.logEvent("open_edit_icons_screen")
    }

    override fun getFabAction(): PendingTask {
        return closeButton
    }

    /**
     * Ignores the fab argument and closes the screen whatever bulkMode or showAllApps hold.
     */
    override fun onFabClick(fab: FloatingActionButton) {
        closeScreen()
    }

    /**
     * Suspends only in the second branch, where auto-corrections run on Dispatchers.IO. Each
     * branch returns early with a short done layout when the selected set is empty.
     */
    override suspend fun buildItems(): BuildResult {
        when (mode) {
            MODE_ICON_PACK -> {
                val source = this.source as IconPackSettings

                // Converted to a set, so a target that is repeated by equality is listed once.
                val recommendedApps = source.getIconTargets().toSet()

                val appsUsingFallbackIcons = source.getFallbackIconTargets()

                // apps that get marked with the category icon
                val appsWithCategoryIcons = source.getCategoryIconTargets().map { it.componentKey }.toSet()

                // Example: with bulkMode MODE_ALL_UNSUPPORTED_ICONS the list is the fallback-icon
                // targets as returned, not turned into a set.
                val appsMissingIcons: Collection<IconTarget> = when (this.bulkMode) {
                    MODE_MISSING_ICONS -> recommendedApps
                    MODE_ALL_UNSUPPORTED_ICONS -> appsUsingFallbackIcons
                    else -> throw NoWhenBranchMatchedException()
                }

                // Ascending by title. sortedBy is stable, so targets with equal titles keep the
                // source order.
                val sortedApps = appsMissingIcons.sortedBy { it.title }

                // Empty list: spacer, the done message, then either the all-apps row in the
                // default mode, or the switch-back row and the zero-count row in the
                // all-unsupported mode.
                if (sortedApps.isEmpty())  {
                    return BuildResult.create {
                        val bulkMode = this@EditIconsScreen.bulkMode

                        add(DividerRow((layoutManager as HomeLayoutManager).topPadding))
                        addItem(HiddenAppsItem(context, R.string.all_done))
                        when (bulkMode) {
                            MODE_MISSING_ICONS -> add(allAppsItem)
                            MODE_ALL_UNSUPPORTED_ICONS -> {
                                // The count argument is unused in this mode. The row's tap only
                                // switches bulkMode back to MODE_MISSING_ICONS.
                                add(buildFallbackIconsItem(MODE_ALL_UNSUPPORTED_ICONS, 0))
                                add(fallbackIconsItem)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }

                return BuildResult.create {
                    val bulkMode = this@EditIconsScreen.bulkMode
                    // Counted regardless of bulkMode. It reaches the subtitle only in
                    // MODE_MISSING_ICONS, since buildFallbackIconsItem ignores it in the other
                    // mode.
                    val numFallbackIcons = appsUsingFallbackIcons.size

                    // The cast requires layoutManager to be a HomeLayoutManager, otherwise it
                    // throws. The spacer height is its topPadding.
                    add(DividerRow((layoutManager as HomeLayoutManager).topPadding))

                    val textId = when (bulkMode) {
                        MODE_MISSING_ICONS -> R.string.edit_icons_in_bulk_anycon_pack_unsupported_apps_text
                        MODE_ALL_UNSUPPORTED_ICONS -> R.string.edit_icons_in_bulk_anycon_pack_apps_with_fallback_icons_text
                        else -> throw NoWhenBranchMatchedException()
                    }

                    addItem(HiddenAppsItem(context, R.string.edit_icons_individually,
                        textId))
                    add(buildFallbackIconsItem(bulkMode, numFallbackIcons))

                    // The category-icon info row appears only in the default list, carrying
                    // headerId.
                    if (bulkMode == MODE_MISSING_ICONS) {
                        add(itemBuilder.createRequest(R.string.edit_icons_in_bulk_category_icon_info_title,
                            suggestion = this@EditIconsScreen.defaultIconItem,
                            descriptionId = R.string.edit_icons_in_bulk_category_icon_info_description,
                            icon = R.drawable.ic_ip_act_category,
                            suppressed = true,
                            j = this@EditIconsScreen.headerId))
                    }

                    val showAll = this@EditIconsScreen.showAllApps
                    // List minus set keeps the order and drops every app equal to an entry of the
                    // preference feed. Example: five sorted apps, two of them in the feed, leaves
                    // three rows here.
                    val nonPreferencedApps = sortedApps.minus(feedRepository.preferenceFeed.toSet())

                    for (appToEdit in nonPreferencedApps) {
                        // Apps outside the feed use their own intentInfo as the row target. Apps
                        // whose componentKey has a category icon get the category badge, and the
                        // others get no badge.
                        add(buildAppItem(appToEdit, appToEdit.intentInfo,
                            icon = if (appsWithCategoryIcons.contains(appToEdit.componentKey))
                                R.drawable.ic_ip_act_category else null))
                    }

                    // Continuing the example: with showAll false and 3 < 5, the hide row is added.
                    // After a tap, the next build appends the two feed apps with blacklistItem as
                    // their target.
                    if (showAll) {
                        for (app in sortedApps.minus(nonPreferencedApps.toSet())) {
                            add(buildAppItem(app, blacklistItem, icon = if (appsWithCategoryIcons.contains(app.componentKey))
                                R.drawable.ic_ip_act_category else null))
                        }
                    } else if (nonPreferencedApps.size < sortedApps.size) {
                        add(hideAppsItem)
                    }
                }
            }

            else -> {
                // Picks changed targets or missing targets (getMissingIconTargets(true)) by
                // bulkMode, each as a set.
                val overrides = this.source as IconPackSettings

                val changedApps = overrides.getIconTargets().toSet()
                val missingIcons = overrides.getMissingIconTargets(true).toSet()
                val appsMissingIcons: Set<IconTarget> = when (bulkMode) {
                    MODE_MISSING_ICONS -> changedApps
                    MODE_ALL_UNSUPPORTED_ICONS -> missingIcons
                    else -> throw NoWhenBranchMatchedException()
                }

                val sortedApps = appsMissingIcons.sortedBy { it.title }

                // Same empty layout as the first branch, but with the missing-icons summary row.
                // Returning here also skips the auto-correction step below.
                if (sortedApps.isEmpty()) {
                    return BuildResult.create {
                        val bulkMode = this@EditIconsScreen.bulkMode

                        add(DividerRow((layoutManager as HomeLayoutManager).topPadding))
                        addItem(HiddenAppsItem(context, R.string.all_done))
                        when (bulkMode) {
                            MODE_MISSING_ICONS -> add(allAppsItem)
                            MODE_ALL_UNSUPPORTED_ICONS -> {
                                add(buildMissingIconsItem(MODE_ALL_UNSUPPORTED_ICONS, 0))
                                add(fallbackIconsItem)
                            }
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }

                // Corrections run only if the assistant is enabled and the auto-apply preference
                // (default true) is on. Otherwise the set is empty, so neither pen-tool badges nor
                // the assistant row appear.
                val autoApplyChanges = if (!overrides.assistantEnabled ||
                        !overrides.preferences.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED",
                            true)) {
                    emptySet()
                } else {
                    // Runs on the IO dispatcher. The result is matched against componentKey below
                    // to badge corrected apps.
                    withContext(Dispatchers.IO) {
                        overrides.applyAutoCorrections()
                    }
                }

                return BuildResult.create {
                    val bulkMode = this@EditIconsScreen.bulkMode
                    // Always the missing-target count, even while the changed list is shown.
                    val numApps = missingIcons.size
                    val numAutoApplyChanges: Int = autoApplyChanges.size

                    add(DividerRow((layoutManager as HomeLayoutManager).topPadding))
                    addItem(HiddenAppsItem(context, R.string.edit_icons_individually,
                        R.string.icon_pack_unsupported_apps_text))
                    add(buildMissingIconsItem(bulkMode, numApps))


                    // The assistant row appears only in the default list and only if at least one
                    // correction was applied. Its description is the plural for that count.
                    if (bulkMode == MODE_MISSING_ICONS && numAutoApplyChanges > 0) {
                        add(itemBuilder.createRequest(R.string.icon_assistant,
                            description = context.resources.getQuantityString(R.plurals.x_icons_were_autocorrected,
                                numAutoApplyChanges, numAutoApplyChanges),
                            suggestion = this@EditIconsScreen.defaultIconItem,
                            icon = R.drawable.ic_ip_act_pen_tool,
                            suppressed = true,
                            j = this@EditIconsScreen.headerId))
                    }

                    val showAll = this@EditIconsScreen.showAllApps
                    // Same feed filtering and hide-row logic as the first branch. Corrected apps
                    // get the pen-tool badge instead of the category badge.
                    val nonPreferencedApps = sortedApps.minus(feedRepository.preferenceFeed.toSet())
                    for (appToEdit in nonPreferencedApps) {
                        add(buildAppItem(appToEdit, appToEdit.intentInfo,
                            icon = if (autoApplyChanges.contains(appToEdit.componentKey))
                                R.drawable.ic_ip_act_pen_tool else null))
                    }

                    if (showAll) {
                        for (app in sortedApps.minus(nonPreferencedApps.toSet())) {
                            add(buildAppItem(app, blacklistItem, icon = if (autoApplyChanges.contains(app.componentKey))
                                R.drawable.ic_ip_act_pen_tool else null))
                        }
                    } else if (nonPreferencedApps.size < sortedApps.size) {
                        add(hideAppsItem)
                    }
                }
            }
        }
    }

    /**
     * Builds the fallback-icon summary row. In MODE_MISSING_ICONS a count of 0 gives a
     * check-circle row with no tap action, and any other count gives a prohibit row whose tap sets
     * bulkMode to MODE_ALL_UNSUPPORTED_ICONS. In that other mode the row taps back to
     * MODE_MISSING_ICONS and numApps is unused. Example: numApps 4 puts 4 into the plural
     * subtitle. Every variant carries footerId.
     */
    fun buildFallbackIconsItem(mode: Int, numApps: Int): Suggestion {
        return when (mode) {
            MODE_MISSING_ICONS -> if (numApps == 0) {
                val subtitleText = context.resources.getQuantityString(R.plurals.x_apps_are_using_fallback_icons, numApps, numApps)
                itemBuilder.createRequest(
                    subtitle = subtitleText,
                    icon = R.drawable.ic_ip_act_check_circle,
                    suppressed = true,
                    suggestion = defaultIconItem,
                    j = footerId)
            } else {
                val subtitleText = context.resources.getQuantityString(R.plurals.x_apps_are_using_fallback_icons, numApps, numApps)
                itemBuilder.createRequest(
                    subtitle = subtitleText,
                    descriptionId = R.string.button_tap_to_show,
                    icon = R.drawable.ic_ip_act_prohibit,
                    suppressed = true,
                    suggestion = defaultIconItem,
                    j = footerId,
                    mode = { bulkMode = MODE_ALL_UNSUPPORTED_ICONS })
            }
            MODE_ALL_UNSUPPORTED_ICONS -> {
                itemBuilder.createRequest(title = R.string.all_unsupported_apps,
                    descriptionId = R.string.button_tap_to_show,
                    icon = R.drawable.ic_ip_act_unknown_app,
                    suppressed = true,
                    suggestion = defaultIconItem,
                    j = footerId,
                    mode = { bulkMode = MODE_MISSING_ICONS })
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Same three cases as buildFallbackIconsItem, but the subtitle uses the missing-icons plural.
     * Only the second branch of buildItems calls it.
     */
    fun buildMissingIconsItem(mode: Int, numApps: Int): Suggestion {
        return when (mode) {
            MODE_MISSING_ICONS -> if (numApps == 0) {
                val subtitleText = context.resources.getQuantityString(
                    R.plurals.x_apps_are_missing_icons, numApps, numApps)
                itemBuilder.createRequest(
                    subtitle = subtitleText,
                    icon = R.drawable.ic_ip_act_check_circle,
                    suppressed = true,
                    suggestion = defaultIconItem,
                    j = footerId)
            } else {
                val subtitleText = context.resources.getQuantityString(
                    R.plurals.x_apps_are_missing_icons, numApps, numApps)
                itemBuilder.createRequest(
                    subtitle = subtitleText,
                    descriptionId = R.string.button_tap_to_show,
                    icon = R.drawable.ic_ip_act_prohibit,
                    suppressed = true,
                    suggestion = defaultIconItem,
                    j = footerId,
                    mode = { bulkMode = MODE_ALL_UNSUPPORTED_ICONS })
            }
            MODE_ALL_UNSUPPORTED_ICONS -> {
                itemBuilder.createRequest(title = R.string.all_unsupported_apps,
                    descriptionId = R.string.button_tap_to_show,
                    icon = R.drawable.ic_ip_act_unknown_app,
                    suppressed = true,
                    suggestion = defaultIconItem,
                    j = footerId,
                    mode = { bulkMode = MODE_MISSING_ICONS })
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Wraps a target in an AppItem. targetKey becomes the suggestion and icon the optional badge
     * (null for none). The loader and callbacks from the constructor are passed on, along with
     * scope and showClock().
     */
    fun buildAppItem(
        customizable: IconTarget,
        targetKey: BindingRef?,
        icon: Int?,
    ): AppItem {
        return AppItem(customizable,
            iconId = icon,
            suggestion = targetKey,
            colorSwatchState = scope,
            showClock = showClock(),
            presenter = iconPackLoader,
            controller = callbacks)
    }

    /**
     * The icon modes and the bulk modes share the value 1. The overlap has no effect because each
     * set is compared only against mode or bulkMode respectively.
     */
    companion object {
        private const val MODE_ICON_PACK = 0
        private const val MODE_ICON_ASSISTANT = 1

        // bulk modes: the default list, or all unsupported apps
        private const val MODE_MISSING_ICONS = 1
        private const val MODE_ALL_UNSUPPORTED_ICONS = 2
    }
}
