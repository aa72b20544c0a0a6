/*
 * Builds a calendar row's icon as a coroutine body. invoke makes a fresh task with the same cache
 * and colour for the given continuation and runs it at once. That run fills an oval ShapeDrawable
 * with the colour and passes it to the icon creator.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The icon of a calendar row: a dot in the calendar's colour, made an icon by the icon cache. */
public final class ContextDrawableTask extends SuspendLambda implements Function3 {
    public final IconCreator iconCache;
    public final int color;

    public ContextDrawableTask(IconCreator iconCache, int color, Continuation continuation) {
        // 3 is the arity, matching the three arguments that invoke receives.
        super(3, continuation);
        this.iconCache = iconCache;
        this.color = color;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume value is rethrown before anything is drawn.
        ResultKt.throwOnFailure(result);
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(this.color);
        return this.iconCache.createIcon(dot, true);
    }

    @Override
    public final Object invoke(Object receiver, Object context, Object continuation) {
        // The receiver and context arguments are dropped, and only the continuation is carried
        // into the new task.
        return new ContextDrawableTask(this.iconCache, this.color, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }
}
