/*
 * Produces a short text for how far a fixed instant lies from the current clock: now, minutes,
 * hours, days, years, or today and tomorrow. relativeText picks a unit by the absolute gap,
 * formats the matching plural resource, and caches the text along with the instant after which it
 * would change. splitDuration and untilNextUnit compute that instant for the minute, hour and year
 * units.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;
import android.text.format.Time;

import dralalio.launcher.R;

import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

public final class RelativeTimeText {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * Starts empty, with nextUpdateMillis at zero, so the first relativeText call at any current
     * time after the epoch builds the text.
     */
    public CharSequence cachedText;
    public final Context context;
    public long nextUpdateMillis;
    public final boolean showClock;
    public final boolean showDay;
    public final long timeMillis;

    public RelativeTimeText(Context context, long timeMillis, boolean showDay, int flags) {
        // The bit with value 4 in flags turns showDay off, and this form never shows the clock;
        // for example, flags 5 forces showDay false.
        this(context, timeMillis, (flags & 4) != 0 ? false : showDay, false);
    }

    public RelativeTimeText(Context context, long timeMillis, boolean showDay, boolean showClock) {
        this.context = context;
        this.timeMillis = timeMillis;
        this.showDay = showDay;
        this.showClock = showClock;
        this.cachedText = "";
    }

    // Splits a duration into whole units and the leftover milliseconds
    public static DurationParts splitDuration(long duration, long unit) {
        // Divides in double and truncates; for example, 150000 ms with unit 60000 gives 2.5, so 2
        // whole units and 30000 ms left.
        double unitMillis = unit;
        double units = duration / unitMillis;
        int wholeUnits = (int) units;
        return new DurationParts(wholeUnits, (long) ((units - wholeUnits) * unitMillis), false);
    }

    /** Time until the shown count of whole units changes: it grows for a past time, shrinks for a future one. */
    private static long untilNextUnit(DurationParts parts, long unit, boolean isPast) {
        // For example, 150000 ms with unit 60000 leaves 30000: a past time reads 3 units after
        // 30000 ms more, and a future one drops to 1 just after 30000.
        return isPast ? unit - parts.remainderMillis : parts.remainderMillis;
    }

    public final CharSequence relativeText() {
        long currentTimeMillis = System.currentTimeMillis();
        // The test is strictly greater, so at exactly nextUpdateMillis the cached text is still
        // returned; a zero gap counts as past.
        if (currentTimeMillis > this.nextUpdateMillis) {
            long abs = Math.abs(currentTimeMillis - this.timeMillis);
            boolean isPast = currentTimeMillis >= this.timeMillis;
            Context context = this.context;
            CharSequence string;
            // With showDay set, a gap under one day is named by calendar day, not by minutes or
            // hours, and the text is kept until the instant computed below.
            if (this.showDay && abs < 86400000) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(currentTimeMillis);
                CalendarUtils.clearTimeOfDay(instance);
                // Field 6 is Calendar.DAY_OF_YEAR; one day is added after
                // CalendarUtils.clearTimeOfDay, and that instant becomes the next update.
                instance.add(6, 1);
                this.nextUpdateMillis = instance.getTimeInMillis();
                Companion.getClass();
                Calendar instance2 = Calendar.getInstance();
                Calendar instance3 = Calendar.getInstance();
                instance2.setTimeInMillis(currentTimeMillis);
                instance3.setTimeInMillis(this.timeMillis);
                // Fields 6 and 1 are DAY_OF_YEAR and YEAR: the same calendar day gives today, a
                // different day ahead gives tomorrow, and a different day behind gives the one-day
                // plural.
                if (instance2.get(6) == instance3.get(6) && instance2.get(1) == instance3.get(1)) {
                    string = context.getString(R.string.time_today);
                } else if (!isPast) {
                    string = context.getString(R.string.time_tomorrow);
                } else {
                    String quantityString = context.getResources().getQuantityString(R.plurals.duration_days_shortest, 1);
                    string = String.format(quantityString, Arrays.copyOf(new Object[]{1}, 1));
                }
            } else if (abs < 60000) {
                // For a past gap of 20000 ms the text is kept 40000 ms more; for a future one, it
                // is kept until the target instant is reached.
                this.nextUpdateMillis = currentTimeMillis + untilNextUnit(splitDuration(abs, 60000), 60000, isPast);
                string = context.getResources().getString(R.string.now_string_shortest);
            } else if (abs < 3600000) {
                DurationParts splitDuration = splitDuration(abs, 60000);
                this.nextUpdateMillis = currentTimeMillis + untilNextUnit(splitDuration, 60000, isPast);
                if (isPast) {
                    String quantityString2 = context.getResources().getQuantityString(R.plurals.duration_minutes_shortest, splitDuration.wholeUnits);
                    string = String.format(quantityString2, Arrays.copyOf(new Object[]{Integer.valueOf(splitDuration.wholeUnits)}, 1));
                } else {
                    String quantityString3 = context.getResources().getQuantityString(R.plurals.duration_minutes_shortest_future, splitDuration.wholeUnits);
                    string = String.format(quantityString3, Arrays.copyOf(new Object[]{Integer.valueOf(splitDuration.wholeUnits)}, 1));
                }
            } else if (abs < 86400000) {
                DurationParts splitDuration2 = splitDuration(abs, 3600000);
                this.nextUpdateMillis = currentTimeMillis + untilNextUnit(splitDuration2, 3600000, isPast);
                // Hours are counted unless showClock is set and the instant is ahead; in that case
                // its clock time is shown in 24-hour or 12-hour form, following the device
                // setting.
                if (!this.showClock || isPast) {
                    if (isPast) {
                        String quantityString4 = context.getResources().getQuantityString(R.plurals.duration_hours_shortest, splitDuration2.wholeUnits);
                        string = String.format(quantityString4, Arrays.copyOf(new Object[]{Integer.valueOf(splitDuration2.wholeUnits)}, 1));
                    } else {
                        String quantityString5 = context.getResources().getQuantityString(R.plurals.duration_hours_shortest_future, splitDuration2.wholeUnits);
                        string = String.format(quantityString5, Arrays.copyOf(new Object[]{Integer.valueOf(splitDuration2.wholeUnits)}, 1));
                    }
                } else if (DateFormat.is24HourFormat(context)) {
                    string = DateFormat.format("HH:mm", this.timeMillis);
                } else {
                    string = DateFormat.format("h:mm a", this.timeMillis);
                }
            } else if (abs < 31449600000L) {
                TimeZone timeZone = TimeZone.getDefault();
                Companion.getClass();
                // Days are the difference of Julian day numbers, each taken with the default
                // zone's offset at that instant in seconds, and never below 1; for example, 30
                // hours back from 01:00 gives 2.
                int max = Math.max(Math.abs(Time.getJulianDay(currentTimeMillis, timeZone.getOffset(currentTimeMillis) / 1000) - Time.getJulianDay(this.timeMillis, timeZone.getOffset(this.timeMillis) / 1000)), 1);
                // The delay is the fractional day count of abs minus max, in ms; for example, abs
                // 2.5 days with max 2 gives 43200000 ms.
                this.nextUpdateMillis = currentTimeMillis + (long) (((double) abs / 86400000L - max) * 86400000L);
                // Exactly one calendar day ahead reads as tomorrow; every other count uses the
                // past or future day plural.
                if (max != 1 || isPast) {
                    Resources resources = context.getResources();
                    int i = R.plurals.duration_days_shortest_future;
                    if (isPast) {
                        i = R.plurals.duration_days_shortest;
                    }
                    String quantityString6 = resources.getQuantityString(i, max);
                    string = String.format(quantityString6, Arrays.copyOf(new Object[]{Integer.valueOf(max)}, 1));
                } else {
                    string = context.getString(R.string.time_tomorrow);
                }
            } else {
                // Beyond that, years of 364 days are counted the same way as minutes and hours.
                DurationParts splitDuration3 = splitDuration(abs, 31449600000L);
                this.nextUpdateMillis = currentTimeMillis + untilNextUnit(splitDuration3, 31449600000L, isPast);
                if (isPast) {
                    String quantityString7 = context.getResources().getQuantityString(R.plurals.duration_years_shortest, splitDuration3.wholeUnits);
                    string = String.format(quantityString7, Arrays.copyOf(new Object[]{Integer.valueOf(splitDuration3.wholeUnits)}, 1));
                } else {
                    String quantityString8 = context.getResources().getQuantityString(R.plurals.duration_years_shortest_future, splitDuration3.wholeUnits);
                    string = String.format(quantityString8, Arrays.copyOf(new Object[]{Integer.valueOf(splitDuration3.wholeUnits)}, 1));
                }
            }
            this.cachedText = string;
        }
        return this.cachedText;
    }
}
