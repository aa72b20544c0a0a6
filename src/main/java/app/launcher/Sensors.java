package app.launcher;

import android.content.SharedPreferences;

/**
 * The morning mode sessions' dependencies ({@link SessionDependencies}) as the container builds them
 * (ProviderFactory2 kind 24, registered under Telemetry): the scope, the IO dispatcher, the usage
 * ranking's app DAO, the location helper, the dispatchers and the preferences.
 */
public final class Sensors extends SessionDependencies {

    public Sensors(
            AppScope appScope,
            IoDispatcher2 ioDispatcher2,
            Haptics haptics,
            LocationHelper locationHelper,
            CoroutineDispatchers coroutineDispatchers,
            SharedPreferences sharedPreferences) {
        super(coroutineDispatchers, haptics.appDao, locationHelper, (LauncherScope) appScope, ioDispatcher2, sharedPreferences);
    }
}
