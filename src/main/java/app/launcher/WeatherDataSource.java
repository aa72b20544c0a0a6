package app.launcher;

public interface WeatherDataSource {
}
