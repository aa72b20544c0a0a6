package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** A suggestion's default click action when it has an icon but no listener: the click does nothing. */
public final class ResourceAction implements ScopedAction {
    public final int iconRes;
    public final Continuation completion;

    public ResourceAction(int iconRes, Continuation completion) {
        this.iconRes = iconRes;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return Unit.INSTANCE;
    }
}
