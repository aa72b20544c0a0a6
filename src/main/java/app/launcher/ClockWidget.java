/*
 * Keeps the launcher clock's formatted time current and tells tick listeners when it changes. The
 * constructor picks the default time zone and builds time and date patterns from the locale and
 * the 12/24-hour setting. It also registers a receiver for tick, time-set and time-zone actions
 * and watches the 12/24 system setting. onResume re-registers the receiver and, on the first call,
 * sets isPaused and ticks; onPause unregisters the receiver and clears the flag. notifyTick acts
 * only while isPaused is true: it sets the shared calendar to now, or to a fixed instant in
 * preview, reformats currentTime and calls each listener.
 */
package app.launcher;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.format.DateFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ClockWidget implements Bootstrap, CoroutineDispatchers, ClockListener, GestureListener, LifecycleAware, ExtraSetup2, TimeFormatter {
    public static final ClockWidgetCompanion Companion = new ClockWidgetCompanion();
    // Hour shown by the clock in preview mode
    public static final int PREVIEW_HOUR = AndroidVersion.atLeast15 ? 15
            : AndroidVersion.atLeast14 ? 14
            : AndroidVersion.atLeast13 ? 13
            : AndroidVersion.atLeast12 ? 12
            : AndroidVersion.atLeast11 ? 11
            : AndroidVersion.atLeast10 ? 10
            : AndroidVersion.atLeast9 ? 9
            : !AndroidVersion.atLeast8_1 && !AndroidVersion.atLeast8
            ? !AndroidVersion.atLeast7_1
            && !AndroidVersion.atLeast7
            ? AndroidVersion.atLeast6 ? 6 : 5 : 7 : 8;
    /**
     * updateTimeZone replaces this with a new instance, while notifyTick sets its time in place;
     * formatTime reads whichever instance is current.
     */
    public Calendar calendar;
    public final ClockSettings clockSettings;
    public final Context context;
    public CharSequence currentTime;
    public String datePattern;
    /**
     * Tick listeners; notifyTick casts each entry to TickListener.
     */
    public final Notifier listeners;
    /**
     * Main-looper handler, given both to the receiver registration and to the content observer.
     */
    public final Handler handler;
    public String timePattern;
    /**
     * Derived from timePattern with every 'a' and every space removed; for example, h:mm a becomes
     * h:mm.
     */
    public String timeFormat;
    /**
     * Guards against registering or unregistering the receiver twice.
     */
    public boolean isReceiverRegistered;
    /**
     * Set by onResume and cleared by onPause; notifyTick does nothing while it is false.
     */
    public boolean isPaused;
    /**
     * Zone offset from UTC in milliseconds, taken once when updateTimeZone runs, so it does not
     * follow later daylight-saving changes.
     */
    public int timeZoneOffset;
    public final TimeChangeReceiver onTimeChangedReceiver;

    public ClockWidget(Context context, ClockHostProvider clockHostProvider, Images images, ClockSettings clockSettings) {
        this.context = context;
        this.clockSettings = clockSettings;
        this.listeners = new Notifier();
        this.handler = new Handler(Looper.getMainLooper());
        ContentChangeObserver contentObserver = new ContentChangeObserver(2, this.handler, this);
        this.onTimeChangedReceiver = new TimeChangeReceiver(8, this);
        // Must run before formatTime, which reads calendar; a null argument selects the default
        // zone.
        updateTimeZone(null);
        loadPatterns();
        registerTimeChangeReceiver();
        // Formats the time before any tick, so currentTime starts from the calendar's creation
        // time.
        this.currentTime = formatTime();
        ((ActivityLauncher2) images).pendingEvents.addObserver(this);
        // registerTimeChangeReceiver has just set this flag, so on construction the 12/24 observer
        // is registered.
        if (this.isReceiverRegistered) {
            context.getContentResolver().registerContentObserver(Settings.System.getUriFor("time_12_24"), true, contentObserver);
        }
        ((ClockHost) clockHostProvider).listeners.addObserver(this);
        ((ClockSettingsData) clockSettings).observers.addObserver(this);
    }

    public final void registerTimeChangeReceiver() {
        // Returns early so the same receiver is never registered twice.
        if (this.isReceiverRegistered) {
            return;
        }
        this.isReceiverRegistered = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.TIME_TICK");
        intentFilter.addAction("android.intent.action.TIME_SET");
        intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
        ColorResolver.registerReceiver(this.context, this.onTimeChangedReceiver, intentFilter, this.handler);
        // Rebuilds the calendar for the default zone, picking up any zone change made while the
        // receiver was unregistered.
        updateTimeZone(null);
    }

    @Override
    public final void onPause() {
        if (this.isReceiverRegistered) {
            this.context.unregisterReceiver(this.onTimeChangedReceiver);
            this.isReceiverRegistered = false;
        }
        // Clearing the flag stops notifyTick from updating until onResume sets it again.
        if (this.isPaused) {
            this.isPaused = false;
        }
    }

    @Override
    public final void onResume() {
        registerTimeChangeReceiver();
        // If the flag is already set, resume has run with no pause in between, so the tick is
        // skipped.
        if (this.isPaused) {
            return;
        }
        this.isPaused = true;
        notifyTick();
    }

    public final void loadPatterns() {
        Locale locale = Locale.getDefault();
        // The skeleton is HH:mm under 24-hour time and h:mm otherwise. The best pattern may add an
        // AM/PM field, such as h:mm a.
        String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, DateFormat.is24HourFormat(this.context) ? "HH:mm" : "h:mm");
        this.timePattern = bestDateTimePattern;
        // Compact form without the AM/PM marker and spaces
        this.timeFormat = StringUtils.replace(StringUtils.replace(bestDateTimePattern, "a", ""), " ", "");
        // Date skeleton of short weekday, short month and day, ordered to suit the locale.
        this.datePattern = DateFormat.getBestDateTimePattern(locale, "EEE, MMMd");
    }

    public final CharSequence formatTime() {
        Calendar instance;
        // Preview shows PREVIEW_HOUR:00 on today's date in the default zone and ignores the
        // tracked calendar.
        if (((ClockSettingsData) this.clockSettings).isPreview) {
            instance = Calendar.getInstance();
            instance.set(Calendar.HOUR_OF_DAY, PREVIEW_HOUR);
            instance.set(Calendar.MINUTE, 0);
        } else {
            instance = this.calendar;
        }
        // Formats with timeFormat, so no AM/PM marker appears.
        return DateFormat.format(this.timeFormat, instance);
    }

    public final void notifyTick() {
        long currentTimeMillis;
        if (this.isPaused) {
            if (((ClockSettingsData) this.clockSettings).isPreview) {
                // Fixed instant used in preview; formatTime still overrides the hour, but
                // listeners receive this value.
                currentTimeMillis = 1535623200000L;
            } else {
                currentTimeMillis = System.currentTimeMillis();
            }
            this.calendar.setTimeInMillis(currentTimeMillis);
            this.currentTime = formatTime();
            ArrayList entries = this.listeners.entries;
            if (!entries.isEmpty()) {
                // Calls listeners from the last entry to the first, passing each the same
                // millisecond value.
                for (int i = entries.size() - 1; i >= 0; i--) {
                    ((TickListener) entries.get(i)).onTick(currentTimeMillis);
                }
            }
        }
    }

    @Override
    public final Object refresh(Continuation suspendCallback) {
        // Recomputes only the patterns; currentTime keeps its old text until the next tick.
        loadPatterns();
        return Unit.INSTANCE;
    }

    @Override
    public final void onTimeChanged() {
        notifyTick();
    }

    /**
     * A null id gives the default zone. TimeZone.getTimeZone returns GMT for an id it does not
     * recognise.
     */
    public final void updateTimeZone(String str) {
        TimeZone timeZone;
        if (str != null) {
            timeZone = TimeZone.getTimeZone(str);
        } else {
            timeZone = TimeZone.getDefault();
        }
        this.calendar = Calendar.getInstance(timeZone);
        this.timeZoneOffset = timeZone.getOffset(System.currentTimeMillis());
    }

    public final CharSequence formatMillis(long j) {
        // Uses timePattern, which keeps the AM/PM marker, unlike formatTime().
        return DateFormat.format(this.timePattern, j);
    }

    /** {@link #formatMillis} as the notification summaries write a time. */
    @Override
    public final String formatTime(long timeMillis) {
        return formatMillis(timeMillis).toString();
    }
}
