/*
 * A three-argument suspend lambda for a purchase button: invoke makes a fresh instance bound to
 * the caller's continuation, stores the clicked view in it and runs its body at once, which calls
 * the button's onClick with that view.
 */
package app.launcher;

import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/** The click of a sheet's purchase button: opens what the button's data says, with the clicked view. */
public final class ButtonClickLambda extends SuspendLambda implements Function3 {
    public final PurchaseButtonData button;
    public final int kind;
    public View view;

    public ButtonClickLambda(PurchaseButtonData button, Continuation continuation, int kind) {
        super(3, continuation);
        this.button = button;
        this.kind = kind;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before onClick runs.
        ResultKt.throwOnFailure(result);
        this.button.onClick.invoke(this.view);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object sheet, Object view, Object continuation) {
        ButtonClickLambda lambda = new ButtonClickLambda(this.button, (Continuation) continuation, this.kind);
        lambda.view = (View) view;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }
}
