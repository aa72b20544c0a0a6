package app.launcher;

/** Listens to the at-a-glance weather. */
public interface WeatherCallbacks {
}
