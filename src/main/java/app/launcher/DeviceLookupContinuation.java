/*
 * Holds the suspended state of SessionManager.scheduleRetry. Resuming stores the incoming value in
 * result, sets the sign bit of label while leaving its low bits intact, and calls
 * scheduleRetry(false, this) again with this same object.
 */
package app.launcher;

import dralalio.launcher.niagarald.SessionManager;

/**
 * Continuation state for SessionManager.scheduleRetry; resuming re-enters that method.
 */
public final class DeviceLookupContinuation extends ContinuationImpl {

    public final SessionManager owner;
    public Object result;
    public int label;
    public boolean started;
    public SessionManager deviceSource;

    public DeviceLookupContinuation(SessionManager owner, ContinuationImpl xdt) {
        super(xdt);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return owner.scheduleRetry(
                false, this);
    }
}
