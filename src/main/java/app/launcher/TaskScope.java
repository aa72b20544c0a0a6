package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that background tasks are launched in. */
public interface TaskScope extends CoroutineScope {
}
