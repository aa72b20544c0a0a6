package app.launcher

import android.content.SharedPreferences
import android.widget.Toast
import app.launcher.IconRefreshMode as IconAssistantMode
// The custom icons question's answers are the tags of its sheet (DialogActionHandler 20): the enum IconAssistantMode.
import app.launcher.IconAssistantMode as CustomIconsAction
import dralalio.launcher.R
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.ServerUnreachableException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IconAssistant(
    val iconCache: IconResourceProvider,
    val iconPackPrefs: IconPackRepository,
    iconSizes: IconSizeManager,
    val iconPackRepository: IconPackRepository,
    val iconManager: IconManager,
    val packageValidator: IconPackValidator,
    val dialogs: DialogPresenter,
    val iconSourceProvider: IconSourceProvider,
    val actionQueue: ActionJobQueue,
    val eventLogger: EventLogger,
    val client: Client,
    val iconSettings: IconSettings,
    val preferences: SharedPreferences,
    val shortcutSessionFactory: ShortcutSessionFactory,
    val sessionFactory: IconSessionFactory,
    val backupController: BackupDeps,
    val errorReporter: ErrorReporter2,
    val shortcutPackManager: ShortcutPackManager,
    val permissionManager: PermissionManager,
    val connectivity: ConnectivityHolder,
    val serverClient: ServerClient,
    val accountSession: AccountSession,
    val stateHolder: IconLoaderApi,
    val assistantDeps: AssistantDeps,
) {
    companion object {
        /**
         * Adds one icon pack entry to the chooser; the entry is checked when it is the selected pack.
         */
        @JvmStatic
        fun startWatching(
            builder: DialogBuilder,
            selected: Ref.ObjectRef<String?>,
            assistant: IconAssistant,
            pack: Coroutine
        ) {
            builder.item(
                icon = { pack.loadIcon() },
                title = pack.packageState,
                onClick = { screen -> assistant.restoreIcons(screen, pack) },
                selected = selected.element == pack.context,
                summary = pack.iconRepository,
                pack = pack,
            )
        }

        /**
         * Reacts to a change of [packageName]; [pack] is the icon pack that is currently selected.
         */
        suspend fun resolveIconPack(
            assistant: IconAssistant,
            screen: ScreenController,
            packageName: String?,
            pack: Coroutine?
        ) {
            val packPackage = pack?.context
            if (packageName == packPackage) {
                if (packPackage == null || !ShortcutIconProvider.isSupportedPackage(packPackage)) {
                    if (!assistant.packageValidator.isIconPackValid(packPackage)) {
                        assistant.refreshSelection(screen)
                        return
                    }
                }
                if (packPackage == null) {
                    return
                }
                if (packPackage == "ginlemon.iconpackstudio.exported") {
                    assistant.runUpdate(screen, IconAssistantMode.ONLY_REFRESH)
                    return
                }
                if (packPackage != "~dots~") {
                    if (ShortcutIconProvider.isSupportedPackage(packPackage)) {
                        val resolved = assistant.shortcutPackManager.resolvePack(pack)
                        if (resolved == null) {
                            assistant.refreshSelection(screen)
                            return
                        }
                        if (assistant.shouldShowWizard()) {
                            return
                        }
                        assistant.iconPackPrefs.setIconPack(null)
                        assistant.iconPackPrefs.setIconPack(resolved)
                        assistant.runUpdate(screen, IconAssistantMode.ONLY_REFRESH)
                    }
                    return
                }
                // "~dots~" is the built-in dots entry
                if (assistant.shortcutPackManager.checkDotsPack()) {
                    assistant.iconPackPrefs.setIconPack(null)
                    assistant.iconPackPrefs.setIconPack(pack)
                    assistant.runUpdate(screen, IconAssistantMode.ONLY_REFRESH)
                } else {
                    assistant.refreshSelection(screen)
                }
                return
            }

            if (packPackage == "~dots~") {
                if (assistant.shortcutPackManager.checkDotsPack()) {
                    assistant.restoreIcons(screen, pack)
                } else {
                    assistant.refreshSelection(screen)
                }
                return
            }

            if (packPackage != null && ShortcutIconProvider.isSupportedPackage(packPackage)) {
                val resolved = assistant.shortcutPackManager.resolvePack(pack)
                if (resolved == null) {
                    assistant.refreshSelection(screen)
                    return
                }
                val permissions = assistant.permissionManager
                val granted = if (!permissions.preferences.getBoolean(
                        "dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION",
                        false
                    )
                ) {
                    permissions.requestPermission(2)
                } else {
                    true
                }
                if (!granted) {
                    assistant.refreshSelection(screen)
                    return
                }
                if (assistant.shouldShowWizard()) {
                    return
                }
                assistant.restoreIcons(screen, resolved)
                return
            }

            if (!assistant.packageValidator.isIconPackValid(packPackage)) {
                assistant.refreshSelection(screen)
            } else {
                assistant.restoreIcons(screen, pack)
            }
        }
    }

    val iconSize = iconSizes.iconCache

    /** The icon pack drawable loader (what the container hands in as [iconCache]), as the dialogs' icons load through it. */
    val iconResolver: IconPackDrawableLoader
        get() = iconCache as IconPackDrawableLoader

    suspend fun createSession(screen: ScreenController) {
        val source = withContext(Dispatchers.IO) {
            iconSourceProvider.getIconSource()
        }

        screen.switchScreen(
            if (source is ShortcutIconProvider) {
                shortcutSessionFactory.create(source)
            } else {
                sessionFactory.create()
            }
        )
    }

    /**
     * Selects [pack] as icon pack and applies it, asking first what to do with custom icons.
     * @return whether the icons were applied.
     */
    suspend fun restoreIcons(screen: ScreenController, pack: Coroutine?): Boolean {
        var mode = IconAssistantMode.RESET_ALL_CUSTOM_ICONS
        val assistantEnabled = iconSettings.isIconAssistantEnabled
        val customizedApps = iconSettings.loadCustomizedApps()
        if (assistantEnabled) {
            mode = IconAssistantMode.IA_AUTO_RESTORE
            if (pack != null && pack.cursorIndex
                && iconSettings.preferences.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true)
            ) {
                mode = IconAssistantMode.IA_AUTOCORRECT_AND_RESTORE
            }
        } else if (customizedApps.isNotEmpty()) {
            when (selectStatus(customizedApps)) {
                null -> return false
                CustomIconsAction.RESET -> {}
                CustomIconsAction.KEEP -> mode = IconAssistantMode.ONLY_REFRESH
                CustomIconsAction.ENABLE_ICON_ASSISTANT -> {
                    scheduleRefresh(screen)
                    return false
                }
            }
        }

        iconPackPrefs.setIconPack(pack)
        return runUpdate(screen, mode)
    }

    suspend fun loadAppIcon(screen: ScreenController, packageName: String, host: IconPackHost): Boolean {
        val pack = iconPackRepository.getIconPack(packageName)
        if (pack == null) {
            val context = host as LauncherActivity
            Toast.makeText(context, context.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
            return false
        }

        val drawable = iconCache.loadDrawable(host as LauncherActivity, packageName)
        val response = dialogs.showForResult(host.getDialogScope()) {
            iconPackConfirmationDialog(pack, drawable)
        }
        if (response != ScopedAction.POSITIVE) {
            return false
        }

        return restoreIcons(screen, pack)
    }

    /** The launcher's permission store, as [applyIconAssistant] asks for app categorization through it. */
    val permissionStore: PermissionManager
        get() = permissionManager

    /**
     * The icon pack settings (whether the assistant is on, its preferences), as [applyIconAssistant] and the
     * missing-icons sheet read them: the instance the container builds under [IconPackSettings].
     */
    @JvmField val settings: IconPackSettings = (DelayHelper.getKoinInstance().scopeRegistry.rootScope as Injector)
        .get(ProviderKeys.keyOf(IconPackSettings::class.java), null, null) as IconPackSettings

    /** The selected icon pack's repository, as the missing-icons sheet reads the pack's label from it. */
    @JvmField val packageState: IconPackRepository = iconPackRepository

    /** The icon pack settings, as the icon pack progress dialog reads the selected pack from them. */
    @JvmField val packSettings: IconPackSettings = settings

    /** The dialogs' icon loader (what the container hands in as [iconCache]): the pack chooser's action icons. */
    @JvmField val dialogIcons: IconPackDrawableLoader = iconCache as IconPackDrawableLoader

    /** The Anycons voting store (VoteStore, which the container hands in as [eventLogger]). */
    @JvmField val iconPackLoader: EventLogger = eventLogger

    /** The report services that the Anycons preview video is played with. */
    @JvmField val observerHub: ReportBundle = (DelayHelper.getKoinInstance().scopeRegistry.rootScope as Injector)
        .get(ProviderKeys.keyOf(ReportBundle::class.java), null, null) as ReportBundle

    /** The scope the pack chooser's jobs run on: the application scope, as [select] uses it. */
    @JvmField val workScope: WorkScope = (DelayHelper.getKoinInstance().scopeRegistry.rootScope as Injector)
        .get(ProviderKeys.keyOf(AppScope::class.java), null, null) as AppScope

    /** The Icon Assistant sheet's auto-apply button: its title and summary. */
    @JvmField val autoApplyTitle: CharSequence
    @JvmField val autoApplySummary: CharSequence

    init {
        val context = (DelayHelper.getKoinInstance().scopeRegistry.rootScope as Injector)
            .get(ProviderKeys.keyOf(android.content.Context::class.java), null, null) as android.content.Context
        autoApplyTitle = context.getText(R.string.icon_assistant_feature_autocorrect_title)
        autoApplySummary = context.getText(R.string.icon_assistant_feature_auto_apply_summary)
    }

    /** The onboarding flags (OnboardingManager, bound as Balancer); turning the assistant on or off marks its tip (32768) as done. */
    val iconPackStore: OnboardingManager
        get() = (DelayHelper.getKoinInstance().scopeRegistry.rootScope as Injector)
            .get(ProviderKeys.keyOf(Balancer::class.java), null, null) as OnboardingManager

    /** Opens the icon pack chooser for [screen] ([refreshSelection]) on the application scope. */
    fun select(screen: ScreenController) {
        val appScope = (DelayHelper.getKoinInstance().scopeRegistry.rootScope as Injector)
            .get(ProviderKeys.keyOf(AppScope::class.java), null, null) as AppScope
        appScope.launch { refreshSelection(screen) }
    }

    /** "Edit icons individually" (with icons missing from the pack): opens the edit icons screen. */
    suspend fun execute(screen: ScreenController) = createSession(screen)

    fun scheduleRefresh(screen: ScreenController) {
        dialogs.show {
            customIconsReviewDialog(this@IconAssistant, screen)
        }
    }

    /**
     * @return true when the device is online but the server could not be reached.
     */
    suspend fun shouldShowWizard(): Boolean {
        if (!connectivity.isOnline()) {
            return false
        }

        if (!serverClient.pingServer()) {
            errorReporter.handle(ServerUnreachableException(3, null, null), null)
            return true
        }

        return false
    }

    suspend fun runUpdate(
        screen: ScreenController,
        mode: IconAssistantMode
    ): Boolean {
        val progress = dialogs.showProgress {
            iconUpdateProgressDialog(mode, this@IconAssistant)
        }
        val applied = try {
            val result = iconManager.taskFactory.create(mode).run()
            val changedCount = result.changedCount
            if (mode == IconAssistantMode.IA_AUTOCORRECT_AND_RESTORE && changedCount != 0) {
                dialogs.awaitDialog {
                    autocorrectResultDialog(this@IconAssistant, changedCount, screen)
                } != ScopedAction.NEGATIVE
            } else {
                true
            }
        } catch (e: ServerConnectionException) {
            errorReporter.handle(e, null)
            false
        }
        dialogs.dismissProgress(progress, false)

        if (!applied || mode == IconAssistantMode.IA_AUTOCORRECT_AND_RESTORE) {
            return applied
        }

        val customIcons = iconSettings.loadCustomIcons(false)
        if (customIcons.isEmpty()) {
            return applied
        }
        when (selectResult(customIcons)) {
            RestoreChoice.OPEN_EDITOR -> createSession(screen)
            RestoreChoice.LATER -> scheduleRefresh(screen)
            else -> {}
        }
        return applied
    }

    /**
     * Asks what to do with the apps that have custom icons.
     * @return the chosen action, or null if nothing was chosen.
     * @throws IllegalArgumentException if [items] is empty or more than one action was returned.
     */
    suspend fun selectStatus(items: Collection<CustomIconEntry>): CustomIconsAction? {
        require(items.isNotEmpty())

        val results: List<CustomIconsAction> = dialogs.fetchResults {
            customIconsDialog(items)
        }
        require(results.size <= 1)
        return if (results.size == 1) results.first() else null
    }

    /**
     * Asks how to continue after the icons were applied.
     * @return the chosen option, or null if nothing was chosen.
     * @throws IllegalArgumentException if [items] is empty or more than one option was returned.
     */
    suspend fun selectResult(items: Collection<CustomIconEntry>): RestoreChoice? {
        require(items.isNotEmpty())

        val count = items.size
        val results: List<RestoreChoice> = dialogs.fetchResults {
            restoreCustomIconsDialog(count, this@IconAssistant)
        }
        require(results.size <= 1)
        return if (results.size == 1) results.first() else null
    }

    /**
     * Shows the icon pack chooser. A selected pack that is no longer available is cleared first.
     */
    suspend fun refreshSelection(screen: ScreenController) {
        // Shared with the chooser entries, which read the current selection.
        val selected = Ref.ObjectRef<String?>()
        val currentPackage = iconPackPrefs.getIconPackPackage()
        selected.element = currentPackage
        val packs = iconPackRepository.getIconPacks(currentPackage)
        val customIconsCount = iconSettings.loadCustomIcons(true).size
        val selectedPack = packs.firstOrNull { it.context == selected.element }
        if (selectedPack == null && selected.element != null) {
            iconPackPrefs.setIconPack(null)
            iconManager.clearIconCaches()
            selected.element = null
        }
        val dialogState = Ref.BooleanRef()
        dialogs.show {
            iconPackChooserDialog(
                this@IconAssistant,
                customIconsCount,
                selectedPack,
                packs,
                dialogState,
                screen,
                selected
            )
        }
    }
}

/** Whether the icon assistant corrects the icons of newly added apps too (on unless turned off). */
val IconPackSettings.autoApplyForNewIcons: Boolean
    get() = preferences.getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true)
