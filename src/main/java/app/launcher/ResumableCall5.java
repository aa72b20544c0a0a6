/*
 * Continuation frame for a suspended awaitClose call: on resume it stores the value, sets the sign
 * bit in flags, and re-enters awaitClose with null arguments and itself.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public final class ResumableCall5 extends ContinuationFrame {
    public Object result;
    public int flags;
    public IconDialogCallback sourceOwner;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return kotlinx.coroutines.channels.ProduceKt.awaitClose(null, null, this);
    }
    public ResumableCall5(Continuation completion) {
        super(completion);
    }
}
