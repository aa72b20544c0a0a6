/*
 * Stores the user's icon votes as a JSON list of AppVoteRecord under one preference key, reports
 * whether votes exist here or on another device, and derives the voting time left from a cached
 * end date. uploadVotes separately posts just the app user keys to the backend voting/anycons path
 * with session and device credentials.
 */
package app.launcher

import android.content.SharedPreferences
import dralalio.launcher.icon.anycon_voting.AppVoteRecord
import dralalio.launcher.niagarald.SessionManager
import dralalio.launcher.util.exception.HttpException
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.HttpUrl.Builder as UrlBuilder

class VoteStore(
    @JvmField val cache: SettingsStore,
    val prefs: SharedPreferences,
    private val api: AppContextHolder,
    private val voteService: AnalyticsTracker,
    private val codec: Badges,
    private val json: ClientConfig
) : EventLogger {
    // ==== API ====

    fun getVotes(): List<AppVoteRecord> {
        // A missing key yields the default, and both that and a stored null end in an empty list
        // without any decoding.
        val votesJson = prefs.getString(KEY_ANYCON_VOTING_VOTES, "") ?: return emptyList()
        if (votesJson.isEmpty()) return emptyList()
        return ClientConfig.decode(votesJson, ListSerializer(AppVoteRecord.serializer()))
    }

    fun setVotes(votes: List<IconTarget>) {
        val votesRecords = votes.map { AppVoteRecord(it.app.userKey, it.title) }
        with(prefs.edit()) {
            putString(
                KEY_ANYCON_VOTING_VOTES,
                json.encode(ListSerializer(AppVoteRecord.serializer()), votesRecords)
            )
            apply()
        }
    }

    fun hasVotes(): Boolean {
        val votesJson = prefs.getString(KEY_ANYCON_VOTING_VOTES, "")
        val votedOnOtherDevice = prefs.getBoolean(KEY_ANYCON_VOTING_VOTED_ON_OTHER_DEVICE, false)
        // Either locally saved votes or the other-device flag counts, so this can be true while
        // getVotes returns an empty list.
        return !votesJson.isNullOrEmpty() || votedOnOtherDevice
    }

    fun getTimeRemaining(): Long {
        val now = System.currentTimeMillis()
        // A missing end date counts as 0, so the difference goes negative and clamps to 0; an end
        // of 10,000 ms at a now of 4,000 ms gives 6,000.
        return (cache.getLong(CACHE_ANYCON_VOTING_END_DATE) ?: 0L).minus(now).coerceAtLeast(0L)
    }

    // ==== Backend Requests ====

    suspend fun uploadVotes(votes: List<IconTarget>) {
        val url = UrlBuilder().apply {
            applyBackendHost(true)
            addPathSegment("voting")
            addPathSegment("anycons")
        }.build()
        val deviceId =
            (voteService as SessionManager).getCurrentUser()?.preferences ?: throw HttpException(400, null)
        val session = codec.fetchSession()
        val credentials = Credentials(session, deviceId)
        val request = jsonPostRequest(
            api,
            url,
            votes.map { it.app.userKey },
            ListSerializer(String.serializer()),
            credentials
        )
        withContext(IO) {
            api.execute(request)
        }
    }

    private companion object {
        const val KEY_ANYCON_VOTING_VOTES = "dralalio.launcher.key.ANYCON_VOTING_VOTES"
        const val KEY_ANYCON_VOTING_VOTED_ON_OTHER_DEVICE = "dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE"
        const val CACHE_ANYCON_VOTING_END_DATE = "anycon_voting_end_date"
    }
}
