/*
 * Suspend lambda that asks the SubscriptionGate for its loader and returns that loader's query
 * result. An SQLException becomes a PrException with code 1. Any throwable, checked or not, then
 * leaves through sneakyThrow without being wrapped. invoke builds a fresh instance bound to the
 * given continuation and runs it at once with Unit.
 */
package app.launcher;

import android.database.SQLException;

import b.SubscriptionGate;
import dralalio.launcher.util.exception.PrException;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class AtAGlanceFetcher extends SuspendLambdaBase implements SuspendFunction2 {
    public final SubscriptionGate gate;

    public AtAGlanceFetcher(SubscriptionGate gate, Continuation completion) {
        super(2, completion);
        this.gate = gate;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new AtAGlanceFetcher(this.gate, completion);
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        try {
            // A resume that carries a failure rethrows it here, before the loader is touched.
            ResultKt.throwOnFailure(arg);
            try {
                Loader db = this.gate.getLoader();
                return db.query();
            } catch (SQLException e) {
                throw new PrException(1, e);
            }
        } catch (Throwable t) {
            // rethrows checked exceptions without declaring them
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores p1, so only the continuation p2 is carried into the new instance.
        return ((AtAGlanceFetcher)create((Continuation) p2, p1)).invokeSuspend(Unit.INSTANCE);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
