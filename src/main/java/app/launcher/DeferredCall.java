/*
 * Continuation for PurchaseVerifier.acceptInvite that, when resumed, keeps the incoming value in
 * result, sets the sign bit of state, and calls acceptInvite again with a null first argument and
 * itself.
 */
package app.launcher;

import dralalio.launcher.util.exception.PvException;

public final class DeferredCall extends SuspendStep
{
    public int state;
    public Object result;
    public PurchaseVerifier owner;
    public InviteUser cache;
    public final PurchaseVerifier dispatcher;

    public DeferredCall(PurchaseVerifier dispatcher, SuspendStep continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object arg) throws PvException
    {
        result = arg;
        state |= 0x80000000;
        return dispatcher.acceptInvite(null, this);
    }
}
