package app.launcher;

import kotlinx.coroutines.CoroutineScope;

/** The coroutine scope the wellbeing and morning mode features launch in. */
public interface LauncherScope extends CoroutineScope {
}
