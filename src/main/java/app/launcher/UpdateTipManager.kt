package app.launcher

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.content.SharedPreferences
import dralalio.launcher.util.SwitchCaseException
import com.google.android.play.core.install.InstallException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateTipManager(
    private val settings: SettingsStore,
    private val eventLogger: EventBus,
    private val context: Context,
    @JvmField val mainHandler: CoroutineScope,
    private val updateService: ActivityResultAwaiter,
    private val preferences: SharedPreferences,
    private val tipRepository: Analytics
) {
    private val lazyValue = LazyFactory.create(LazyThreadSafetyMode.NONE) {
        tipRepository.observeUpdate(mainHandler)
    }

    suspend fun maybeShowUpdateTip() {
        if (settings.get("allow_showing_update_tip") != true) return

        fun wasDismissed(): Boolean {
            return preferences.getInt(
                "dralalio.launcher.key.UPDATE_TIP_DISMISSED",
                0
            ) == 1303
        }

        if (wasDismissed()) return

        val connected = withContext(Dispatchers.IO) { isConnected(context) }
        if (!connected) return

        val update = fetchUpdateInfo() ?: return
        if (update.kind == 2
            && update.count != null
            && update.count >= 30) {
            eventLogger.post(ChangeType.NEW_UPDATE_AVAILABLE) {
                awaitUpdateResult(this@UpdateTipManager, update)
            }
        }
    }

    suspend fun fetchUpdateInfo(): CollectionSource? {
        return try {
            val centralLocalRepository = lazyValue.value
            with(DialogErrors) {
                centralLocalRepository.fetchSource()
            }
        } catch (_: InstallException) {
            null
        } catch (e: Exception) {
            ErrorLogger.log(e)
            null
        }
    }

    private companion object {
        suspend fun awaitUpdateResult(
            state: UpdateTipManager,
            source: CollectionSource
        ): UpdateTipResult {
            val activity = state.updateService.awaitActivity()
            try {
                with(state.lazyValue.value) {
                    track(source, activity.get() ?: return UpdateTipResult.FAILED_UPDATE)
                }
            } catch (e: IntentSender.SendIntentException) {
                ErrorLogger.log(e)
                return UpdateTipResult.FAILED_UPDATE
            }
            // Wait for the result to see whether the user accepted or declined
            return when (val code = state.updateService.awaitTimeout(5408)?.requestCode) {
                null -> UpdateTipResult.FAILED_UPDATE
                Activity.RESULT_OK -> UpdateTipResult.ACCEPT_UPDATE
                Activity.RESULT_CANCELED -> UpdateTipResult.DISMISS_UPDATE
                1 -> UpdateTipResult.FAILED_UPDATE
                else -> throw SwitchCaseException(code)
            }
        }
    }
}
