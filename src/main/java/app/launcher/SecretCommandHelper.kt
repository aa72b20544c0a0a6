/*
 * Turns a typed secret command into an action of the home screen. runCommand parses the text and
 * decides whether a confirmation is needed, then hands off to confirmAndRun, which checks the
 * client state, may prompt, closes search and calls executeCommand. executeCommand picks one
 * branch per command from the ordinal of the parsed command value. Collaborators come from Koin,
 * either through lazily injected fields or through get() calls made when a branch runs. Errors
 * meant for the user are raised as SecretCommandException and turned into an error dialog by
 * confirmAndRun, while toggleState gives the shared toast feedback for branches that flip an
 * on/off value.
 */
package app.launcher

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.VibrationEffect
import android.os.Vibrator
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.launcher.CalendarUtils.truncateToDay
import b.TimeRange
import dralalio.launcher.R
import dralalio.launcher.niagarald.NiagaraldClientImpl
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.exception.ClientIsOutdatedException
import java.io.File
import java.util.Calendar
import java.util.Objects
import java.util.UUID
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

/**
 * Interprets and executes the command which can be invoked by the secret search function.
 */
class SecretCommandHelper(private val activity: HomeActivity) : KoinComponent {
    private val context: Context = activity
    /**
     * The fields declared with by inject() are resolved lazily from the Koin container that
     * getKoin returns, on their first access, so a missing binding only fails when a branch
     * actually touches that field.
     */
    val dialogHost: DialogHost by inject()
    private val appSettings: AppSettings by inject()
    private val iconSettings: IconSettings by inject()
    private val configToggle: ConfigToggle by inject()
    private val niagaraldClient: NiagaraldClient by inject()
    private val homeViewModel: HomeViewModel by inject()
    val screenController: ScreenController by inject()
    val sharedPreferences: SharedPreferences by inject()
    private val appUpdateService: AppUpdateService by inject()
    private val subscriptionManager: SubscriptionManager by inject()
    private val debugOverlayState: DebugOverlayState by inject()
    private val launcherState: LauncherStateImpl by inject()
    /**
     * Unlike the injected fields, this reporter is built eagerly with the activity. Many branches
     * route their dialogs through its own dialogHost and preferences rather than through this
     * class's fields.
     */
    private val actions = DiagnosticsReporter(activity)

    /**
     * Parses and runs [command]. The confirmation prompt is skipped when [secret] matches
     * the hash of the command and the locally stored key.
     */
    suspend fun runCommand(command: String, secret: Int?) {
        // A null result means the text did not match any command. The user gets an invalid-command
        // dialog and nothing runs, so no key is created for unparsable input.
        val secretCommand = SecretCommand.parse(command, niagaraldClient)
        if (secretCommand == null) {
            dialogHost.present { dialog -> dialog.showInvalidCommand(command) }
            return
        }

        val prefKey = "dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY"
        var confirmExecution = true

        // Without a secret the prompt is always shown. A secret can only skip the prompt when it
        // equals the hash computed from this exact command text and this install's stored key.
        if (secret != null) {
            var storedUUID = sharedPreferences.getString(prefKey, null)
            // The key is created once per install on first use and persisted with apply, which
            // writes asynchronously, and later calls reuse it. A secret computed against another
            // install's key will therefore not match here.
            if (storedUUID == null) {
                storedUUID = UUID.randomUUID().toString()

                val editor = sharedPreferences.edit()

                editor.putString(prefKey, storedUUID)
                editor.apply()
            }

            // Objects.hash follows the Arrays.hashCode rule, so the value is 31 * (31 +
            // command.hashCode()) + storedUUID.hashCode() in Int arithmetic, with overflow
            // wrapping. Changing the order of the two arguments, or even a single character of the
            // command, gives a different value.
            val hash = Objects.hash(command, storedUUID)

            if (hash == secret) {
                confirmExecution = false
            }
        }

        confirmAndRun(secretCommand, confirmExecution)
    }

