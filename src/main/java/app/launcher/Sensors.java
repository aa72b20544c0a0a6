package app.launcher;

import android.content.SharedPreferences;

/** The home screen's sensors: haptics and location, with their dispatchers. */
public final class Sensors {
    public final AppScope appScope;
    public final IoDispatcher2 ioDispatcher2;
    public final Haptics haptics;
    public final LocationHelper locationHelper;
    public final CoroutineDispatchers coroutineDispatchers;
    public final SharedPreferences sharedPreferences;

    public Sensors(
            AppScope appScope,
            IoDispatcher2 ioDispatcher2,
            Haptics haptics,
            LocationHelper locationHelper,
            CoroutineDispatchers coroutineDispatchers,
            SharedPreferences sharedPreferences) {
        this.appScope = appScope;
        this.ioDispatcher2 = ioDispatcher2;
        this.haptics = haptics;
        this.locationHelper = locationHelper;
        this.coroutineDispatchers = coroutineDispatchers;
        this.sharedPreferences = sharedPreferences;
    }
}
