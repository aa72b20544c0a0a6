/*
 * Wraps the main, default and IO coroutine dispatchers in a TaskDispatcher each, built once when
 * the class is first loaded.
 */
package app.launcher;

import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers under the files' names. */
public final class AppDispatchers {
    public static final TaskDispatcher main = new TaskDispatcher(Dispatchers.getMain());
    public static final TaskDispatcher DEFAULT = new TaskDispatcher(Dispatchers.getDefault());
    public static final TaskDispatcher IO = new TaskDispatcher(Dispatchers.getIO());
}
