/*
 * Suspension state for SessionManager.refreshLocked. When resumed it records the incoming result,
 * sets the top bit of state, and re-enters refreshLocked with itself, passing back that call's
 * return value.
 */
package app.launcher;

import dralalio.launcher.niagarald.SessionManager;

public final class PackSaveContinuation extends ContinuationBase {

    public Object extra;
    public Object result;
    public Channel3 data;
    public final SessionManager owner;
    public int state;

    public PackSaveContinuation(final SessionManager owner,
                         final ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // flags the resumption for the state machine
        this.state |= 0x80000000;
        return this.owner.refreshLocked(this);
    }

}
