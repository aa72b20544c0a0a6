package app.launcher;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import dralalio.launcher.R;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;

import java.util.Calendar;

/**
 * The header of one day of the agenda: sorted at the day's start, before the day's other tiles, and
 * equal to every header of the same day (the agenda collects them in a set, the one with the day's weather first).
 */
public final class TimeSlotTile extends AbstractTile {
    public final AgendaAdapter adapter;
    /** The day's weather, or null when there is none. */
    public final DailyWeatherDataPoint weather;

    public TimeSlotTile(AgendaAdapter adapter, long time, DailyWeatherDataPoint weather) {
        super(0, dayStart(time));
        this.adapter = adapter;
        this.weather = weather;
    }

    private static long dayStart(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        CalendarUtils.startOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    @Override
    public final int getLayoutResource() {
        return R.layout.calendar_tile_header;
    }

    /** The day's name (today, tomorrow or its date) and, with the day's weather, its description. */
    public final CharSequence buildTitle(Context context) {
        CharSequence day;
        long now = System.currentTimeMillis();
        if (DateUtils.isToday(this.time)) {
            day = context.getString(R.string.time_today);
        } else if (this.time > now && DateUtils.isToday(this.time - DateUtils.DAY_IN_MILLIS)) {
            day = context.getString(R.string.time_tomorrow);
        } else {
            day = DateFormat.format(DateFormat.getBestDateTimePattern(this.adapter.locale, "EEEEdMMMM"), this.time);
        }
        if (this.weather == null) {
            return day;
        }
        boolean metric = ((WeatherLocationStore) this.adapter.preferences).useMetricUnits();
        return day + " \u2022 " + WeatherHelper.buildDescription(this.weather, metric);
    }

    @Override
    public final boolean hasSameStart(Object other) {
        return other instanceof TimeSlotTile && ((TimeSlotTile) other).time == this.time;
    }

    @Override
    public final boolean canEqual(Object other) {
        return other instanceof TimeSlotTile && ((TimeSlotTile) other).time == this.time
                && java.util.Objects.equals(((TimeSlotTile) other).weather, this.weather);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof TimeSlotTile && ((TimeSlotTile) other).time == this.time;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.time);
    }

    @Override
    public final int compareTo(Object other) {
        return compareItems((AbstractTile) other);
    }
}
