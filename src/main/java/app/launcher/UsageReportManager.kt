/*
 * Keeps usage-report uploads in step with the user's wellbeing opt-in, which is stored as a
 * version number in shared preferences. The manager registers itself as a preference listener when
 * constructed. Opting in records the next report time, schedules a daily upload job and logs an
 * event. Opting out writes a fresh random usage ID, logs an event and cancels that job by the same
 * code. Both upload paths build one "request-takeout" request carrying the usage ID and a token
 * header derived from it; the companion form also decodes the server's JSON answer.
 */
package app.launcher

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.work.BackoffPolicy
import androidx.work.PeriodicWorkRequestBuilder
import dralalio.launcher.backend.takeout.model.TakeoutRequestOkResponse
import dralalio.launcher.usage.report.UsageReportUploadWorker
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Request
import org.koin.java.KoinJavaComponent

class UsageReportManager(private val analytics: Analytics, private val preferences: SharedPreferences,
                         private val setting: SettingsStore,
                         private val appContexts: AppContextHolder, val repository: ErrorReporter2,
                         private val fileHasher: AppScope,
                         private val workSchedulerApi: WorkSchedulerApi,
                         private val appScope: CoroutineScope,
                         private val usageReporter: FolderPreview
                         ) :
    SharedPreferences.OnSharedPreferenceChangeListener, Hasher {

    /** The work scheduler that cancels the report's work by request code. */
    val workManager: WorkSchedulerApi get() = workSchedulerApi

    companion object {
        /** Asks the server for a copy of the usage data, as [uploadUsageReport] does, and reads the message it answers with. */
        @JvmStatic
        suspend fun uploadUsageReport(manager: UsageReportManager): TakeoutRequestOkResponse {
            val request = manager.takeoutRequest()
            val body = withContext(Dispatchers.IO) { UploadRequest(manager, request).send() }
            // Unknown keys are ignored, so extra response fields don't break decoding; a body that
            // doesn't match the model still throws.
            return Json { ignoreUnknownKeys = true }.decodeFromString(TakeoutRequestOkResponse.serializer(), body)
        }
    }

    /** The dialog navigator that the answer of a data request is shown on. */
    val label: UsageRepository
        get() = KoinJavaComponent.get<UsageRepository>(UsageRepository::class.java)

    /** The request of a copy of the usage data ("request-takeout"), which both uploadUsageReport forms send. */
    private suspend fun takeoutRequest(): Request {
        // The same ID string goes into both the URL path and the token, so the two always agree.
        val usageId = UsageId(preferences).uuid.toString()
        // The token is built on the Default dispatcher, off the caller's thread.
        val r = withContext(Dispatchers.Default) { TokenRequest(usageId).init() }
        return Request.Builder()
            .url(
                HttpUrl.Builder()
                    .configure(false)
                    .addPathSegment("request-takeout")
                    .addPathSegment(usageId)
                    .build()
            )
            .headers(
                Headers.Builder().add("X-Niagara-APIToken", r.toString()).build())
            .build()
    }

    init {
        // Registering at construction means every later change to the opt-in key reaches
        // onSharedPreferenceChanged while this object is alive.
        preferences.registerOnSharedPreferenceChangeListener(this)
    }

    override suspend fun shouldUploadUsageReport(): Boolean {
        // The checks short-circuit left to right, so updateLauncherState(false) runs only when the
        // first three pass. The casts require the injected analytics and usageReporter to be those
        // concrete types.
        return isWellbeingOptedIn() && (analytics as AnalyticsController).isEnabled
                && setting.get<Boolean?>("allow_usage_report_upload") == true
                && (usageReporter as DefaultLauncherChecker).updateLauncherState(false)
    }

    // Opted in only when the stored version matches the current one (2)
    fun isWellbeingOptedIn(): Boolean {
        // A missing key reads as 0, and any other stored version (e.g. 1) also counts as not opted
        // in.
        return preferences.getInt("dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION", 0) == 2
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        // A null key, or a change to any other key, takes neither branch.
        if (key == "dralalio.launcher.key.WELLBEING_INITIATIVE_OPT_IN_VERSION") {
            if (isWellbeingOptedIn()) {
                preferences.edit {
                    putLong("dralalio.launcher.key.NEXT_USAGE_REPORT_TIME",
                    System.currentTimeMillis())
                }
                // Scheduling is suspending, so it is launched without waiting; the analytics event
                // below may be logged before the work is enqueued.
                appScope.launch{
                    scheduleUsageReportWork()
                }
                analytics.resultCodeName("usage_analytics_enabled")
            } else {
                val usageId = UsageId(sharedPreferences)
                // After opting out, the stored usage ID is replaced. A later opt-in therefore
                // reports under a different identifier than before.
                val uuid = UUID.randomUUID()
                val now = System.currentTimeMillis()
                sharedPreferences.edit {
                    putString("dralalio.launcher.key.USAGE_ID",
                        uuid.toString())
                    putLong("dralalio.launcher.key.USAGE_ID_GENERATION_TIME",
                        now)
                }
                usageId.uuid = uuid
                analytics.resultCodeName("usage_analytics_disabled")
                appScope.launch{
                    // Code 2 is the unique work code used in scheduleUsageReportWork, so this
                    // cancels exactly that job.
                    workSchedulerApi.cancelWorkByName(2)
                }
            }
        }
    }

    fun isSleepSurveyEnabled(): Boolean {
        return isWellbeingOptedIn()
            && preferences.getBoolean("dralalio.launcher.key.SLEEP_SURVEY_ENABLED", true)
    }

    suspend fun uploadUsageReport() {
        val request = takeoutRequest()
        // Unlike the companion form, this sends through upload() and reads no response.
        withContext(Dispatchers.IO) { UploadRequest(this@UsageReportManager, request).upload() }
    }

    override suspend fun scheduleUsageReportWork() {
        // Random initial delay between 12 and 36 hours
        val delay = Random.nextLong(43200000L, 129600000L)
        require(delay >= 0)
        val builder = PeriodicWorkRequestBuilder<UsageReportUploadWorker>(
            1,
            TimeUnit.DAYS
        )
        builder.setInitialDelay(delay, TimeUnit.MILLISECONDS)
        builder.setConstraints(workConstraints(workSchedulerApi))
        // When the worker asks for a retry, the wait starts at one hour and grows exponentially.
        builder.setBackoffCriteria(
            BackoffPolicy.EXPONENTIAL,
            1,
            TimeUnit.HOURS
        )
        // The work is enqueued under code 2, the same code the opt-out branch cancels by.
        workSchedulerApi.enqueueUniquePeriodicWork(
            2,
            builder.build(),
            3
        )
    }


}
