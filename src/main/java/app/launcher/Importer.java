/*
 * Gathers every service that importing a backup touches into one object: eighteen public final
 * fields set once by the constructor, and no other methods, so all behaviour lies in the objects
 * it holds.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Imports a backup's settings and items into the launcher, with the services the import touches. */
public final class Importer {
    /**
     * The fields are final, so no service can be swapped after construction; replacing one means
     * building a new Importer.
     */
    public final AppCoroutineScope coroutineScope;
    public final Initializer initializer;
    public final AppComponent appComponent;
    public final AlertManager alertManager;
    /**
     * ImportSource and ImportValidator declare no members, so these two fields carry only the
     * instance itself.
     */
    public final ImportSource importSource;
    public final ActionRegistry actionRegistry;
    public final Context context;
    public final SharedPreferences preferences;
    public final Crypto crypto;
    public final ConnectivityHolder apiClient;
    public final Engine engine;
    public final DeviceStateService deviceState;
    public final CollectionConfiguration collectionConfiguration;
    public final HomeController homeController;
    public final AppRepository appRepository;
    public final Analytics analytics;
    public final ImportValidator importValidator;
    public final Mux mux;

    /**
     * Each argument is stored unchanged in the field of the same name with no null checks, so a
     * null passed here only surfaces when that field is later used.
     */
    public Importer(
            AppCoroutineScope coroutineScope,
            Initializer initializer,
            AppComponent appComponent,
            AlertManager alertManager,
            ImportSource importSource,
            ActionRegistry actionRegistry,
            Context context,
            SharedPreferences preferences,
            Crypto crypto,
            ConnectivityHolder apiClient,
            Engine engine,
            DeviceStateService deviceState,
            CollectionConfiguration collectionConfiguration,
            HomeController homeController,
            AppRepository appRepository,
            Analytics analytics,
            ImportValidator importValidator,
            Mux mux) {
        this.coroutineScope = coroutineScope;
        this.initializer = initializer;
        this.appComponent = appComponent;
        this.alertManager = alertManager;
        this.importSource = importSource;
        this.actionRegistry = actionRegistry;
        this.context = context;
        this.preferences = preferences;
        this.crypto = crypto;
        this.apiClient = apiClient;
        this.engine = engine;
        this.deviceState = deviceState;
        this.collectionConfiguration = collectionConfiguration;
        this.homeController = homeController;
        this.appRepository = appRepository;
        this.analytics = analytics;
        this.importValidator = importValidator;
        this.mux = mux;
    }
}
