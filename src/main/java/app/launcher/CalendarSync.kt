package app.launcher

import dralalio.launcher.R

/**
 * The calendar sheet that CalendarEvents posts on its job queue: the calendar events setting as it
 * stands, on only when it is enabled and Pro is active; its switch stores the setting.
 */
class CalendarSync(
    private val isPro: Boolean,
    private val enabled: Boolean,
    private val calendarEvents: CalendarEvents,
) : ActionFunction {

    override fun invoke(receiver: Any?): Any? {
        val sheet = receiver as DialogBuilder
        val context = sheet.context
        sheet.setTitle(context.getText(R.string.pref_home_widget_calendar))
        DialogItems.addToggle(
            sheet, "dralalio.launcher.key.CALENDAR_EVENTS_ENABLED",
            context.getText(R.string.pref_calendar_home_events), null, null,
            Callback8 { checked ->
                if (checked as Boolean && !isPro) {
                    // the unpaid user gets the Pro offer and the switch stays off
                    JobSubmitter.submit(calendarEvents.jobQueue, LaunchFailureRunnable(2, calendarEvents))
                    return@Callback8 false
                }
                // on only with Pro (above), as it is read
                calendarEvents.preferences.edit()
                    .putBoolean("dralalio.launcher.key.CALENDAR_EVENTS_ENABLED", checked).apply()
            },
            enabled && isPro, false, 0
        )
        return Unit
    }
}
