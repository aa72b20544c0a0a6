package app.launcher;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The icon of a sheet item (DialogBuilder.createHeader): a suspend block that loads drawable iconRes in
 * the Context it is called with. index is the icon's place among the sheet's icons.
 */
public final class DrawableLoadTask2 extends SuspendLambda implements Span {
    public final int iconRes;
    public final int index;
    public Context context;

    public DrawableLoadTask2(int iconRes, int index, Continuation continuation) {
        super(3, continuation);
        this.iconRes = iconRes;
        this.index = index;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return DrawableLoader2.load(this.context, this.iconRes);
    }

    @Override
    public final Object invoke(Object receiver, Object context, Object continuation) {
        DrawableLoadTask2 task = new DrawableLoadTask2(this.iconRes, this.index, (Continuation) continuation);
        task.context = (Context) context;
        return task.invokeSuspend(Unit.INSTANCE);
    }
}
