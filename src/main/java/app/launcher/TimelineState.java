package app.launcher;

import java.util.List;

/**
 * What the agenda shows: the weather summary as a Kotlin Result (an {@link HourlyForecastResponse}, or the
 * failure with its NoWeatherDataException) and the calendar event tiles; the loader sets both.
 */
public final class TimelineState {
    public Object cachedValue;
    public List forecast;

    public TimelineState(Object cachedValue, List forecast) {
        this.cachedValue = cachedValue;
        this.forecast = forecast;
    }
}
