/*
 * Groups the context and six services that the widgets state report draws on. The constructor only
 * stores each argument in a final field, and nothing in this class reads them, so the report's
 * users read the fields directly.
 */
package app.launcher;

import android.content.Context;

/** Reports the home screen's widgets state: dimensions, weather, fonts, alerts and clock settings. */
public final class Reporter {
    public final Context context;
    public final DimensionsManager dimensionsManager;
    public final WeatherRepository weatherRepository;
    public final FontManager fontManager;
    public final LazyValue lazyValue;
    public final AlertFilter alertFilter;
    public final ClockSettings clockSettings;

    /**
     * Any argument, null included, is stored as passed.
     */
    public Reporter(
            Context context,
            DimensionsManager dimensionsManager,
            WeatherRepository weatherRepository,
            FontManager fontManager,
            LazyValue lazyValue,
            AlertFilter alertFilter,
            ClockSettings clockSettings) {
        this.context = context;
        this.dimensionsManager = dimensionsManager;
        this.weatherRepository = weatherRepository;
        this.fontManager = fontManager;
        this.lazyValue = lazyValue;
        this.alertFilter = alertFilter;
        this.clockSettings = clockSettings;
    }
}
