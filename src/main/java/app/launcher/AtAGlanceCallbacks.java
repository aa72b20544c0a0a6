/*
 * Joins the weather and calendar callback contracts into one type that a listener implements.
 */
package app.launcher;

public interface AtAGlanceCallbacks extends WeatherCallbacks, CalendarCallbacks {
}
