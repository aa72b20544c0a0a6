/*
 * A singleton coroutine dispatcher that hands every dispatch decision and every block to
 * Dispatchers.IO, so work given to it runs on the shared IO pool. It keeps no state of its own.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' IO dispatcher under the files' name: every block goes to Dispatchers.IO. */
public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    /**
     * Each of these names is the one INSTANCE, so code may use any of them and identity checks
     * still hold.
     */
    public static final IoDispatcher instance = INSTANCE;
    public static final IoDispatcher EVENT_BASIC_PROJECTION = INSTANCE;
    public static final IoDispatcher context = INSTANCE;
    public static final IoDispatcher dispatcher = INSTANCE;
    public static final IoDispatcher io = INSTANCE;

    /**
     * Private so that INSTANCE and its aliases stay the only instance.
     */
    private IoDispatcher() {
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getIO().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
