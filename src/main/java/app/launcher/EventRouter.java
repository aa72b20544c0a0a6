/*
 * Groups the collaborators of an event-routing step: an executor, a backend registry, a retry
 * scheduler, a managed resource and an Executor2. Each is set once in the constructor and exposed
 * as a final public field, and the class has no methods of its own.
 */
package app.launcher;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import com.google.android.datatransport.runtime.TransportRuntime;
import com.google.android.datatransport.runtime.backends.BackendRegistry;

public final class EventRouter implements EventMarker {
    public final Executor executor;
    public final Executor2 errorHandler;
    public final RetryScheduler registry;
    public final ManagedResource pendingQueue;
    public final BackendRegistry listener;
    /**
     * The logger is named after TransportRuntime, so its records appear under that logger's name.
     */
    public static final Logger logger = Logger.getLogger(TransportRuntime.class.getName());

    public EventRouter(Executor executor, BackendRegistry listener, RetryScheduler registry, ManagedResource pendingQueue, Executor2 errorHandler) {
        this.executor = executor;
        this.listener = listener;
        this.registry = registry;
        this.pendingQueue = pendingQueue;
        this.errorHandler = errorHandler;
    }
}
