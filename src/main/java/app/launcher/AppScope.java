package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** The application-wide coroutine scope, as the injector hands it out. */
public interface AppScope extends CoroutineScope {
}
