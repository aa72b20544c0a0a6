/*
 * Rethrows the failure carried by a resumed coroutine result and otherwise hands that same result
 * back as this step's value.
 */
package app.launcher;

// Returns the resumed value unchanged.
public final class PassThroughSuspend extends SuspendStep {

    @Override
    public final Object invokeSuspend(Object rawResult) {
        ResultChecks.throwIfFailure(rawResult);
        return rawResult;
    }

    public PassThroughSuspend(kotlin.coroutines.Continuation<?>
                               continuation, Transformer transformer) {
        super(continuation);
    }
}
