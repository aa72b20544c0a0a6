package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope that a view or screen launches its jobs in. */
public interface LaunchScope extends CoroutineScope {
}
