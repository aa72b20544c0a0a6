/*
 * Creates one AcknowledgeRequest per holder lazily, on the first getInstance call. It uses
 * double-checked locking on lock over the volatile instance field. The request wraps a Dispatcher
 * built from a ConfigFactory over the application context, the migrations that directoryProvider
 * returns, the given corruption handler (or a no-op one) and the coroutine scope. Later calls
 * return the cached request, so the Context passed to those calls is not used.
 */
package app.launcher;

import android.content.Context;

import androidx.datastore.core.CorruptionHandler;
import androidx.datastore.core.DataMigrationInitializer;
import androidx.datastore.core.handlers.NoOpCorruptionHandler;
import kotlinx.coroutines.CoroutineScope;

import java.util.Collections;
import java.util.List;

public final class ServiceHolder implements Ticker {
    public final String name;
    public final CorruptionHandler storeFactory;
    public final Callback8 directoryProvider;
    public final CoroutineScope executor;
    /**
     * Volatile so that the unlocked first read in getInstance sees an instance only after it has
     * been fully constructed and published.
     */
    public volatile AcknowledgeRequest instance;
    public final Object lock;
    /** The measurement service a delayed tick is handed to, and the tick waiting to run (DelayedRunnable kind 1). */
    public Object service;
    public Object pending;

    public ServiceHolder(String name, CorruptionHandler storeFactory, Callback8 directoryProvider, CoroutineScope executor) {
        this.name = name;
        this.storeFactory = storeFactory;
        this.directoryProvider = directoryProvider;
        this.executor = executor;
        lock = new Object();
    }

    /**
     * The argument must be a Context, or the cast throws ClassCastException.
     */
    public final AcknowledgeRequest getInstance(Object t) {
        AcknowledgeRequest result;
        Context context = (Context) t;
        AcknowledgeRequest cached = instance;
        if (cached == null) {
            synchronized (lock) {
                // Read again under the lock, because another thread may have created the instance
                // while this one waited; this keeps creation to one instance.
                cached = instance;
                if (cached == null) {
                    // Only the application context is passed on, so the cached request never keeps
                    // the caller's own context.
                    Context appContext = context.getApplicationContext();
                    CorruptionHandler policy = storeFactory;
                    List migrations = (List) directoryProvider.invoke(appContext);
                    CoroutineScope scope = executor;
                    final ServiceHolder self = this;
                    // A null storeFactory falls back to a NoOpCorruptionHandler.
                    Dispatcher builder = new Dispatcher(
                            new ConfigFactory(appContext, 4, self),
                            Collections.singletonList(DataMigrationInitializer.Companion.getInitializer(migrations)),
                            policy == null ? new NoOpCorruptionHandler() : policy,
                            scope
                    );
                    result = new AcknowledgeRequest(24, builder);
                    // Assigned only after the request is fully built, so unlocked readers never
                    // see a partly made one.
                    instance = result;
                } else {
                    result = cached;
                }
            }
        } else {
            result = cached;
        }
        return result;
    }
}
