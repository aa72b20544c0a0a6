/*
 * Declares a getter for a WeatherWidget and a callback that takes one.
 */
package app.launcher;

public interface ItemPresenter {

    WeatherWidget getItem();

    void onItemSelected(WeatherWidget item);
}
