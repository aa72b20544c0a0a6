package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The OK button of the fixed weather location dialog (kind 13): weather is turned on for that location. */
public final class RepositoryAction implements Function3 {
    public final WeatherRepository repository;
    public final LocationData location;
    public final int kind;

    public RepositoryAction(WeatherRepository repository, LocationData location, Continuation continuation, int kind) {
        this.repository = repository;
        this.location = location;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object dialog, Object view, Object continuation) {
        if (this.kind != 13) {
            throw new IllegalArgumentException("RepositoryAction: unknown kind " + this.kind);
        }
        ((WeatherLocationStore) this.repository.geocoder).saveLocation(this.location, false);
        this.repository.getPreferences().edit().putBoolean("dralalio.launcher.key.WEATHER_ENABLED", true).apply();
        // a Pro user's weather tip is done (ToggleContinuation)
        return CoroutineLauncher.runBlock(new ToggleContinuation(this.repository, null), dialog, (Continuation) continuation);
    }
}
