package app.launcher;

public interface WeatherDataSource {
    boolean useMetricUnits();

    /** The stored weather location, or null when none is set. */
    LocationFix loadLocation();

    boolean isWeatherEnabled();
}
