/*
 * Continuation for IconSource3.retryWithBackoff that, when resumed, keeps the incoming value and
 * calls that method again with zero and null arguments plus itself.
 */
package app.launcher;

public final class DeferredQuery extends SuspendStep
{
    public ScopedAction state;
    public int flags;
    public long timeout;
    public LongValue callback;
    public int count;
    public int index;
    public Object argument;
    public int limit;
    public final IconSource3 host;

    public DeferredQuery(IconSource3 host, SuspendStep continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg)
    {
        argument = arg;
        // The sign bit goes on flags here, not on state, because state in this class holds a
        // ScopedAction.
        flags |= 0x80000000;
        return host.retryWithBackoff(0, 0L, 0L, null, this);
    }
}
