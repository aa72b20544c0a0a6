/*
 * Follows the suspend lambda pattern. create builds a fresh copy bound to the Context argument,
 * invoke runs that copy immediately, and invokeSuspend returns the app icon drawable without
 * suspending.
 */
package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The icon loader of the "switch launcher" shortcut preview (MessageCode 26): a suspend (Context) -> Drawable
 * that gives the launcher's own app icon.
 */
public final class ShortcutAction extends SuspendLambda implements ScopedAction {
    public Context context;

    public ShortcutAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // A new instance per call keeps the bound context from being shared between invocations.
        ShortcutAction action = new ShortcutAction(getArity(), continuation);
        action.context = (Context) value;
        return action;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((ShortcutAction) create((Continuation) completion, value)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in as the result before the context is used.
        BuildersKt.throwOnFailure(result);
        Context context = this.context;
        return context.getPackageManager().getApplicationIcon(context.getApplicationInfo());
    }
}
