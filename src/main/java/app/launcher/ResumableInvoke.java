/*
 * Continuation frame for SubscriptionGate. On resume it records the result, marks flags and calls
 * clearPendingFlags with itself. Its iterator, pending and context fields carry loop state across
 * suspensions.
 */
package app.launcher;

import b.SubscriptionGate;
import java.util.Iterator;

public final class ResumableInvoke extends ResumableBase {
    public final SubscriptionGate owner;
    public int flags;
    public Object result;
    public Iterator iterator;
    public SubscriptionGate pending;
    public Context2 context;

    public ResumableInvoke(SubscriptionGate owner, ResumableBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit tells clearPendingFlags that this frame is resuming.
        this.flags |= 0x80000000;
        return this.owner.clearPendingFlags(this);
    }
}
