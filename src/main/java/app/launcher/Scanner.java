/*
 * Holds the eleven services a Scanner is built from. It has no behaviour: each field is final and
 * is set once in the constructor from the matching argument.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** What the container builds under this name: the services it is handed. */
public final class Scanner {
    public final SharedPreferences sharedPreferences;
    public final AppCoroutineScope appCoroutineScope;
    /**
     * This field holds a ConnectivityHolder, not a client of its own type.
     */
    public final ConnectivityHolder apiClient;
    public final UserProfileManager userProfileManager;
    public final WeatherRepository weatherRepository;
    public final ScanCache scanCache;
    public final EventDispatcher eventDispatcher;
    public final Initializer initializer;
    public final Context context;
    public final ExceptionHandler exceptionHandler;
    public final ScanReporter scanReporter;

    /**
     * Each argument is stored exactly as given, with no null checks, so a null service stays null
     * in its field.
     */
    public Scanner(SharedPreferences sharedPreferences, AppCoroutineScope appCoroutineScope, ConnectivityHolder apiClient, UserProfileManager userProfileManager, WeatherRepository weatherRepository, ScanCache scanCache, EventDispatcher eventDispatcher, Initializer initializer, Context context, ExceptionHandler exceptionHandler, ScanReporter scanReporter) {
        this.sharedPreferences = sharedPreferences;
        this.appCoroutineScope = appCoroutineScope;
        this.apiClient = apiClient;
        this.userProfileManager = userProfileManager;
        this.weatherRepository = weatherRepository;
        this.scanCache = scanCache;
        this.eventDispatcher = eventDispatcher;
        this.initializer = initializer;
        this.context = context;
        this.exceptionHandler = exceptionHandler;
        this.scanReporter = scanReporter;
    }
}
