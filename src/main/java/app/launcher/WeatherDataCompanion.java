package app.launcher;

/** WeatherData's companion object; it has no members the callers use. */
public final class WeatherDataCompanion {
}
