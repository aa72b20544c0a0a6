package app.launcher;

/** The coroutine dispatchers under the names ItemRepository and SuspendableConverter read (AppDispatchers'). */
public final class DispatcherProvider {
    public static final TaskDispatcher background = AppDispatchers.IO;
    public static final TaskDispatcher defaultDispatcher = AppDispatchers.DEFAULT;

    private DispatcherProvider() {
    }
}
