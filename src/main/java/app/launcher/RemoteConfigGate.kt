package app.launcher

import android.content.Context
import android.content.SharedPreferences
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.play_store.ReferrerException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Checks and accepts invite codes, including codes delivered through the Play Store referrer.
 */
class RemoteConfigGate(
    val scope: AppContextHolder,
    val context: Context,
    val inviteApi: ResultBuilder,
    val analytics: Analytics,
    val referrerClient: ClockHolder,
    val preferences: SharedPreferences,
    val remoteConfig: SettingsStore,
    val sessionManager: AnalyticsTracker
) : ConfigHolder, SearchIntent {

    /**
     * Check invite code.
     */
    suspend fun checkInvite(user: UserData, code: String) {
        val headers = RequestBuilder()
            .baseUrl(useIPv4 = true)
            .addPathSegment("invite")
            .addPathSegment("check")
            .build()
        withContext(Dispatchers.IO) {
            redeemInvite(code, user, headers)
        }
    }

    /**
     * Accepts the given invite code and logs the acceptance.
     */
    suspend fun acceptInvite(user: UserData, code: String) {
        val headers = RequestBuilder()
            .baseUrl(useIPv4 = true)
            .addPathSegment("invite")
            .addPathSegment("accept")
            .build()
        withContext(Dispatchers.IO) {
            redeemInvite(code, user, headers)
        }
        analytics.logEvent("invite_accepted")
    }

    fun savePendingInvite(code: String) {
        val current = preferences.getString(PREF_PENDING_INVITE_CODE, null)
        if (current == code) return

        if (current == null && code != "") {
            analytics.logEvent("invite_accepting_pending")
        }

        preferences.edit().putString(PREF_PENDING_INVITE_CODE, code).apply()
    }

    /**
     * Returns the pending invite code. When none is stored yet, the code is read from the
     * Play Store referrer, checked and stored.
     *
     * Returns null when accepting invites is disabled or no invite code is available.
     */
    suspend fun acceptPendingInvite(): String? {
        val allow = remoteConfig.getBoolean("allow_accepting_invites")
        if (allow != true) return null

        val pending = preferences.getString(PREF_PENDING_INVITE_CODE, null)
        if (pending != null) {
            // An empty stored code means the referrer was already checked without finding an invite.
            return if (pending != "") pending else null
        }

        val code = try {
            referrerClient.getReferrerDetails()?.parameters?.get(ARG_REFERRER_INVITE)?.apply {
                val user = sessionManager.getCurrentUser()
                checkInvite(user, this)
            }
        } catch (e: ReferrerException) {
            // Fail gracefully.
            e.log()
            return null
        } catch (e: InviteAcceptException) {
            when (e.reason.ordinal) {
                0, 1, 2, 3 -> null
                else -> return null
            }
        }

        if (code != null) require(code != "")
        savePendingInvite(code ?: "")
        return code
    }

    private companion object {
        const val PREF_PENDING_INVITE_CODE = "dralalio.launcher.key.PENDING_INVITE_CODE"
        const val ARG_REFERRER_INVITE = "invite"
    }
}
