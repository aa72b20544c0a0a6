/*
 * Continuation that, when resumed, keeps the incoming value and calls
 * UpdateTipManager.fetchUpdateInfo again with itself.
 */
package app.launcher;

public final class DeferredAction2 extends SuspendStep
{
    public int state;
    public Object argument;
    public final UpdateTipManager host;

    public DeferredAction2(UpdateTipManager host, SuspendStep continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg)
    {
        argument = arg;
        // Sets the sign bit (0x80000000) of state and leaves the lower bits unchanged.
        state |= 0x80000000;
        return host.fetchUpdateInfo(this);
    }
}
