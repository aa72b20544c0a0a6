/*
 * Holds two suspend lambda bodies in one class, picked by variant. The framework calls invoke with
 * three arguments; it builds a fresh copy bound to the given continuation and runs invokeSuspend
 * on it at once, so each call starts from clean state. Variant 0 launches a widget update
 * coroutine in the received scope; variant 1 sets a flag on its stored context and queues a job on
 * the calendar events' job queue.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class CoroutineLambda
extends SuspendLambda
implements TriFunction {
    // selects which of the two lambda bodies this instance runs
    public final int variant;
    public final CalendarEvents calendarEvents;
    public final Object scope;
    /**
     * Variant 0 gets the incoming coroutine scope here from invoke; variant 1 gets its Context2
     * here from the constructor.
     */
    public Object L$0;

    public CoroutineLambda(CalendarEvents calendarEvents, WidgetPrefsController widgetPrefsController, Continuation continuation) {
        // Arity 3 matches the three-argument invoke.
        super(3, continuation);
        this.variant = 0;
        this.calendarEvents = calendarEvents;
        this.scope = widgetPrefsController;
    }

    public CoroutineLambda(Context2 context2, DialogBuilder sheetBuilder, CalendarEvents calendarEvents, Continuation continuation) {
        super(3, continuation);
        this.variant = 1;
        this.L$0 = context2;
        this.scope = sheetBuilder;
        this.calendarEvents = calendarEvents;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                // Rethrows if the resumed result carries a failure, before any work is done.
                ResultKt.throwOnFailure(result);
                CoroutineScope2 coroutineScope2 = (CoroutineScope2)this.L$0;
                CoroutineLauncher.launch$default(coroutineScope2.scope, null, 0, new WidgetUpdateLambda(this.calendarEvents, (WidgetPrefsController)this.scope, coroutineScope2, null), 3);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                ((Context2)this.L$0).flag = true;
                Objects2.launch$default(this.calendarEvents.jobQueue, ((DialogBuilder)this.scope).host, false, null, 4);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object view, Object continuation) {
        switch (this.variant) {
            case 0: {
                CoroutineScope2 coroutineScope2 = (CoroutineScope2)object;
                Continuation continuation2 = (Continuation)continuation;
                CoroutineLambda coroutineLambda = new CoroutineLambda(this.calendarEvents, (WidgetPrefsController)this.scope, continuation2);
                coroutineLambda.L$0 = coroutineScope2;
                Unit unit = Unit.INSTANCE;
                coroutineLambda.invokeSuspend(unit);
                return unit;
            }
            default: {
                Continuation continuation2 = (Continuation)continuation;
                CalendarEvents calendarEvents = this.calendarEvents;
                // Carries this instance's L$0 over to the copy, since the copy reads it in
                // invokeSuspend.
                CoroutineLambda coroutineLambda = new CoroutineLambda((Context2)this.L$0, (DialogBuilder)this.scope, calendarEvents, continuation2);
                Unit unit = Unit.INSTANCE;
                coroutineLambda.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
