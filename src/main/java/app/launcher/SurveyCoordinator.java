/*
 * Holds the fifteen services passed to its constructor as public final fields and has no methods
 * of its own. Any use of these services lies with code that reads the fields.
 */
package app.launcher;

import android.content.SharedPreferences;

/** What the container builds under this name: the services it is handed. */
public final class SurveyCoordinator {
    public final SettingsStore settingsStore;
    public final EventBus eventBus;
    public final Hasher hasher;
    public final ConnectionProvider connectionProvider;
    public final Body body;
    public final TaskScope taskScope;
    /**
     * This is the only field of a platform type; the other fields are types from this package.
     */
    public final SharedPreferences sharedPreferences;
    public final SurveyQuestionHandler surveyQuestionHandler;
    public final SearchIndex searchIndex;
    public final EmptyMarker emptyMarker;
    public final ManagedProfileController managedProfileController;
    public final UserProfileManager userProfileManager;
    public final Handler2 handler2;
    public final ActionJobQueue actionJobQueue;
    public final DatabaseHelper databaseHelper;

    /**
     * Each argument is stored exactly as given, with no null check or copy, so the fields refer to
     * the caller's instances. Callers must pass the services in this parameter order, because
     * several of them could not be told apart by position alone if their types were shared.
     */
    public SurveyCoordinator(SettingsStore settingsStore, EventBus eventBus, Hasher hasher, ConnectionProvider connectionProvider, Body body, TaskScope taskScope, SharedPreferences sharedPreferences, SurveyQuestionHandler surveyQuestionHandler, SearchIndex searchIndex, EmptyMarker emptyMarker, ManagedProfileController managedProfileController, UserProfileManager userProfileManager, Handler2 handler2, ActionJobQueue actionJobQueue, DatabaseHelper databaseHelper) {
        this.settingsStore = settingsStore;
        this.eventBus = eventBus;
        this.hasher = hasher;
        this.connectionProvider = connectionProvider;
        this.body = body;
        this.taskScope = taskScope;
        this.sharedPreferences = sharedPreferences;
        this.surveyQuestionHandler = surveyQuestionHandler;
        this.searchIndex = searchIndex;
        this.emptyMarker = emptyMarker;
        this.managedProfileController = managedProfileController;
        this.userProfileManager = userProfileManager;
        this.handler2 = handler2;
        this.actionJobQueue = actionJobQueue;
        this.databaseHelper = databaseHelper;
    }
}
