/*
 * Continuation for NotificationSource.fetch. Each resumption stores the result, sets the sign bit
 * of label and calls the static fetch again with the owner and this object.
 */
package app.launcher;

public final class NotificationFetchContinuation extends ContinuationBase {
    public int label;
    public final NotificationSource owner;
    public NotificationSource source;
    public Object result;

    public NotificationFetchContinuation(NotificationSource notificationSource, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = notificationSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotificationSource.fetch(this.owner, this);
    }
}
