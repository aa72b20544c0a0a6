/*
 * A suspendable loader that fetches an icon for a target using the holder's context, with kind
 * choosing between two loader methods. It follows the coroutine state-machine shape. invoke makes
 * a fresh instance and starts it; label 0 calls the loader, which may suspend; label 1 receives
 * the resumed result and returns it.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The loader an IconHeaderHolder runs when its target has no cached icon: kind 0 loads the target's
 * drawable (getIconAsync), kind 1 its label drawable (loadIconSuspend), both caching on the target.
 */
public final class IconCallback extends SuspendLambda implements Callback8 {
    public final IconTarget target;
    public final IconHeaderHolder holder;
    public final int kind;
    public int label;

    public IconCallback(IconTarget target, IconHeaderHolder holder, Continuation completion, int kind) {
        super(1, completion);
        this.target = target;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new IconCallback(target, holder, completion, kind);
    }

    @Override
    public final Object invoke(Object completion) {
        // A new instance per call keeps each run's label separate, so a finished run is never
        // re-entered.
        return new IconCallback(target, holder, (Continuation) completion, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // label is set before the call so that, if the loader suspends and later resumes
                // this continuation, the next invokeSuspend takes the result branch.
                label = 1;
                Object loaded = kind == 0
                        ? target.getIconAsync(holder.context, this)
                        : target.loadIconSuspend(holder.context, this);
                // This returns either the icon or the suspension marker; in the second case the
                // result arrives later through case 1.
                return loaded;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                return result;
            }
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
