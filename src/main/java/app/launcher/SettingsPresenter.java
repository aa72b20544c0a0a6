/*
 * An immutable bundle of fourteen dependencies: the constructor stores each argument in a public
 * final field, and the class adds no logic of its own. A field's declared type, not its name, says
 * what it holds; for example, clock holds an EventBus and bus a PermissionChecker. So match on the
 * type when reading or wiring these fields.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineScope;

/** What the at-a-glance weather source is built with (WidgetPrefsController hands each to WeatherRepository2). */
public final class SettingsPresenter {
    public final Context context;
    public final CoroutineScope scope;
    public final SharedPreferences preferences;
    public final CoroutineDispatchers dispatchers;
    public final WeatherDataSource dataSource;
    public final EventBus clock;
    public final Marker2 apiClient;
    public final PermissionChecker bus;
    public final ClientConfig storage;
    public final AppContextHolder checker;
    public final AnalyticsTracker marker2;
    public final Marker6 clockProvider;
    public final Badges remoteSource;
    public final SettingsStore searchProvider;

    /**
     * All fourteen parameter types differ, so passing two arguments in swapped positions fails to
     * compile rather than storing the wrong service.
     */
    public SettingsPresenter(Context context, CoroutineScope scope, SharedPreferences preferences, CoroutineDispatchers dispatchers,
            WeatherDataSource dataSource, EventBus clock, Marker2 apiClient, PermissionChecker bus, ClientConfig storage,
            AppContextHolder checker, AnalyticsTracker marker2, Marker6 clockProvider, Badges remoteSource, SettingsStore searchProvider) {
        this.context = context;
        this.scope = scope;
        this.preferences = preferences;
        this.dispatchers = dispatchers;
        this.dataSource = dataSource;
        this.clock = clock;
        this.apiClient = apiClient;
        this.bus = bus;
        this.storage = storage;
        this.checker = checker;
        this.marker2 = marker2;
        this.clockProvider = clockProvider;
        this.remoteSource = remoteSource;
        this.searchProvider = searchProvider;
    }
}
