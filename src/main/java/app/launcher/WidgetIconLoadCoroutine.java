/*
 * Runs WeatherWidget.loadWidgetIcon as a coroutine block. The widget, context and flag captured at
 * construction are copied into each fresh instance that create makes. invoke starts that instance
 * with Unit, so whatever loadWidgetIcon returns becomes the block's result.
 */
package app.launcher;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The background block of WeatherWidget.loadIcon: the widget's app icon, or the generic widget icon. */
public final class WidgetIconLoadCoroutine extends SuspendLambda implements LambdaFunction {
    public final WeatherWidget widget;
    public final Context context;
    public final boolean async;

    public WidgetIconLoadCoroutine(WeatherWidget widget, Context context, boolean async, Continuation continuation) {
        // Arity 2: the block takes a receiver (the scope) plus its continuation.
        super(2, continuation);
        this.widget = widget;
        this.context = context;
        this.async = async;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new WidgetIconLoadCoroutine(this.widget, this.context, this.async, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the block is resumed with a failure, before any icon loading starts.
        ResultUtils.throwOnFailure(result);
        return WeatherWidget.loadWidgetIcon(this.widget, this.context);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WidgetIconLoadCoroutine) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }
}
