/*
 * Binder that accepts intent requests only from callers running under this app's own uid. It hands
 * each request to the delegate IntentProcessingService, runs the intent on that service's
 * executor, and attaches a completion listener carrying the request once the task finishes.
 */
package app.launcher;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

public final class IntentBinder extends Binder {

    public final IntentHandlerHolder service;

    public IntentBinder(final IntentHandlerHolder service) {
        super();
        this.service = service;
    }

    public final void handleIntent(final BoundIntentRequest im) {
        if (Binder.getCallingUid() != android.os.Process.myUid()) {
            throw new SecurityException("Binding only allowed within app");
        }
        Log.isLoggable("FirebaseMessaging", 3);

        // Runs the intent on the service's executor and completes the request once the task finishes.
        Intent intent = im.intent;
        // The cast throws ClassCastException if the holder's delegate is any other type.
        IntentProcessingService processingService = (IntentProcessingService) service.delegate;
        TaskSource taskSource = new TaskSource();
        IntentRunnable runnable = new IntentRunnable(processingService, intent, taskSource, 5);
        processingService.executor.execute(runnable);
        taskSource.task.addOnCompleteListener(new SimpleExecutor(1), new SyncTimeout(7, im));
    }
}
