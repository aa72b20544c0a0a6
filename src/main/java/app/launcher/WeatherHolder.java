/*
 * Holds one DialogHost as the weather source, set once in the constructor.
 */
package app.launcher;

public final class WeatherHolder {
    public final DialogHost weatherSource;

    public WeatherHolder(DialogHost weatherSource) {
        this.weatherSource = weatherSource;
    }
}
