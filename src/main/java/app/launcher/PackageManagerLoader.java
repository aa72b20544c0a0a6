/*
 * Two-argument suspend lambda that loads data from the owner context's PackageManager through
 * PackageInfoExtractor. Each invoke builds a fresh copy bound to the given continuation and runs
 * it at once with Unit.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PackageManagerLoader extends SuspendLambda implements ScopedAction {
    public final DiagnosticsReporter owner;

    public PackageManagerLoader(DiagnosticsReporter diagnosticsReporter, Continuation continuation) {
        // Arity 2 matches invoke, which takes a scope and a continuation.
        super(2, continuation);
        this.owner = diagnosticsReporter;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PackageManagerLoader(this.owner, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here, before any PackageManager work starts.
        ResultKt.throwOnFailure(obj);
        return PackageInfoExtractor.extract(this.owner.context.getPackageManager());
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((PackageManagerLoader) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
