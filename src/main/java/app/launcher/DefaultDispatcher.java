package app.launcher;

// Hands every block over to the shared default dispatcher.
public final class DefaultDispatcher extends DispatcherBase {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();
    public static final TaskDispatcher scheduler = SharedDispatchers.Default;

    @Override // app.launcher.DispatcherBase
    public final boolean isDispatchNeeded(Transformer context) {
        scheduler.getClass();
        return !false;
    }

    @Override // app.launcher.DispatcherBase
    public final void dispatch(Transformer context, Runnable block) {
        // The shared dispatcher reads nothing from the context
        scheduler.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
    }
}
