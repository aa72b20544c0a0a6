/*
 * Wraps one icon load as a two-argument coroutine body. invoke builds a fresh copy holding the
 * same permission manager and drawable and runs it once. The body fetches the launcher's icon
 * cache and returns the result of createIcon for that drawable.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DataLoadCoroutine extends SuspendLambda implements ScopedAction {
    public final PermissionManager source;
    public final ScaledDrawable dispatcher;

    public DataLoadCoroutine(PermissionManager source, ScaledDrawable dispatcher, Continuation continuation) {
        super(2, continuation);
        this.source = source;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new DataLoadCoroutine(this.source, this.dispatcher, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resumed value is a failure result, before any icon work starts.
        ResultKt.throwOnFailure(obj);
        // The launcher must be an IconSizeManager; any other type fails here with
        // ClassCastException.
        IconCreator iconCache = ((IconSizeManager) this.source.launcher).getIconCache();
        ScaledDrawable drawable = this.dispatcher;
        return ActivityOptionsHelper.createIcon(iconCache, drawable, null, false, 6);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((DataLoadCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }
}
