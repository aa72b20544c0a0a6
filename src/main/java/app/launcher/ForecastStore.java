package app.launcher;

/** The forecast cache as the agenda is handed it; the agenda calls nothing on it. */
public interface ForecastStore {
}
