/*
 * Routes exceptions from launcher actions. tryRecover walks the cause chain first, then turns
 * outdated-client, unreachable-server and recoverable BrException errors into work dispatched on a
 * scope. handle falls back to logging and an error dialog when nothing recovers. The logger field
 * is cast to FeedSource and settings to ConnectivityMonitor, so the injected objects must be of
 * those types.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.util.exception.BrException;
import dralalio.launcher.util.exception.ClientIsOutdatedException;
import dralalio.launcher.util.exception.ServerUnreachableException;

public final class ErrorHandler implements ActionErrorSink, ErrorReporter2, DefaultErrorReporter, AdaptiveRefreshSwitch {
    public final Context context;
    public final Analytics2 logger;
    public final Analytics navigator;
    public final AppScope scope;
    public final AppContextHolder settings;

    public ErrorHandler(Context context, AppScope coroutineScope, AppContextHolder androidApplicationInfo, Analytics2 applicationLogger, Analytics demoModeOverridesSlot) {
        this.context = context;
        this.scope = coroutineScope;
        this.settings = androidApplicationInfo;
        this.logger = applicationLogger;
        this.navigator = demoModeOverridesSlot;
    }

    /**
     * Returns true once some exception in the chain is handled. Causes are tried before the
     * exception itself, so the deepest match wins: a ServerUnreachableException wrapping a
     * ClientIsOutdatedException gets the outdated-client handling.
     */
    public final boolean tryRecover(Exception error, String actionIdentifier) {
        Throwable cause = error.getCause();
        if (cause instanceof Exception) {
            if (tryRecover((Exception) cause, actionIdentifier)) {
                return true;
            }
        }
        if (error instanceof ClientIsOutdatedException) {
            FeedSource feedSource = (FeedSource) this.logger;
            Objects2.dispatch(feedSource.delayer, new DialogContentBinder(feedSource, 0));
            return true;
        }
        // A BrException counts only when it reports itself recoverable for the current settings.
        // The online state is read now and handed to the retry task along with the action
        // identifier.
        if ((error instanceof ServerUnreachableException) || ((error instanceof BrException) && ((BrException) error).isRecoverable(this.settings))) {
            boolean online = ((ConnectivityMonitor) this.settings).isOnline();
            AppScope coroutineScope = this.scope;
            Objects2.dispatch(coroutineScope, new ServerRetryTask(online, actionIdentifier, this));
            return true;
        }
        return false;
    }

    public final void handle(Exception error, String actionIdentifier) {
        if (tryRecover(error, actionIdentifier)) {
            return;
        }
        // Only unrecovered errors reach here. They are logged before the dialog, titled with the
        // action identifier, is queued on the scope.
        ErrorLogger.log(error);
        Objects2.dispatch(this.scope, new DialogActions(actionIdentifier, this, error, 4));
    }

    /** Reports an error that needs no answer from the user (the icon pack screens' errors), with its message. */
    @Override
    public final void report(Throwable error, String message) {
        ErrorLogger.log(error, message);
    }

    /** Shows why the weather could not be loaded: the error dialog titled with message. */
    public final void showWeatherError(dralalio.launcher.weather.NoWeatherDataException error, String message) {
        Objects2.dispatch(this.scope, new DialogActions(message, this, error, 4));
    }
}
