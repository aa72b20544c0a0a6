package app.launcher;

import android.content.Intent;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** An intent sent to the in-app service binder (IntentBinder); finish() tells the sender that it was handled. */
public final class BoundIntentRequest {
    public final Intent intent;
    /** Completes once the service has handled the intent. */
    public final CompletableDeferred done = CompletableDeferredKt.CompletableDeferred(null);

    public BoundIntentRequest(Intent intent) {
        this.intent = intent;
    }

    public final void finish() {
        done.complete(Unit.INSTANCE);
    }
}
