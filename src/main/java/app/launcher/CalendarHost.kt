package app.launcher

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.hours

/**
 * The calendar source of the at-a-glance line: loads the coming events, keeps the next one as the
 * summary the line shows, and reloads when the calendar, the user profiles, the permission or the
 * setting change and when the next refresh is due. Without calendar access it posts the
 * grant-permission tip instead.
 */
class CalendarHost(
    @JvmField val owner: WidgetPrefsController,
    @JvmField val scope: CoroutineScope,
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val prompts: EventBus,
    @JvmField val dispatchers: CoroutineDispatchers,
    @JvmField val calendarEvents: CalendarEvents,
    @JvmField val clockProvider: ClockProvider,
    @JvmField val permissions: PermissionManager,
    /** The clock's minute ticks, which move the summary on to the next event. */
    @JvmField val eventSource: ClockWidget,
) : SharedPreferences.OnSharedPreferenceChangeListener, ListenerContract, BroadcastListener, Matcher3, TickListener {

    /** The event the at-a-glance line shows: the first loaded event that has not ended. */
    @JvmField
    var calendarSummary: CalendarEvent? = null

    /** The events of today and tomorrow, as last loaded. */
    var events: List<CalendarEventTile> = emptyList()

    /** When the events are loaded again at the latest. */
    var nextRefresh = 0L

    private var loadJob: Job? = null
    private var timerJob: Job? = null

    /** Reloads shortly after the calendar provider reports a change. */
    @JvmField
    val contentObserver = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            scope.launch { refreshAfterDelay(this@CalendarHost) }
        }
    }

    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
        permissions.cache.add(this)
        clockProvider.listeners.addListener(this)
        eventSource.listeners.add(this)
        prompts.post(ChangeType.GRANT_CALENDAR_PERMISSION, this)
        if (hasCalendarAccess()) {
            registerObserver()
        }
        refresh()
    }

    private fun hasCalendarAccess() = permissions.isGranted(Manifest.permission.READ_CALENDAR)

    private fun registerObserver() {
        context.contentResolver.registerContentObserver(CalendarContract.CONTENT_URI, true, contentObserver)
    }

    /** Loads the events again (none without calendar access) and publishes the new summary. */
    fun refresh() {
        loadJob?.cancel()
        loadJob = scope.launch {
            val now = System.currentTimeMillis()
            events = if (hasCalendarAccess()) calendarEvents.loadEvents(2) else emptyList()
            nextRefresh = now + 4.hours.inWholeMilliseconds
            scheduleNext(now)
        }
    }

    /** Takes the summary from the loaded events, tells the at-a-glance line and waits for the next refresh. */
    fun scheduleNext(now: Long) {
        val next = events.firstOrNull { it.event.localEnd >= now }?.event
        calendarSummary = next?.let { event ->
            CalendarEvent().apply {
                title = event.title
                startTime = event.localStart
                endTime = event.localEnd
                duration = event.localEnd - event.localStart
            }
        }
        owner.publishState()
        timerJob?.cancel()
        timerJob = scope.launch {
            delay((nextRefresh - now).coerceAtLeast(0L))
            refresh()
        }
    }

    /** Stops loading and waiting; the host is being torn down. */
    fun stop() {
        loadJob?.cancel()
        timerJob?.cancel()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        if (key == "dralalio.launcher.key.CALENDAR_ID_FILTER") {
            refresh()
        }
    }

    override fun onPermissionResult(context: AppContext3, permission: String, granted: Boolean) {
        if (permission != Manifest.permission.READ_CALENDAR) return
        prompts.post(ChangeType.GRANT_CALENDAR_PERMISSION, this)
        if (granted) {
            registerObserver()
            refresh()
        }
    }

    override fun onTick(time: Long) {
        if (time >= nextRefresh) refresh() else scheduleNext(time)
    }

    /** A work profile came or went: its calendars with it. */
    override fun onReceive(intent: Intent, action: String) {
        refresh()
    }

    override fun matches(changeType: ChangeType): Boolean {
        require(changeType == ChangeType.GRANT_CALENDAR_PERMISSION)
        return !hasCalendarAccess()
    }

    override fun resolve(changeType: ChangeType, continuationOwner: ContinuationOwner): ActionEvent {
        require(changeType == ChangeType.GRANT_CALENDAR_PERMISSION)
        val onClick = object : ScopedAction {
            override fun invoke(scope: Any?, completion: Any?): Any {
                this@CalendarHost.scope.launch { permissions.requestPermission(Manifest.permission.READ_CALENDAR) }
                return Unit
            }
        }
        return ConnectionProvider.create(
            continuationOwner.host as ConnectionProvider,
            continuationOwner,
            R.string.permission_details_calendar,
            null,
            R.string.button_grant_permission,
            null,
            R.drawable.ic_ip_act_calendar,
            0,
            onClick,
            0,
        )
    }
}
