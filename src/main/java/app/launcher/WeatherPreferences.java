package app.launcher;

/** The weather settings as the agenda is handed them: the {@link WeatherLocationStore}, asked for the units. */
public interface WeatherPreferences {
}
