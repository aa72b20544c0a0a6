/*
 * Stores a resumed result and hands control back to its owning dispatcher. invokeSuspend saves the
 * result in value, marks flags, and returns whatever owner.dispatch returns when given this
 * object.
 */
package app.launcher;

import java.io.FileInputStream;

public final class OwnerContinuation extends BaseContinuation {
    public Dispatcher completion;
    public Object value;
    public int flags;
    public final Dispatcher owner;
    public FileInputStream stream;

    public OwnerContinuation(Dispatcher owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the high bit of flags before re-entering the owner.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.dispatch(this);
    }
}
