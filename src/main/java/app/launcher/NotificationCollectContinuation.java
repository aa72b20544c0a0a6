/*
 * Continuation for the owner's emit. On each resumption it stores the incoming result, sets the
 * sign bit of label and calls emit again with null and itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class NotificationCollectContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final LauncherActionContinuation owner;

    public NotificationCollectContinuation(LauncherActionContinuation launcherActionContinuation, Continuation continuation) {
        super(continuation);
        this.owner = launcherActionContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
