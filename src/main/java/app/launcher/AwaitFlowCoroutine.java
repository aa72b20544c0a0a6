package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** The block launched from the wellbeing migration tip's button: runs the migration steps. */
public final class AwaitFlowCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final WellbeingMigrationListener listener;

    public AwaitFlowCoroutine(WellbeingMigrationListener listener, Continuation<?> completion) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object scope, Continuation<? super Unit> completion) {
        return AwaitFlowCoroutineKt.AwaitFlowCoroutine(listener, completion);
    }
}
