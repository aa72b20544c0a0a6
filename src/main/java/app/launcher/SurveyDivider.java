/*
 * Four small coroutine bodies share one class, and an integer fixed at construction picks which
 * one runs. Bodies 0 to 2 only check for a failed resumption and finish with Unit. Any other
 * selector yields a ColorDrawable of color 0, which draws nothing.
 */
package app.launcher;

import android.graphics.drawable.ColorDrawable;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SurveyDivider extends SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // selects which of the merged lambda bodies runs
    public final int switching_field;

    /**
     * The first argument goes to the superclass as the lambda's arity; the second is stored as the
     * body selector.
     */
    public SurveyDivider(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.switching_field = i2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switching_field) {
            case 0:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                // Any selector above 2 lands here, so a value of 5 behaves like 3.
                return new ColorDrawable(0);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Continuation continuation = (Continuation) obj3;
        switch (this.switching_field) {
            case 0:
                SurveyDivider divider = new SurveyDivider(3, 0, continuation);
                Unit unit = Unit.INSTANCE;
                divider.invokeSuspend(unit);
                return unit;
            case 1:
                SurveyDivider divider2 = new SurveyDivider(3, 1, continuation);
                Unit unit2 = Unit.INSTANCE;
                divider2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SurveyDivider divider3 = new SurveyDivider(3, 2, continuation);
                Unit unit3 = Unit.INSTANCE;
                divider3.invokeSuspend(unit3);
                return unit3;
            default:
                SurveyDivider divider4 = new SurveyDivider(3, 3, continuation);
                return divider4.invokeSuspend(Unit.INSTANCE);
        }
    }
}
