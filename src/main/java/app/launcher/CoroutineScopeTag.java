package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope the agenda launches its loads in (the dialog's scope). */
public interface CoroutineScopeTag extends CoroutineScope {
}
