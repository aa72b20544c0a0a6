package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The icon loads of launcher items, run with withContext: an app's icon already read from its activity
 * (null when there was none), or a widget's icon from its provider.
 */
public final class LoadIconBlock extends SuspendLambda implements ScopedAction {
    public final Drawable drawable;
    public final LauncherAppItem app;
    public final WidgetItem widget;
    public final Context context;

    public LoadIconBlock(Drawable drawable, LauncherAppItem app, Continuation continuation) {
        super(2, continuation);
        this.drawable = drawable;
        this.app = app;
        this.widget = null;
        this.context = null;
    }

    public LoadIconBlock(WidgetItem widget, Context context, Continuation continuation) {
        super(2, continuation);
        this.drawable = null;
        this.app = null;
        this.widget = widget;
        this.context = context;
    }

    private LoadIconBlock(LoadIconBlock block, Continuation continuation) {
        super(2, continuation);
        this.drawable = block.drawable;
        this.app = block.app;
        this.widget = block.widget;
        this.context = block.context;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new LoadIconBlock(this, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadIconBlock) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BuildersKt.throwOnFailure(result);
        if (this.widget != null) {
            int density = this.context.getResources().getDisplayMetrics().densityDpi;
            return this.widget.providerInfo.loadIcon(this.context, density);
        }
        // No icon could be read: the item falls back to its own placeholder.
        return this.drawable;
    }
}
