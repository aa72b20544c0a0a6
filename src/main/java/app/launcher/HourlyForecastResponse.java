/*
 * A value holder for weather data: two timestamps plus lists of short-term slots, hourly entries
 * and daily entries. Equality, hash and text form all cover the same five fields. Two responses
 * built from equal lists therefore compare equal and hash alike.
 */
package app.launcher;

import java.util.List;

/** What the agenda shows of the weather: the short-term slots, the hours until the day after tomorrow and the days. */
public final class HourlyForecastResponse {
    public final long nowMillis;
    public final long todayStart;
    public final List slots;
    public final List hourly;
    public final List daily;

    public HourlyForecastResponse(long nowMillis, long todayStart, List slots, List hourly, List daily) {
        this.nowMillis = nowMillis;
        this.todayStart = todayStart;
        this.slots = slots;
        this.hourly = hourly;
        this.daily = daily;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HourlyForecastResponse)) {
            return false;
        }
        HourlyForecastResponse other = (HourlyForecastResponse) o;
        // The lists are compared with equals, so none of them may be null, and element order
        // within each list matters.
        return nowMillis == other.nowMillis && todayStart == other.todayStart && slots.equals(other.slots)
                && hourly.equals(other.hourly) && daily.equals(other.daily);
    }

    @Override
    public final int hashCode() {
        // Folds the fields together in the order equals compares them, using multiplier 31, so
        // equal responses produce equal hashes.
        int h = Long.hashCode(nowMillis);
        h = h * 31 + Long.hashCode(todayStart);
        h = h * 31 + slots.hashCode();
        h = h * 31 + hourly.hashCode();
        return h * 31 + daily.hashCode();
    }

    @Override
    public final String toString() {
        return "HourlyForecastResponse(nowMillis=" + nowMillis + ", todayStart=" + todayStart + ", slots=" + slots
                + ", hourly=" + hourly + ", daily=" + daily + ")";
    }
}
