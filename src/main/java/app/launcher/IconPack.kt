/*
 * Carries the launcher's controllers for item actions and runs those actions: uninstalling an app
 * or removing a shortcut, launching an app by its launch intent or through LauncherApps, and
 * recording each open. Both launchApp and logItemClick go through onItemOpened. It stores the last
 * opened target in iconTarget, limits analytics logging per item, and records the open on the open
 * tracker's scope. checkAndRefresh shows a usage prompt and reports whether the user accepted it.
 */
package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import dralalio.launcher.R
import dralalio.launcher.util.SwitchCaseException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

class IconPack(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    val overlayController: AppScope,
    val extractor: ManagedProfileController,
    val errorReporter: ItemDialogHost,
    val wakeLockController: OpenTracker,
    val actionHandler: ShortcutController,
    val preferences: Ads,
    val itemStatsRepository: ErrorReporter,
    val appHolder: SettingsBase,
    val folderAdapter: WidgetPrefsController,
    val migrationHelper: UserProfileManager,
    val intentBuilder: LauncherSettings,
    val rippleController: OverlayController,
    val ratingHelper: RatingTracker,
    val appOpenScheduler: ConnectionFlow,
    val sideMenuState: BackupController,
    themeManager: SearchIndex,
    val monochromeMode: MorningModeScheduler,
    val localeController: ItemHolder<*>,
    wrapperFactory: ModuleR,
    val screenTracker: ScreenTrackerRef
) {

    val taskQueue = TaskQueue(wrapperFactory, scope)

    /** The screen controller ([screenTracker] typed), as the Java item actions read the current screen from it. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val scopeOwner: Lazy<ScreenController> = screenTracker as Lazy<ScreenController>

    /** Where the Java items report a clicked item's key (the container's click registry beside the popup's). */
    @JvmField val cache: ItemClickCache = ItemClickCache(ColorPalette3(), wrapperFactory)

    /** The item popups' presenter, as the launcher's own items open their popup through it (SpecialShortcutAction). */
    @JvmField val tracker: PopupWidgetPresenter = GlobalContext.get().get()

    /** The Pro purchase manager (a ProPurchaseManager), as the launcher's Pro item opens the purchase screen from it. */
    @JvmField val interval: Any = GlobalContext.get().get<ProPurchaseManager>()

    /** The user profiles ([migrationHelper]), as the item actions refresh them. */
    @JvmField val dispatcher: UserProfileManager = migrationHelper

    /** The launcher apps callback ([intentBuilder]), as the item actions read the profiles' app market from it. */
    @JvmField val provider: LauncherSettings = intentBuilder

    /** The permission checker ([themeManager]), as the call-phone request reads it. */
    @JvmField val callbacks: SearchIndex = themeManager

    /** [onItemOpened] under the name the Java items call it; a launch without a source counts as a plain open. */
    fun logItemClick(from: Screen, item: IconTarget, source: LaunchSource?, slot: Int) {
        // A null source becomes PlainLaunch. Unless PlainLaunch is one of the step types that
        // onItemOpened tests, such an open is flagged as neither an action, folder nor shelf item.
        onItemOpened(from, item, source ?: PlainLaunch, slot)
    }

    /**
     * A marker for opens that have no launch source. It holds no state, so a single shared
     * instance serves every such call.
     */
    internal object PlainLaunch : LaunchSource

    /**
     * Picks the action by target kind. An app goes to the system uninstall screen, and a shortcut
     * cache entry is removed through actionHandler. Any other target throws SwitchCaseException
     * instead of being ignored.
     */
    suspend fun uninstall(iconTarget: IconTarget) {
        when (iconTarget) {
            is AppTarget -> {
                uninstallApp(iconTarget.userComponent)
            }

            is CacheEntry -> {
                actionHandler.removeShortcut(iconTarget, null, true)
            }

            else -> throw SwitchCaseException(iconTarget)
        }
    }

    /**
     * Only starts the system uninstall screen and does not wait for the outcome. setData replaces
     * the URI given to the constructor with one of scheme "package", the package name as its body
     * and the class name as its fragment. EXTRA_USER directs the request at the component's
     * profile.
     */
    fun uninstallApp(component: UserComponent) {
        val packageName = component.component.packageName
        val intent = Intent(
            Intent.ACTION_DELETE,
            Uri.parse("package:${packageName}")
        ).setData(
            Uri.fromParts(
                "package",
                packageName,
                component.component.className
            )
        )
            .putExtra(Intent.EXTRA_USER, component.user)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NEW_TASK is set because the start goes through a plain Context rather than an activity.
        try {
            context.startActivity(intent)
        } catch (err: ActivityNotFoundException) {
            // The fallback asks for ACTION_UNINSTALL_PACKAGE with only the package URI and no user
            // extra. If that also finds no handler, the error is reported and not thrown, so
            // callers never see ActivityNotFoundException.
            try {
                context.startActivity(
                    Intent(
                        Intent.ACTION_UNINSTALL_PACKAGE,
                        Uri.parse("package:${packageName}")
                    )
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (err2: ActivityNotFoundException) {
                (itemStatsRepository as ErrorReporterImpl).report(err2, null)
            }
        }
    }

    fun launchApp(
        iconTarget: AppTarget,
        sourceView: View?,
        elementType: PromptStepBase,
        options: Bundle?,
        slot: Int
    ) {
        try {
            // The current screen is read inside the try, so a failure here shows the same error as
            // a failed launch.
            val activity = (screenTracker.value as ScreenTracker).currentScreen()
            // An intent launch takes its lazily built intent and attaches the view's on-screen
            // bounds, or null without a view. Otherwise the main activity is started for the
            // component in its user profile.
            if (iconTarget.launchViaIntent) {
                iconTarget.launchIntent
                    .value
                    .also { intent ->
                        intent.sourceBounds = sourceView?.let {
                            ViewBounds.onScreen(it)
                        }
                        context.startActivity(intent, options)
                    }
            } else {
                (extractor.provider as LauncherAppsHolder).launcherApps.startMainActivity(
                    iconTarget.userComponent.component,
                    iconTarget.userComponent.user,
                    sourceView?.let {
                        ViewBounds.onScreen(it)
                    },
                    options
                )
            }
            // This runs only when the launch returned without throwing, so failed launches are
            // never recorded or counted.
            onItemOpened(activity, iconTarget, elementType, slot)
        } catch (e: Exception) {
            // The missing-app dialog appears only when the target is no longer available and the
            // launch came from a view. Every other failure shows the generic not-available toast.
            if (!iconTarget.isAvailable() && sourceView != null) {
                Dialogs.showMissingApp(
                    errorReporter,
                    iconTarget
                )
            } else {
                Toasts.showToast(
                    context,
                    R.string.error_app_not_available,
                    context,
                    0
                )
            }
        }
    }

    /**
     * Records one open of an item. The step type decides which flags go to the tracker, and only a
     * ShelfStep of kind 14 counts as a shelf item.
     */
    fun onItemOpened(
        activity: Screen,
        iconTarget: IconTarget,
        elementType: PromptStepBase,
        slot: Int
    ) {
        // Keeps the most recently opened target, whatever its kind.
        this.iconTarget = iconTarget
        val ctx = wakeLockController as ItemOpenTracker
        val currentTimeMillis = System.currentTimeMillis()
        val isActionItem = elementType is ActionItemStep
        val isFolderHost = elementType is FolderStep
        val isShelfItem =
            elementType is ShelfStep && elementType.kind == 14
        // Analytics events are logged at most once every 30 minutes per item
        if (currentTimeMillis >= iconTarget.lastUpdateTime) {
            iconTarget.lastUpdateTime = currentTimeMillis + 1800000
            val analytics = ctx.context
            if (isActionItem) {
                AnalyticsEvents.log(analytics, "open_action_item")
            }
            AnalyticsEvents.log(analytics, "open_item")
        }

        // The open is recorded asynchronously on the tracker's own scope, with the timestamp
        // captured above. Every open is recorded even when analytics logging was skipped.
        ctx.scope.launch {
            ctx.recordOpen(
                activity,
                isActionItem,
                isFolderHost,
                isShelfItem,
                slot,
                iconTarget,
                currentTimeMillis
            )
        }
    }

    /**
     * Returns at once, and the profile update runs later on this class's scope. A null enabled
     * value is passed through unchanged.
     */
    fun updateProfile(enabled: Boolean?, profileType: ProfileType) {

        scope.launch {
            extractor.update(profileType, enabled)
        }
    }

    companion object {

        /**
         * Measures usage from the limit's interval start up to now, turns it into minutes and
         * shows a prompt with that figure. It returns true only when the decision is POSITIVE, so
         * a dismissed or negative prompt gives false.
         */
        @JvmStatic
        suspend fun checkAndRefresh(
            iconPack: IconPack,
            iconTarget: IconTarget,
            usageLimit: UsageLimit
        ): Boolean {
            val title = iconTarget.title
            val now = System.currentTimeMillis()
            val lastFetchedAt = usageLimit.interval

            val sessionTracker = usageLimit.scheduler as SessionTracker

            val range = TimeRangeImpl(lastFetchedAt, now)
            val usage: RangeSet = sessionTracker.repository(range)
            val minutes = (RangeSet.timeUntil(usage.interval, TimeScale.MINUTES)).toInt()
            val prompt = PromptStep(title, iconTarget, minutes, 3)
            return Prompts.show(iconPack.overlayController, prompt) == Decision.POSITIVE
        }

    }

    /**
     * Null until the first onItemOpened call, then the last opened target. It is written without
     * synchronization.
     */
    var iconTarget: IconTarget? = null

}
