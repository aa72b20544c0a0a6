package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope that deep links, search suggestions and app dependencies launch their jobs in. */
public interface AppCoroutineScope extends CoroutineScope {
}