    /**
     * Shared feedback for toggling commands. It takes the new state returned by the toggle and
     * shows a short toast with a check mark and the enabled text for true, or a cross and the
     * disabled text for false.
     */
    fun toggleState(state: Boolean) {
        val message = if (state) {
            String.format("""✅ %s""", context.getString(R.string.state_enabled))
        } else {
            String.format("""❌ %s""", context.getString(R.string.state_disabled))
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Runs one parsed command on the caller's coroutine. Branches that must wait switch to
     * Dispatchers.IO or delay, while branches that launch into another scope or add listeners
     * return before that work finishes.
     */
    suspend fun executeCommand(secretCommand: SecretCommand) {
        val enumValue = secretCommand.value
        val params: List<String> = secretCommand.params
        // Commands whose value does not declare hasParams reject any parameter here. Commands that
        // accept parameters check their own counts inside their branches, so this line only guards
        // the no-parameter case.
        if (!enumValue.hasParams && params.isNotEmpty()) {
            throw SecretCommandException("Parameters not allowed", null)
        }
        // Dispatch is by the enum ordinal, not by name. Reordering or inserting constants in the
        // command enum silently remaps every branch below it.
        when (enumValue.ordinal) {
            // togglePreference's return value is what gets shown, so the toast reflects the state
            // the toggle reports rather than a fresh read of the preference.
            0 -> toggleState(togglePreference(sharedPreferences, "KEY_TOOLBAR", false))

            1 -> actions.showDebugDump()
            2 -> actions.showRecentEvents()

            3 -> {
                // The premium toggle result is toasted first, and the purchase screen is shown
                // afterwards with the same manager instance.
                toggleState((subscriptionManager as SubscriptionManagerImpl).togglePremium())
                (subscriptionManager as SubscriptionManagerImpl).showPurchaseScreen()
            }

            4 -> {
                val listenerHolder: ListenerHolder = get()
                val updatePreferences: UpdatePreferences = get()
                listenerHolder.shouldTryListenerFromAnswer(updatePreferences)
            }

            5 -> {
                val eventRepository: EventRepository = get()
                val dao = (eventRepository as EventRepositoryImpl).dao
                // The clear runs inside a transaction on the DAO's own database.
                withTransaction(dao.database) { dao.clearAll() }
            }

            6 -> actions.showDebugDetails()
            7 -> actions.showServerLog()
            8 -> screenController.homeScreen.rebuild()
            9 -> actions.showNextAlarm()

            10 -> {
                // This branch needs exactly one parameter. For example, a command with params
                // ["ab"] stores "ab" as the custom characters and writes icon type 3 in the same
                // editor, so both values are applied together.
                if (params.size != 1) {
                    throw SecretCommandException("Command requires exactly 1 parameter", null)
                }

                val p0 = params.first()

                val editor = sharedPreferences.edit()
                editor.putString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", p0)
                editor.putInt("dralalio.launcher.key.FAB_ICON_TYPE", 3)
                editor.apply()
            }

            // Presented through the reporter's dialog host, so the dialog content comes from the
            // reporter's describe method.
            11 -> actions.dialogHost.present { dialog -> actions.describeNotificationPermissions(dialog) }

            12 -> {
                val userProfileManager: UserProfileManager = get()
                val launcherAppsProvider: LauncherAppsProvider = get()
                val errorReporter: ErrorReporter = get()
                // Sets up a work profile with no extra argument in the fourth slot, using
                // collaborators resolved from Koin at call time.
                ProfileSetup.setUp(userProfileManager, launcherAppsProvider, errorReporter, null, ProfileType.WORK)
            }

            13 -> actions.showReportChannel()

            14 -> {
                val pricingHelper: PricingHelper = get()
                (pricingHelper as PricingHelperImpl).setBannerPriceEnabled(true)
            }

            15 -> {
                val jobsDispatcher: JobsDispatcher = get()
                // The built element is cast to a nullable JobPayload and dispatched with the job
                // arguments 3 and 1.
                val payload = TextLineElement().build() as JobPayload?
                (jobsDispatcher as JobsDispatcherImpl).dispatch(3, payload, 1)
            }

            16 -> {
                // The toggle runs on Dispatchers.IO. The toast and the restart that follow run
                // back on the caller's context once it returns.
                val enabled = withContext(Dispatchers.IO) { actions.toggleSandboxPurchases() }
                toggleState(enabled)
                // The pause gives the toast time to appear before the process is ended below.
                delay(500L)
                // Schedule a relaunch of the home screen and end the process
                val alarmManager = ContextCompat.getSystemService(activity, AlarmManager::class.java)
                if (alarmManager != null) {
                    // FLAG_IMMUTABLE is added only when the platform supports immutable pending
                    // intents. FLAG_CANCEL_CURRENT replaces any earlier pending intent with the
                    // same request code, so repeated runs schedule one relaunch.
                    val flags = if (FeatureFlags.supportsImmutablePendingIntents) {
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    } else {
                        PendingIntent.FLAG_CANCEL_CURRENT
                    }
                    // The alarm fires about 100 ms after now with RTC_WAKEUP and opens
                    // HomeActivity again. Because exitProcess follows immediately, the relaunch is
                    // what brings the launcher back.
                    alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + 100,
                        PendingIntent.getActivity(activity, 15476, Intent(activity, HomeActivity::class.java), flags)
                    )
                    exitProcess(0)
                }
                // Reached only when no AlarmManager is available. The error toast is shown and the
                // process keeps running without a restart, although the toggle has already taken
                // effect.
                Toast.makeText(activity, activity.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
            }

            17 -> {
                // A null result from the IO call is turned into a SecretCommandException, which
                // confirmAndRun shows as an error dialog, so no restart happens in that case.
                val enabled: Boolean = withContext(Dispatchers.IO) { actions.togglePurchaseFlags() }
                    ?: throw SecretCommandException("Error while toggling purchase flags")
                toggleState(enabled)
                // Same relaunch-and-exit sequence as the previous branch, after the toggled state
                // has been toasted.
                delay(500L)
                // Schedule a relaunch of the home screen and end the process
                val alarmManager = ContextCompat.getSystemService(activity, AlarmManager::class.java)
                if (alarmManager != null) {
                    val flags = if (FeatureFlags.supportsImmutablePendingIntents) {
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    } else {
                        PendingIntent.FLAG_CANCEL_CURRENT
                    }
                    alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + 100,
                        PendingIntent.getActivity(activity, 15476, Intent(activity, HomeActivity::class.java), flags)
                    )
                    exitProcess(0)
                }
                Toast.makeText(activity, activity.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
            }

            18 -> {
                val enabled = withContext(Dispatchers.IO) { actions.toggleExternalPurchaseTesting() }
                toggleState(enabled)
                // This branch waits a full second, rather than half a second, before scheduling
                // the relaunch and ending the process. It uses context, which is the same activity
                // object.
                delay(1000L)
                // Schedule a relaunch of the home screen and end the process
                val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
                if (alarmManager != null) {
                    val flags = if (FeatureFlags.supportsImmutablePendingIntents) {
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    } else {
                        PendingIntent.FLAG_CANCEL_CURRENT
                    }
                    alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis() + 100,
                        PendingIntent.getActivity(context, 15476, Intent(context, HomeActivity::class.java), flags)
                    )
                    exitProcess(0)
                }
                Toast.makeText(context, context.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
            }

            19 -> {
                // The new state of the setting, as returned by toggleSetting, is shown through the
                // shared toast.
                toggleState(toggleSetting(sharedPreferences, "dralalio.launcher.key.SLEEP_SURVEY_ENABLED", false, false))
            }

            20 -> {
                actions.showMediaDebugData()
            }

            21 -> throw SecretCommandException("Override this command with your debug action in the SecretCommandHelper", null)

            22 -> {
                // Resolves the same ListenerHolder type used by branch 4 and resets its
                // registration.
                val registrationStatus: ListenerHolder = get()
                registrationStatus.resetRegistration()
            }

            23 -> actions.dialogHost.present { dialog -> actions.describeReportChannel(dialog) }

            24 -> {
                actions.checkAvailability()
            }

            25 -> {
                // This branch throws unless the device reports Android 11 or newer, so
                // killActivity only runs on those versions.
                if (!AndroidVersion.atLeast11) {
                    throw SecretCommandException("This command is only available on Android 11 and above")
                }
                actions.killActivity()
            }

            26 -> actions.showWebViewCrash()
            27 -> actions.showWebViewVersion()
            28 -> {
                val debugExporter: DebugExporter = get()
                (debugExporter as DebugExporterImpl).export()
            }
            29 -> {
                // The updater receives the screen controller and an UpdateTracker resolved at call
                // time.
                appUpdateService.getUpdater().showUpdate(screenController, get<UpdateTracker>())
            }
            // Branches 30 to 32 differ only in which refresh scope constant is passed to
            // iconSettings.
            30 -> iconSettings.refresh(ShowRecentEventsController.ALL_ICONS)
            31 -> iconSettings.refresh(ShowRecentEventsController.ALL_LABELS)
            32 -> iconSettings.refresh(ShowRecentEventsController.APP_ALL_PROPERTIES)
            33 -> {
                actions.showScreenTimeSetup()
            }
            34 -> {
                // The client is looked up from ComponentRegistry, not from Koin. The token arrives
                // in a success listener after this branch has returned, and no failure listener is
                // added here, so a failure shows nothing.
                val attestationClient = ComponentRegistry.getInstance()
                    .get(AttestationProvider::class.java) as AttestationClient
                attestationClient.getToken(true).addOnSuccessListener { token ->
                    actions.showAttestationToken(token)
                }
            }
            35 -> {
                appSettings.setDebugOverride(true)
            }
            36 -> {
                // Opens the batched notifications screen through launchIntent with the activity as
                // context.
                launchIntent(Intent(context, BatchedNotificationsActivity::class.java), context, null)
            }
            37 -> actions.dialogHost.present { dialog -> actions.describePermissions(dialog) }

            38 -> {
                val typographyManager: TypographyManager = get()
                // Measures once with the arguments true and false. The toast formats each value to
                // two decimals, so a scale of 1.125 is shown as "1.13" under the default rounding.
                val metrics = (typographyManager as TypographyManagerImpl).metricsProvider.measure(true, false)
                val primary = metrics.scale
                val uppercase = metrics.scale
                Toast.makeText(
                    context,
                    "primary: ${String.format("%.2f", primary)}, uppercase: ${
                        String.format(
                            "%.2f",
                            uppercase
                        )
                    }",
                    Toast.LENGTH_SHORT
                ).show()
            }

            39 -> {
                val typographyManager: TypographyManager = get()
                val storeDebugExporter: StoreDebugExporter = get()
                // Builds the export from the concrete typography manager and the store exporter,
                // then runs it synchronously within this branch.
                val debugDataExport = DebugDataExport(
                    typographyManager as TypographyManagerImpl,
                    storeDebugExporter
                )
                debugDataExport.run()
            }

            40 -> {
                actions.checkCommands()
            }

            41 -> {
                val folderRepository: FolderRepository = get()
                syncFolders(folderRepository)
            }

            42 -> {
                val group = activity.rootView
                val haptics = get<HapticsController>() as HapticsControllerImpl
                // Support starts as false on non-modern platforms. On Android 11 and newer it is
                // true or false only when the vibrator answers with exactly one result of YES or
                // NO for the tick effect, and every other path leaves it null (unknown).
                var supported: Boolean? = if (!FeatureFlags.isModernPlatform) {
                    false
                } else if (AndroidVersion.atLeast11) {
                    val vibrator = haptics.vibrator
                    if (vibrator != null) {
                        val supportedEffects = vibrator.areEffectsSupported(VibrationEffect.EFFECT_TICK)
                        if (supportedEffects.size == 1) {
                            when (supportedEffects[0]) {
                                Vibrator.VIBRATION_EFFECT_SUPPORT_YES -> true
                                Vibrator.VIBRATION_EFFECT_SUPPORT_NO -> false
                                else -> null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Only an unknown result falls back to the view-based check. A root view with
                // feedback enabled turns it into true, otherwise it stays null, and a false from
                // the platform check is never overridden.
                if (supported == null) {
                    supported = if (haptics.isFeedbackEnabled(group)) true else null
                }
                // Maps the three outcomes onto three message resources, and the chosen one is
                // shown in a plain message dialog.
                val messageRes = when (supported) {
                    true -> R.string.haptics_supported_yes
                    false -> R.string.haptics_supported_no
                    null -> R.string.haptics_supported_unknown
                }
                actions.dialogHost.present { dialog -> dialog.showMessage(messageRes) }
            }

            43 -> {
                val haptics: HapticsController = get()
                val host = dialogHost
                val vibrator = (haptics as HapticsControllerImpl).vibrator
                // With no vibrator the branch shows a dialog and returns from executeCommand
                // instead of throwing, so confirmAndRun shows no error dialog.
                if (vibrator == null) {
                    host.present { dialog -> dialog.showVibratorMissing() }
                    return
                }
                (host as DialogHostImpl).showDialog { dialog -> dialog.showVibrationTest(vibrator) }
            }

            44 -> {
                val keyManager: KeyManager = get()
                (keyManager as KeyManagerImpl).updateFlags(false, 16384L)
            }

            45 -> {
                val keyManager: KeyManager = get()
                (keyManager as KeyManagerImpl).updateFlags(false, 64L)
            }

            46 -> {
                val remoteConfig: SettingsStore = get()
                // Passing true asks the settings store to refresh.
                remoteConfig.refresh(true)
            }

            47 -> {
                activity.forceCrash()
            }

            48 -> {
                actions.testAccessibility()
            }

            49 -> {
                // Reads the stored migration value, which is 0 when the key is absent, and shows
                // it next to a fixed app version number in a text dialog.
                val migrationVersion = actions.preferences.getInt("dralalio.launcher.key.VERSION_NAME", 0)

                val message = "App Version: 1303\n" +
                        "Migration Version: $migrationVersion"

                actions.dialogHost.present { dialog -> dialog.showText("Migration Progress", message) }
            }

            50 -> {
                // Removes all three voting keys in one editor, so they are cleared together when
                // apply runs.
                val editor = sharedPreferences.edit()
                editor.remove("dralalio.launcher.key.ANYCON_VOTING_VOTES")
                editor.remove("dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE")
                editor.remove("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED")
                editor.apply()
            }

            51 -> {
                val folderRepository: FolderRepository = get()
                val host = actions.dialogHost
                (host as DialogHostImpl).showDialog { dialog -> dialog.showFolderSensors(folderRepository, actions) }
            }

            52 -> {
                val uuidTitle: CharSequence = actions.activity.getText(R.string.dialog_get_niagarald_uuid)
                // Missing credentials or a missing uuid both show the text "none" rather than
                // failing.
                val credentials = (get<NiagaraldClient>() as NiagaraldClientImpl).getCredentials()
                val clientUuid: String = credentials?.uuid?.toString() ?: "none"
                actions.dialogHost.present { dialog -> dialog.showText(uuidTitle, clientUuid) }
            }

            53 -> {
                (configToggle as ConfigToggleImpl).simulateFirstRun(dialogHost)
            }

            54 -> {
                // The install-source check runs on Dispatchers.IO. Installs from Google Play get
                // an error, and others toggle the external-purchase preference and then refresh
                // purchases so the new choice is applied.
                val isPlayStoreVersion = withContext(Dispatchers.IO) { isInstalledFromPlayStore(context) }
                if (isPlayStoreVersion) {
                    throw SecretCommandException(context.getString(R.string.command_not_allowed_from_google_play_versions))
                }
                toggleState(togglePreference(sharedPreferences, "dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE", false))
                subscriptionManager.refreshPurchases()
            }

            55 -> {
                val manager = subscriptionManager as SubscriptionManagerImpl
                // The sync is launched in the manager's own scope, so this branch returns at once
                // and any failure in the sync is not caught by confirmAndRun.
                manager.scope.launch { manager.syncPurchases() }
            }

            56 -> {
                actions.requestKeyboardApiKey()
            }

            57 -> {
                (niagaraldClient as NiagaraldClientImpl).refresh(false)
            }

            58 -> {
                actions.clearSearchHistory()
            }

            59 -> {
                val internalStorage = actions.activity.filesDir
                // The token is read as text from the niagarald_data file in the app's internal
                // files directory.
                val niagaraldFile = File(internalStorage, "niagarald_data")
                val token = try {
                    niagaraldFile.readText()
                } catch (e: Exception) {
                    (actions.errorReporter as ErrorReporterImpl).report(e, null)
                    return
                }
                actions.dialogHost.present { dialog -> dialog.showText("Token", token) }
            }

            60 -> {
                val backgroundTaskManager = get<BackgroundTaskManager>() as BackgroundTaskManagerImpl
                backgroundTaskManager.register()
            }

            61 -> {
                // The dialog object is created for its side effects and the reference is not kept.
                ClientUpgradeDialog(activity, get<PermissionChecker>(), get<ErrorReporter>())
            }

            62 -> {
                val state = get<LauncherState>() as LauncherStateImpl
                val key = "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT"
                // The new value is the inverse of the stored flag, with false as the default. When
                // it differs from what is stored, it is written and every listener is told about
                // the launcher's current state.
                val suppress = !state.preferences.getBoolean(key, false)
                val preferences = state.preferences
                if (suppress != preferences.getBoolean(key, false)) {
                    preferences.edit().putBoolean(key, suppress).apply()
                    val listeners = state.listeners.items
                    // Listeners are notified from the last to the first.
                    for (i in listeners.lastIndex downTo 0) {
                        listeners[i].onStateChanged(state.owner, state.currentState())
                    }
                }
            }

            63 -> {
                val key = "dralalio.launcher.key.PRESS_HOME_TO_SEARCH"
                toggleState(togglePreference(sharedPreferences, key, false))
            }

            64 -> {
                val size = params.size
                // This branch accepts one or two parameters. Zero or three or more throw, so ["4"]
                // and ["4","l"] pass while [] does not.
                if (1 > size || size >= 3) {
                    throw SecretCommandException("Command requires 1 or 2 parameters", null)
                }

                // Only a second parameter that is exactly "l" turns the mode on. Any other second
                // value behaves like having none.
                val widartify = params.size == 2 && params[1] == "l"

                val targetWidth = params[0].toIntOrNull()
                    ?: throw SecretCommandException("Invalid widget width", null)

                val widgetManager: WidgetManager = get()

                for (view in (homeViewModel as HomeViewModelImpl).state.widgets) {
                    var flags = view.flags
                    // Sets or clears bit 0x40 on each widget's flags. For example, flags 0x45 stay
                    // 0x45 with "l" and become 0x05 without it, while other bits are untouched.
                    flags = if (widartify) {
                        flags or 0x40
                    } else {
                        flags and (0x40.inv())
                    }
                    updateWidget(
                        widgetManager,
                        view,
                        flags = flags,
                        width = targetWidth
                    )
                }
            }

            65 -> {
                if (params.size != 2) {
                    throw SecretCommandException("Command requires exactly 2 parameters", null)
                }
                // Both parameters must parse as Int, checked in order, so an invalid top padding
                // is reported before an invalid height.
                val topPadding = params[0].toIntOrNull()
                    ?: throw SecretCommandException("Invalid top padding", null)

                val targetHeight = params[1].toIntOrNull()
                    ?: throw SecretCommandException("Invalid widget height", null)

                val layoutSettings: LayoutSettings = get()
                val widgetManager: WidgetManager = get()
                (layoutSettings as LayoutSettingsImpl).setTopPadding(topPadding)
                val widgets = (homeViewModel as HomeViewModelImpl).state.widgets
                (widgetManager as WidgetManagerImpl).updateAll(widgets) { widget ->
                    widgetManager.resize(widget, targetHeight)
                }
            }

            66 -> {
                val stateHelper = debugOverlayState as DebugOverlayStateImpl
                // The flag is flipped in place, then every listener is called from last to first
                // with no payload, so listeners must read the new value from the state itself.
                stateHelper.enabled = !stateHelper.enabled
                val listeners = stateHelper.listeners.items
                for (i in listeners.lastIndex downTo 0) {
                    listeners[i].onChanged()
                }
            }

            67 -> {
                // Passes this helper to the command list dialog so that entries chosen there can
                // be run through it.
                dialogHost.present { dialog -> dialog.showSecretCommands(this) }
            }

            68 -> {
                val viewModel = homeViewModel as HomeViewModelImpl
                // Reloading is launched in the view model's scope, so it runs after this branch
                // returns.
                viewModel.scope.launch { viewModel.reloadWidgets() }
            }

            69 -> {
                val lockScreenHelper = get<LockScreenHelper>() as LockScreenHelperImpl
                // The setting is toggled in the lock screen helper's own preferences rather than
                // in this class's sharedPreferences.
                toggleState(
                    toggleSetting(
                        lockScreenHelper.preferences,
                        "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND",
                        false,
                        false
                    )
                )
            }

            70 -> screenController.setEditMode(false)

            71 -> {
                // The toast shows the negation of the value returned by togglePreference.
                toggleState(!togglePreference(sharedPreferences, "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false))
            }

            72 -> {
                val onboardingRunner: OnboardingRunner = get()
                onboardingRunner.start(screenController)
            }

            73 -> {
                // Fetches every item the wallpaper source lists, in one call.
                val wallpapers = (get<WallpaperSource>() as WallpaperSourceImpl).getItems()
                val fetcher: WallpaperFetcher = get()
                (fetcher as WallpaperFetcherImpl).fetch(wallpapers)
            }

            74 -> {
                val home = screenController.homeScreen.components
                // Creates a panel mode with the argument 4 and pushes it into the home view
                // model's panel state.
                val mode = home.panelFactory.create(4)
                (home.viewModel as HomeViewModelImpl).panelState.update(mode)
            }

            75 -> {
                val key = "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY"
                toggleState(togglePreference(sharedPreferences, key, false))
            }

            76 -> {
                val remoteConfig: SettingsStore = get()
                // The comparison with true means a missing or null remote value leaves the game
                // allowed. Only an explicit true shows the closed toast and returns.
                if (remoteConfig.getBoolean("disallow_arcade_game_secret_cmd") == true) {
                    Toast.makeText(context, R.string.arcade_closed, Toast.LENGTH_LONG).show()
                    return
                }
                val arcade: ArcadeDependencies = get()
                // The game object is built with the activity and the dependencies bundled by
                // ArcadeDependencies, and the reference is not kept.
                ArcadeGame(
                    activity,
                    arcade.context,
                    arcade.soundPlayer,
                    arcade.dialogHost,
                    arcade.analytics,
                    arcade.haptics,
                    arcade.preferences,
                    arcade.scoreStore,
                    arcade.typography,
                )
            }

            77 -> {
                // On non-modern platforms the localized error is thrown before the picker is
                // resolved from Koin.
                if (!FeatureFlags.isModernPlatform) {
                    val message: String = context.getString(
                        R.string.error_icon_shape_cmd_android_version_too_low
                    )
                    throw SecretCommandException(message)
                }
                val iconShapePicker: IconShapePicker = get()
                (iconShapePicker.dialogHost as DialogHostImpl).showDialog { dialog ->
                    dialog.showIconShapes(iconShapePicker)
                }
            }

            78 -> {
                // Branches 78 and 79 both require opt-in. Without it they show a toast and return
                // rather than throw, so no error dialog appears.
                if (!(get<WellbeingProgram>() as WellbeingProgramImpl).isOptedIn()) {
                    Toast.makeText(context, "Command unavailable without having opted into the Digital Wellbeing Initiative", Toast.LENGTH_SHORT).show()
                    return
                }
                val focusMode: FocusModeController = get()
                // Schedules a task that runs immediately when it is invoked, passing true as the
                // scheduler's second argument.
                focusMode.scheduler.schedule({ task -> task.runNow() }, true)
            }

            79 -> {
                if (!(get<WellbeingProgram>() as WellbeingProgramImpl).isOptedIn()) {
                    Toast.makeText(context, "Command unavailable without having opted into the Digital Wellbeing Initiative", Toast.LENGTH_SHORT).show()
                    return
                }
                // Focus mode is enabled only when the feature is supported and usage access is
                // granted. Otherwise the branch does nothing, with no message.
                if (FeatureFlags.supportsFocusMode && (get<PermissionChecker>() as PermissionCheckerImpl).hasUsageAccess()) {
                    val focusMode: FocusModeController = get()
                    focusMode.enable(true)
                }
            }

            80 -> {
                actions.enableSilentMode()
            }

            81 -> {
                val visibilitySensor: VisibilitySensor = get()
                visibilitySensor.trigger()
            }

            82 -> {
                val batchingScheduler = get<BatchingScheduler>() as BatchingSchedulerImpl
                val calendar = Calendar.getInstance()
                // The current time is read before truncateToDay changes the calendar. Reading it
                // afterwards would make both ends of the range equal.
                val now = calendar.timeInMillis
                truncateToDay(calendar)
                val dayStart = calendar.timeInMillis
                // The range runs from the truncated start of the day up to now. For example, at
                // 14:30 it covers the hours since the day began.
                batchingScheduler.reschedule(TimeRange(dayStart, now))
            }

            83 -> {
                val batchingScheduler = get<BatchingScheduler>() as BatchingSchedulerImpl
                batchingScheduler.reset()
            }

            84 -> {
                // This branch throws unless a work profile exists. Unlike most toggles here, the
                // preference passes true as its default.
                if (!get<UserProfileManager>().hasWorkProfile()) {
                    throw SecretCommandException("You need to have a work profile to use this command")
                }
                val key = "dralalio.launcher.key.SHOW_WORK_SECTION"
                toggleState(togglePreference(sharedPreferences, key, true))
            }

            85 -> {
                // Parameters are rejoined with dots, so the params ["a","b"] become the command
                // text "a.b".
                createShortcut(params.joinToString("."))
            }

            86 -> {
                // Parameters are rejoined with dots, the same way as in branch 85.
                val command = params.joinToString(".")
                if (command.isEmpty()) {
                    throw SecretCommandException("You need to provide a command to share", null)
                }
                // The command to share must itself parse, so only valid command text is put into
                // the link.
                if (SecretCommand.parse(command, niagaraldClient) == null) {
                    val message = """The command "$command" which you want to share is invalid"""
                    throw SecretCommandException(message, null)
                }

                val link = "https://launcher.example/" + ("c/" + command)
                val title = "/" + command
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TITLE, title)
                intent.putExtra(Intent.EXTRA_TEXT, link)
                // The share intent carries the slash-prefixed command as its title and the link as
                // its text, and it is wrapped in a chooser.
                launchIntent(Intent.createChooser(intent, title), context, null)
            }
        }
    }

    /**
     * Asks the user to confirm [command]; returns whether it should run.
     */
    suspend fun promptConfirm(command: SecretCommand): Boolean {
        // Suspends until the user picks an option in the confirmation dialog.
        val choice = dialogHost.awaitChoice { dialog -> dialog.showConfirmation(command, this) }
        var confirmed = true
        // Only the first choice confirms. The second opens the help page and cancels, and any
        // other choice cancels as well.
        when (choice.ordinal) {
            0 -> {}
            1 -> {
                openUrl(context, "https://help.launcher.example/article/74-secret-commands")
                confirmed = false
            }
            else -> confirmed = false
        }
        return confirmed
    }

    suspend fun confirmAndRun(action: SecretCommand, showPrompt: Boolean) {
        // An outdated client stops every command before any prompt. The condition is reported as
        // ClientIsOutdatedException and nothing runs.
        if ((launcherState as LauncherStateImpl).isClientOutdated) {
            val errorReporter: ErrorReporter = get()
            (errorReporter as ErrorReporterImpl).report(ClientIsOutdatedException(), null)
            return
        }
        if (showPrompt && !promptConfirm(action)) {
            return
        } else {
            // Search is dismissed before the command runs, so dialogs and screens opened by the
            // command appear over the home screen rather than the search.
            screenController.dismissSearch()
            try {
                executeCommand(action)
            } catch (e: SecretCommandException) {
                // Only SecretCommandException is turned into an error dialog. Other exceptions,
                // such as the one from createShortcut, propagate to the caller.
                dialogHost.present { dialog -> dialog.showError(e) }
            }
        }
    }

    suspend fun createShortcut(command: String) {
        // An empty command, for example one with no parameters, fails first. Then text that does
        // not parse fails with a message that quotes it.
        if (command.isEmpty()) {
            throw SecretCommandException("You need to provide a command to create a shortcut for", null)
        }

        val parsed = SecretCommand.parse(command, niagaraldClient)
        if (parsed == null) {
            val message =
                """The command "$command" for which you want to create a shortcut is invalid"""
            throw SecretCommandException(message, null)
        }

        throw IllegalArgumentException("Failed requirement.")
    }

    /**
     * Returns the global Koin context, so every inject and get call in this class resolves from
     * the application-wide container.
     */
    override fun getKoin(): Koin {
        return GlobalContext.get()
    }
}
