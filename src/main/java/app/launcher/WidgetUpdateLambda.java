/*
 * A two-argument coroutine body. invoke builds a fresh instance through create, carrying the three
 * captured values and the given completion, and runs that instance's invokeSuspend at once with
 * Unit. The body has no suspension point, so it finishes within that one call and returns Unit.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Run when the calendar widget is tapped: checks the calendar permission, then refreshes or asks for it. */
public final class WidgetUpdateLambda extends SuspendLambda implements BinaryFunction {
    public final CalendarEvents calendarEvents;
    public final WidgetPrefsController controller;
    public final CoroutineScope2 host;

    public WidgetUpdateLambda(CalendarEvents calendarEvents, WidgetPrefsController controller, CoroutineScope2 host,
            Continuation completion) {
        // Arity 2 matches invoke's two parameters, the scope and the completion.
        super(2, completion);
        this.calendarEvents = calendarEvents;
        this.controller = controller;
        this.host = host;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new WidgetUpdateLambda(this.calendarEvents, this.controller, this.host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((WidgetUpdateLambda) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here before the permission check runs.
        ResultChecks.throwOnFailure(result);
        this.controller.checkCalendarPermission();
        return Unit.INSTANCE;
    }
}
