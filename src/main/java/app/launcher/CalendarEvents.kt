/*
 * Reads calendar data from the Android calendar provider for the launcher's calendar views.
 * queryInstances queries event instances in a time window, leaving out declined events and any
 * calendars in a stored comma-separated id filter. When several user profiles exist and a feature
 * flag is on, it also queries the work-profile instances. Each non-empty cursor goes to a
 * ScopedAction with a flag that is true for work-profile rows. loadEvents runs an EventQuery on
 * the IO dispatcher and turns its events into sorted tiles, refresh queues a CalendarSync job, and
 * queryCalendarEvents lists the device's calendars by account.
 */
package app.launcher

import android.content.ContentUris
import android.content.Context
import android.content.SharedPreferences
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.provider.CalendarContract
import android.provider.CalendarContract.Calendars
import android.provider.CalendarContract.Instances
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class CalendarEvents(
        @JvmField val context: Context,
        @JvmField val scope: CoroutineScope,
        @JvmField val preferences: SharedPreferences,
        private val client: Client,
        private val accountSession: AccountSession,
        @JvmField val permissions: PermissionChecker,
        private val userProfiles: UserProfileManager,
        @JvmField val onboarding: Balancer,
        private val dispatchers: CoroutineDispatchers,
        @JvmField val jobQueue: ActionJobQueue,
        private val eventStore: Scheduler,
        private val marker: Marker2,
        private val alertTimeSource: AlertTimeSource,
        private val iconSource: IconSource,
        private val clockSettings: ClockSettings
) : CalendarRepository {

    /** The collaborators the at-a-glance calendar dialog is built with (WidgetPrefsController hands them on). */
    class Config(
            @JvmField val picker: CoroutineDispatchers,
            @JvmField val client: Client,
            @JvmField val bootstrap: AlertTimeSource,
            @JvmField val sink: ClockSettings
    )

    /**
     * Built once at construction from four of the constructor arguments; it holds the same
     * objects, so it reflects their later state rather than a snapshot.
     */
    @JvmField val config = Config(dispatchers, client, alertTimeSource, clockSettings)

    /** [onboarding] under the name the calendar tip's dismissal reads it by (an OnboardingManager). */
    @JvmField val onboardingManager: Balancer = onboarding

    /** The icon source, read as the IconSizeManager whose icon cache makes the calendar filter's colour dots. */
    @JvmField val iconManager: IconSource = iconSource

    fun refresh() = refreshCalendarEvents()

    /**
     * The window is appended to the Instances URI as two path ids, start then end, which is how
     * that provider table takes its range. The personal query uses projection and sortOrder; the
     * work-profile query uses enterpriseProjection with no selection or sort order.
     */
    fun queryInstances(
            startMillis: Long,
            endMillis: Long,
            projection: Array<String>,
            enterpriseProjection: Array<String>,
            sortOrder: String?,
            action: ScopedAction
    ) {
        val contentResolver = context.contentResolver

        val uriBuilder = Instances.CONTENT_URI.buildUpon()
        ContentUris.appendId(uriBuilder, startMillis)
        ContentUris.appendId(uriBuilder, endMillis)
        val uri = uriBuilder.build()

        // With excluded ids 3 and 7, the selection reads "selfAttendeeStatus != <declined> AND
        // calendar_id NOT IN (3,7)"; with none, only the declined check remains.
        val excludedCalendarIds = excludedCalendarIds()
        val selection = if (excludedCalendarIds.isEmpty()) {
            "${CalendarContract.Instances.SELF_ATTENDEE_STATUS} != ${CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED}"
        } else {
            "${CalendarContract.Instances.SELF_ATTENDEE_STATUS} != ${CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED} AND " +
                    "${CalendarContract.Instances.CALENDAR_ID} NOT IN (${excludedCalendarIds.joinToString(",")})"
        }

        // A missing permission, a null-pointer failure inside the provider or a database error is
        // logged and becomes null, so that source is skipped and the method still goes on to the
        // work-profile query.
        val cursor: Cursor? = try {
            contentResolver.query(uri, projection, selection, null, sortOrder)
        } catch (e: SecurityException) {
            Logger2.w(e)
            null
        } catch (e: NullPointerException) {
            Logger2.w(e)
            null
        } catch (e: SQLiteException) {
            Logger2.w(e)
            null
        }

        // The cursor is closed once the action returns, so the action must read the rows while it
        // runs and not keep the cursor; empty cursors never reach it.
        cursor?.use {
            if (it.count != 0) {
                action.invoke(it, false)
            }
        }

        // The work-profile query passes no selection, so neither the declined check nor the
        // calendar filter is applied to these rows.
        if (userProfiles.hasMultipleProfiles() && FeatureFlags.enterpriseCalendarEnabled) {
            try {
                val enterpriseUriBuilder = Instances.ENTERPRISE_CONTENT_URI.buildUpon()
                ContentUris.appendId(enterpriseUriBuilder, startMillis)
                ContentUris.appendId(enterpriseUriBuilder, endMillis)
                val enterpriseUri = enterpriseUriBuilder.build()

                val enterpriseCursor: Cursor? = try {
                    contentResolver.query(enterpriseUri, enterpriseProjection, null, null, null)
                } catch (e: SecurityException) {
                    Logger2.w(e)
                    null
                } catch (e: NullPointerException) {
                    Logger2.w(e)
                    null
                } catch (e: SQLiteException) {
                    Logger2.w(e)
                    null
                }

                enterpriseCursor?.use {
                    if (it.count != 0) {
                        action.invoke(it, true)
                    }
                }
            } catch (e: UnsupportedOperationException) {
                Logger2.w(e)
            } catch (e: IllegalArgumentException) {
                Logger2.w(e)
            }
        }
    }

    /**
     * The enabled flag defaults to false when never stored. The cast requires client to be a
     * ProBadgeController and throws ClassCastException otherwise.
     */
    private fun refreshCalendarEvents() {
        val calendarEventsEnabled = preferences.getBoolean(
                "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED",
                false
        )

        val proState = (client as ProBadgeController).getProState()
        jobQueue.launch(CalendarSync(proState.context, calendarEventsEnabled, this))
    }

    /**
     * The query runs from the current moment to the last millisecond of the final day. For
     * example, dayCount 2 at 15:00 Monday gives todayMillis Monday 00:00 and endMillis Tuesday
     * 23:59:59.999. A dayCount of zero or less throws IllegalArgumentException.
     */
    suspend fun loadEvents(dayCount: Int): List<CalendarEventTile> {
        require(dayCount > 0)

        val calendar = Calendar.getInstance()
        val now = calendar.timeInMillis
        CalendarUtils.truncateToDay(calendar)
        val todayMillis = calendar.timeInMillis
        calendar.add(Calendar.DATE, dayCount)
        val endMillis = calendar.timeInMillis - 1

        val events = withContext(Dispatchers.IO, EventQuery(this, now, endMillis))

        val tiles = mutableListOf<CalendarEventTile>()
        for (event in events) {
            // A multi-day event gets one tile per day for offsets 0 through spanDays. Each tile
            // starts at the event's start time of day, moved forward one day per offset. For an
            // event from Sunday 09:00 with spanDays 2, seen on Monday, the Sunday tile falls
            // before todayMillis and is dropped. Monday 09:00 and Tuesday 09:00 are kept, and the
            // loop stops at the first day past endMillis.
            if (event.spanDays != 0) {
                // Events spanning several days get one tile per day inside the range
                var offset = 0
                calendar.timeInMillis = event.startMillis
                while (offset <= event.spanDays) {
                    val dayStart = calendar.timeInMillis
                    if (dayStart > endMillis) {
                        break
                    }
                    if (dayStart >= todayMillis) {
                        tiles.add(CalendarEventTile(dispatchers, event, dayStart, offset))
                    }
                    if (offset != event.spanDays) {
                        calendar.add(Calendar.DAY_OF_YEAR, 1)
                    }
                    ++offset
                }
            } else if (event.endMillis >= now) {
                tiles.add(CalendarEventTile.create(dispatchers, event))
            }
        }

        // Tiles from all events are ordered together by their natural order, so per-day tiles of
        // one event mix with other events.
        ListSorts.sortNaturally(tiles)
        return tiles
    }

    /** The device's calendars, by account, as the calendar filter sheet lists them (its rows and the ids it selects). */
    fun queryCalendarEvents(context: Context): List<EventItem> {
        val cursor: Cursor? = try {
            context.contentResolver.query(
                    Calendars.CONTENT_URI,
                    CALENDAR_PROJECTION,
                    null,
                    null,
                    "${Calendars.ACCOUNT_NAME}, ${Calendars.CALENDAR_DISPLAY_NAME}"
            )
        } catch (e: SecurityException) {
            Logger2.w(e)
            null
        }
        val calendars = ArrayList<EventItem>()
        cursor?.use {
            while (it.moveToNext()) {
                // Column indexes follow CALENDAR_PROJECTION: 0 id, 1 display name, 2 colour, 3
                // account name. A null colour becomes 0 and null names become empty strings.
                val color = if (it.isNull(2)) 0 else it.getInt(2)
                calendars.add(EventItem(it.getLong(0), it.getString(3).orEmpty(), it.getString(1).orEmpty(), color))
            }
        }
        return calendars
    }

    /** The ids of the calendars the filter (CALENDAR_ID_FILTER) leaves out. */
    fun excludedCalendarIds(): List<Long> {
        // The value is stored as comma-separated ids, such as "3,7", which gives [3, 7]. An empty
        // value excludes nothing. A single piece that isn't a number, including one left by a
        // trailing comma, drops the whole filter and excludes nothing.
        val calendarIds = preferences.getString(
                "dralalio.launcher.key.CALENDAR_ID_FILTER",
                ""
        ).orEmpty()
        if (calendarIds.isEmpty()) {
            return emptyList()
        }
        return try {
            calendarIds.split(",").map { it.toLong() }
        } catch (_: NumberFormatException) {
            emptyList()
        }
    }

    companion object {
        /**
         * The column order is fixed because queryCalendarEvents reads these columns by index.
         */
        private val CALENDAR_PROJECTION = arrayOf(
                Calendars._ID,
                Calendars.CALENDAR_DISPLAY_NAME,
                Calendars.CALENDAR_COLOR,
                Calendars.ACCOUNT_NAME
        )

        /**
         * These instance projections are passed in by callers of queryInstances, and their column
         * order sets the indexes those callers read.
         */
        val EVENT_PROJECTION = arrayOf(
                Instances.EVENT_ID,
                Instances.TITLE,
                Instances.BEGIN,
                Instances.END,
                Instances.START_DAY,
                Instances.END_DAY,
                Instances.ALL_DAY,
                Instances.ACCESS_LEVEL
        )

        val EVENT_BASIC_PROJECTION = arrayOf(
                Instances.EVENT_ID,
                Instances.TITLE,
                Instances.BEGIN,
                Instances.END,
                Instances.START_DAY,
                Instances.END_DAY,
                Instances.ALL_DAY
        )

        val INSTANCE_PROJECTION = arrayOf(
                Instances.EVENT_ID,
                Instances.TITLE,
                Instances.BEGIN,
                Instances.END,
                Instances.START_DAY,
                Instances.END_DAY,
                Instances.ALL_DAY,
                Instances.ACCESS_LEVEL,
                Instances.CALENDAR_ID,
                Instances.EVENT_LOCATION,
                Instances.DISPLAY_COLOR,
                Instances.SELF_ATTENDEE_STATUS
        )

        /**
         * This projection matches INSTANCE_PROJECTION without ACCESS_LEVEL, so indexes after
         * ALL_DAY are one lower than in the personal projection.
         */
        val ENTERPRISE_PROJECTION = arrayOf(
                Instances.EVENT_ID,
                Instances.TITLE,
                Instances.BEGIN,
                Instances.END,
                Instances.START_DAY,
                Instances.END_DAY,
                Instances.ALL_DAY,
                Instances.CALENDAR_ID,
                Instances.EVENT_LOCATION,
                Instances.DISPLAY_COLOR,
                Instances.SELF_ATTENDEE_STATUS
        )
    }
}
