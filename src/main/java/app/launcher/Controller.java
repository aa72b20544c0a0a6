/*
 * Holds the twelve dependencies the home controller is built with as final fields. The constructor
 * stores each argument unchanged in its field and does no checking or conversion. So the object
 * only carries references from the container to the controller.
 */
package app.launcher;

import android.content.Context;

/** The home controller's dependencies, as the container builds it for the home screen. */
public final class Controller {
    public final ConnectivityHolder apiClient;
    public final AppCoroutineScope coroutineScope;
    public final Context context;
    public final Initializer initializer;
    public final Engine engine;
    public final DeviceStateService deviceState;
    public final Logger logger;
    public final AppRepository appRepository;
    public final EventDispatcher eventDispatcher;
    public final MediaBuffer mediaBuffer;
    public final RepositoryController repositoryController;
    public final PermissionsManager permissionsManager;

    /**
     * Null arguments are accepted as they are and only surface where the controller later reads
     * that field.
     */
    public Controller(
            ConnectivityHolder apiClient,
            AppCoroutineScope coroutineScope,
            Context context,
            Initializer initializer,
            Engine engine,
            DeviceStateService deviceState,
            Logger logger,
            AppRepository appRepository,
            EventDispatcher eventDispatcher,
            MediaBuffer mediaBuffer,
            RepositoryController repositoryController,
            PermissionsManager permissionsManager) {
        // Each field is assigned once here and never again, so every user sees the objects the
        // container passed at construction.
        this.apiClient = apiClient;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.initializer = initializer;
        this.engine = engine;
        this.deviceState = deviceState;
        this.logger = logger;
        this.appRepository = appRepository;
        this.eventDispatcher = eventDispatcher;
        this.mediaBuffer = mediaBuffer;
        this.repositoryController = repositoryController;
        this.permissionsManager = permissionsManager;
    }
}
