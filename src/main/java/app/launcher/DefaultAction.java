package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A suggestion's default click action when it has neither icon nor listener: the click does nothing. */
public final class DefaultAction implements ScopedAction {
    public final int arity;
    public final Continuation completion;

    public DefaultAction(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
