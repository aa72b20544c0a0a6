/*
 * Renders a drawable to a bitmap as a two-argument suspend lambda. The notifier supplies the icon
 * source, whose icon cache builds the icon, and BitmapRenderer turns that icon into the result.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DrawableSuspend extends SuspendLambda implements ScopedAction {
    public final Drawable drawable;
    public final UsageBreakerNotifier notifier;

    public DrawableSuspend(UsageBreakerNotifier usageBreakerNotifier, Drawable drawable, Continuation continuation) {
        super(2, continuation);
        this.notifier = usageBreakerNotifier;
        this.drawable = drawable;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies both captured values so each run gets its own continuation.
        return new DrawableSuspend(this.notifier, this.drawable, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is thrown here, before any icon is built.
        ResultKt.throwOnFailure(obj);
        return BitmapRenderer.render(ActivityOptionsHelper.createIcon(((IconSizeManager) this.notifier.getIconSource()).getIconCache(), this.drawable, null, false, 6), 0, 3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawableSuspend) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
