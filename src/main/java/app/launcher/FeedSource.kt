/*
 * Drives the flow that asks the user to make this app the home launcher or to update it, and
 * builds the prompts for both. A request starts in showDefaultPrompt, which asks for the home role
 * through RoleManager when supported and otherwise falls back to openHomeSettings. Both paths end
 * by waiting for the resume signal and asking the host to re-check the launcher state. Changes go
 * out on eventBus as ChangeType values; matches decides whether a type applies, and resolve builds
 * its prompt. The isDefault flag is set by onAnswer and read by matches.
 */
package app.launcher

import android.app.ActivityOptions
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import dralalio.launcher.R
import dralalio.launcher.analytics.EventTracker
import dralalio.launcher.ui.FakeActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.util.exception.ActivityLaunchFailedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

class FeedSource(
    val context: Context,
    val host: FolderPreview,
    val prefs: Analytics,
    val eventBus: EventBus,
    @JvmField val scope: CoroutineScope,
    val strings: SettingsStore,
    @JvmField val delayer: AppScope,
    val updateChecker: Images,
    val analytics: AnalyticsTracker2
) : Analytics2, Matcher3,
    DialogCallback, WidgetMarker {

    /**
     * Starts true, so matches reports SET_DEFAULT_LAUNCHER as not applicable until onAnswer stores
     * a negative answer.
     */
    var isDefault = true

    /**
     * Registers with the host's listeners before posting, so this object is already a listener
     * when the first UPDATE_LAUNCHER event goes out.
     */
    init {
        (host as DefaultLauncherChecker).listeners.add(this)
        eventBus.post(ChangeType.UPDATE_LAUNCHER, this)
    }

    /** Opens the default launcher in the system settings if possible */
    suspend fun openHomeSettings(view: View?, createdNewInTask: Boolean): Boolean {
        try {
            /* Open Home Settings intent */
            ActivityLauncher.startActivityOrThrow(Intent(Settings.ACTION_HOME_SETTINGS), context, view)
        } catch (e: ActivityLaunchFailedException) {
            // Fallback when the settings screen cannot be started: FakeActivity is enabled only
            // for the length of one home intent, then reset to its manifest default state.
            // DONT_KILL_APP keeps the process alive through both toggles.
            try {
                /* Show default launcher popup */
                val packageManager = context.packageManager
                val componentName = ComponentName(context, FakeActivity::class.java)
                packageManager.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
                context.startActivity(
                    Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_HOME)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                packageManager.setComponentEnabledSetting(
                    componentName,
                    PackageManager.COMPONENT_ENABLED_STATE_DEFAULT,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: ActivityNotFoundException) {
                // Neither catch rethrows, so the method still waits for the resume signal and
                // re-checks state after a failure.
                CommonHelpers.showToast(context, R.string.error_unknown, context, 0)
            } catch (e: Exception) {
                Toast.makeText(
                    context,
                    context.getString(R.string.error_something_went_wrong),
                    Toast.LENGTH_SHORT
                ).show()
                Logger2.logError(e)
            }
        }
        (updateChecker as ActivityLauncher2).resumeSignal.await()
        // The await suspends until the screen returns, so the check runs after the user has had a
        // chance to change the default.
        return (host as DefaultLauncherChecker).updateLauncherState(createdNewInTask)
    }

    /**
     * SET_DEFAULT_LAUNCHER applies only while the last answer was negative; UPDATE_LAUNCHER defers
     * to the host; any other type throws.
     */
    override fun matches(value: ChangeType): Boolean {
        return when (value) {
            ChangeType.SET_DEFAULT_LAUNCHER -> !isDefault
            ChangeType.UPDATE_LAUNCHER -> (host as DefaultLauncherChecker).isDefault
            else -> throw SwitchCaseException(value)
        }
    }

    /**
     * Three outcomes: already default without prompting, a dialog answer that is not POSITIVE, or
     * the result of the system prompt.
     */
    override suspend fun resolveDefaultState(): DefaultLauncherState {
        if ((host as DefaultLauncherChecker).updateLauncherState(false)) return DefaultLauncherState.ALREADY_DEFAULT
        if (showDialog(delayer, DialogSpec(26)) != Decision.POSITIVE) return DefaultLauncherState.STILL_NOT_DEFAULT
        return if (showDefaultPrompt(
                null,
                false
            )
        ) DefaultLauncherState.NOW_DEFAULT else DefaultLauncherState.STILL_NOT_DEFAULT
    }

    /**
     * Opens the Play Store listing of this launcher
     *
     */
    fun openPlayStoreListing(view: View?): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.Builder()
            .scheme("market").authority("details")
            .appendQueryParameter("id", "dralalio.launcher")
            .build()
        val uri = Uri.Builder().scheme("android-app")
        intent.putExtra(
            Intent.EXTRA_REFERRER,
            uri.authority(context.packageName).build()
        )

        // Look for the Play Store among the activities that handle the intent
        val playStore = queryDefaultLauncher(context.packageManager, intent)
            .find { it.activityInfo.applicationInfo.packageName == "com.android.vending" }
        // Pinning the component to the Play Store activity keeps other handlers of market links
        // out. Returning false lets openExternalDownload fall back to a web link.
        return if (playStore != null) {
            val activityInfo = playStore.activityInfo
            intent.component = ComponentName(
                activityInfo.applicationInfo.packageName,
                activityInfo.name
            )
            ActivityLauncher.startActivity(intent, context, view)
            true
        } else false
    }

    /**
     * Asks the user to set this launcher as the default one
     */
    fun promptSetAsDefault(
        view: View?
    ) {
        // Fire-and-forget: the Boolean result of the prompt is dropped here.
        scope.launch { showDefaultPrompt(view, true) }
    }

    override fun onAnswer(
        createdNewInTask: Boolean,
        delayed: Boolean
    ) {
        // The extra first-time event is logged only while the stored value under that key is still
        // the default 0.
        if (createdNewInTask) {
            val tracker = analytics as EventTracker
            tracker.logEvent("launcher_set_as_default")
            if ((host as DefaultLauncherChecker).prefs.getLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", 0) == 0L)
                tracker.logEvent("launcher_set_as_default_first")
        }
        // isDefault ends false only when both flags are false, which is the one case where matches
        // then reports SET_DEFAULT_LAUNCHER.
        this.isDefault = createdNewInTask || delayed
        eventBus.post(ChangeType.SET_DEFAULT_LAUNCHER, this)
    }

    suspend fun showDefaultPrompt(view: View?, createNewInTask: Boolean): Boolean {
        // The role request intent is built on the background dispatcher. A null intent, from
        // missing support or a missing RoleManager, sends the flow to openHomeSettings instead.
        val intent = (if (AudioFlags.roleRequestSupported) {
            withContext(BackgroundDispatcher.instance) {
                context.getSystemService(RoleManager::class.java)
                    ?.createRequestRoleIntent(RoleManager.ROLE_HOME)
            }
        } else null) ?: return openHomeSettings(view, createNewInTask)
        intent.sourceBounds = view?.screenBounds()
        val options =
            if (view != null) {
                // Example: for a view 300 wide and 200 high, the animation starts at x = (300 -
                // 200) / 2 = 50, y = 0, from a 200 by 200 square.
                val measuredWidth = view.measuredWidth
                val measuredHeight = view.measuredHeight
                // Scale up from the largest centered square of the view
                if (measuredWidth >= measuredHeight) ActivityOptions.makeScaleUpAnimation(
                    view,
                    (measuredWidth - measuredHeight) / 2,
                    0,
                    measuredHeight,
                    measuredHeight
                )
                else ActivityOptions.makeScaleUpAnimation(
                    view,
                    0,
                    (measuredHeight - measuredWidth) / 2,
                    measuredWidth,
                    measuredWidth
                )
            }
            else ActivityOptions.makeCustomAnimation(
                context,
                R.anim.slide_in_bottom,
                R.anim.slide_out_top,
            )
        val bundle = ActivityOptionsHelper.toBundle(options)
        // Taken before launching so the elapsed-time check below measures from the start of the
        // request.
        val currentTime = System.currentTimeMillis()
        scope.launch {
            eventBus.post(ChangeType.SET_DEFAULT_LAUNCHER, this@FeedSource)
        }
        // Completes when the resume signal fires, so select can stop waiting if no activity result
        // arrives first.
        val resumed = scope.launch {
            (updateChecker as ActivityLauncher2).resumeSignal.await()
        }
        val result = scope.async {
            delayer.launchForResult(intent, bundle)
        }
        // Whichever finishes first: the request's result, or the job above (no result)
        val launchResult = select<ActivityResult?> {
            result.onAwait { it }
            resumed.onJoin { null }
        }

        // Any other outcome, such as a late cancel, a resume with no result, or a non-cancelled
        // code, only re-checks the launcher state.
        return if (
        // A cancelled result that came back within 500 ms falls back to the home settings
            !currentTime.isWithinMillis(500L)
            || launchResult == null
            || launchResult.resultCode != 0
        ) (host as DefaultLauncherChecker).updateLauncherState(createNewInTask)
        else openHomeSettings(view, createNewInTask)
    }

    /**
     * Posts UPDATE_LAUNCHER and leaves isDefault unchanged, so dismissing the dialog does not
     * count as an answer.
     */
    override fun onCancel() {
        eventBus.post(ChangeType.UPDATE_LAUNCHER, this)
    }

    /**
     * Builds the prompt shown for the given [changeType]
     */
    override fun resolve(
        changeType: ChangeType,
        activity: ContinuationOwner
    ): ActionEvent {
        // Every prompt uses the same builder call with only the title, button, icon and
        // ClickHandler number changing; any other change type throws.
        return when (changeType) {
            ChangeType.UPDATE_LAUNCHER -> {
                // An expired version gets an acknowledgement prompt, while any other version gets
                // one whose button leads to more information.
                if ((host as DefaultLauncherChecker).isVersionExpired())
                    (activity.promptBuilder as ConnectionProvider).create(
                        activity,
                        R.string.update_prompt_issue_title,
                        null,
                        R.string.button_okay,
                        null,
                        R.drawable.ic_ip_act_alert,
                        0,
                        ClickHandler(this, 2)
                    )
                else (activity.promptBuilder as ConnectionProvider).create(
                    activity,
                    R.string.update_prompt_outdated_title,
                    null,
                    R.string.button_learn_more,
                    null,
                    R.drawable.ic_ip_act_alert,
                    0,
                    ClickHandler(this, 3)
                )
            }

            // The title changes with whether the stored value under that key is still 0.
            ChangeType.SET_DEFAULT_LAUNCHER -> (activity.promptBuilder as ConnectionProvider).create(
                activity,
                if ((host as DefaultLauncherChecker).prefs.getLong(
                        "dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE",
                        0
                    ) == 0L
                ) R.string.select_home_first_time
                else R.string.select_home_again,
                null,
                R.string.button_sure,
                null,
                R.drawable.ic_ip_act_home,
                0,
                ClickHandler(this, 1)
            )

            else -> throw SwitchCaseException(changeType)
        }
    }

    /**
     * Attempts to open the Play Store to download the latest version.
     * Failing that, opens the configured external download link or
     * a default one instead.
     *
     */
    fun openExternalDownload(view: View?) {
        // The Play Store is tried first; the stored link is used only when no Play Store activity
        // handles the listing, and a built-in address only when no link is stored.
        if (openPlayStoreListing(view)) return
        var externalUrl = strings.getString(
            "external_download_link"
        )
        if (externalUrl == null) externalUrl = "https://launcher-downloads.example/releases"
        openUrl(context, externalUrl)
    }
}
