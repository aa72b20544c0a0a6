/*
 * Suspend block that loads a drawable for a fixed task id from the Context it is invoked with.
 * invoke builds a fresh worker through create, which stores the receiver as context, then runs
 * invokeSuspend, which rethrows a failed result before calling DrawableLoader.load.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ContextWorker extends SuspendBlock implements ScopedAction {
    public Object context;
    public final int taskId;

    public ContextWorker(int taskId, Continuation continuation) {
        super(2, continuation);
        this.taskId = taskId;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultChecks.throwIfFailure(object);
        return DrawableLoader.load((Context) this.context, taskId);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        ContextWorker worker = new ContextWorker(taskId, continuation);
        worker.context = obj;
        return worker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = (Context) obj;
        return ((ContextWorker) create((Continuation) obj2, context)).invokeSuspend(Unit.INSTANCE);
    }
}
