package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableDeferred;

/** Asks the data store to update its data with transform; ack gets the new data or the failure. */
public final class PurchaseStateError extends PurchaseState2 {
    public final Object transform;
    public final CompletableDeferred ack;
    public final CoroutineContext callerContext;

    public PurchaseStateError(Object transform, CompletableDeferred ack, DefaultInstanceBase value, CoroutineContext callerContext) {
        super(value);
        this.transform = transform;
        this.ack = ack;
        this.callerContext = callerContext;
    }
}
