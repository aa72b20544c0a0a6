package app.launcher

import android.database.SQLException
import android.provider.Settings

import dralalio.launcher.backend.reward.model.ApplyRewardRequest
import dralalio.launcher.invite.RewardAcceptException
import dralalio.launcher.niagarald.SessionManager
import dralalio.launcher.util.exception.ServerConnectionException
import dralalio.launcher.util.exception.VeException

/**
 * Applies the given rewards at the backend.
 */
suspend fun acceptRewards(parent: Dependencies, rewards: UserData) {
    // The three add calls run in order, so the built headers carry "rewards", "license-extension"
    // and "accept-all" in that sequence.
    val headers = RequestBuilder().apply {
        setNotifyStatsChanged(true)
        add("rewards")
        add("license-extension")
        add("accept-all")
    }.build()

    val credentials = parent.settings.buildRequestWithPublicKey(rewards)

    val androidId = Settings.Secure.getString(parent.context.contentResolver, Settings.Secure.ANDROID_ID)
    // Only the ids of locally stored purchases are sent; a database failure while loading them is
    // rethrown as RewardAcceptException, so callers catch one exception type.
    val sku = try {
        parent.resources.loadLocalPurchases().map { it.id }
    } catch (e: SQLException) {
        throw RewardAcceptException(cause = e)
    }

    val httpRequest = parent.host.buildPostRequest(
        headers,
        ApplyRewardRequest(androidId, sku),
        ApplyRewardRequest.serializer(),
        credentials,
        16
    )
    // The session is refreshed only after the transaction returns without a
    // ServerConnectionException; other exception types pass through unwrapped.
    try {
        parent.host.goneTransaction(httpRequest) { }
    } catch (e: ServerConnectionException) {
        throw RewardAcceptException(cause = e)
    }
    // If cache is not a SessionManager, the cast throws ClassCastException, which this catch does
    // not wrap.
    try {
        (parent.cache as SessionManager).refreshLocked()
    } catch (e: VeException) {
        throw RewardAcceptException(cause = e)
    }
}
