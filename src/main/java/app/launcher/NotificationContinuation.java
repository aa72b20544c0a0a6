/*
 * Saved state for a suspended NotificationListener.collectGroup call. Resuming stores the
 * delivered result and re-enters collectGroup with this object.
 */
package app.launcher;

import dralalio.launcher.notification.NotificationListener;

public final class NotificationContinuation extends BaseContinuation {
    public final NotificationListener listener;
    public Object result;
    public int label;
    public NotificationListener scope;
    public IconKey job;

    public NotificationContinuation(NotificationListener notificationListener, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.listener = notificationListener;
    }

    @Override
    public final Object invokeSuspend(Object lastResult) {
        result = lastResult;
        // Sets the sign bit of label before re-entry and leaves its lower bits as they were.
        label |= Integer.MIN_VALUE;
        return listener.collectGroup(null, this);
    }
}
