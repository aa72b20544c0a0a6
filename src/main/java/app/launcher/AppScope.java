package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** The application-wide coroutine scope, as the injector hands it out. */
// The app scope is also the scope the database tasks run in (AppDatabaseUpdater takes it as WorkScope).
public interface AppScope extends CoroutineScope, WorkScope, LauncherScope {
}
