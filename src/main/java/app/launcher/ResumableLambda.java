/*
 * Continuation frame for FlowCollectorAdapter. It saves the resumed value, then re-enters invoke
 * with a null first argument and this frame.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumableLambda extends ResumableBase {
    public final FlowCollectorAdapter owner;
    public int index;
    public Object value;

    public ResumableLambda(FlowCollectorAdapter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Here the resume marker is kept in index rather than in a flags field.
        this.index |= 0x80000000;
        return this.owner.invoke(null, this);
    }
}
