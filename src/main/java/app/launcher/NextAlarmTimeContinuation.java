/*
 * Suspend block run on a coroutine scope that reads the system AlarmManager and returns the next
 * alarm clock's trigger time, in epoch milliseconds, as a Long. It returns null when no alarm
 * clock is set. create builds a fresh copy bound to the same monitor, and invoke runs the body
 * once on that copy.
 */
package app.launcher;

import android.app.AlarmManager;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that returns the trigger time of the next system alarm clock, or null if none is set.
 */
public final class NextAlarmTimeContinuation extends SuspendLambda implements ScopedAction {

    public final AlarmClockMonitor owner;

    public NextAlarmTimeContinuation(AlarmClockMonitor owner, Continuation tn) {
        super(2, tn);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation tn, Object obj) {
        return new NextAlarmTimeContinuation(owner, tn);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, before the alarm service is touched.
        ResultKt.throwOnFailure(obj);
        AlarmManager alarmManager = (AlarmManager) owner.getContext().getSystemService(android.content.Context.ALARM_SERVICE);
        AlarmManager.AlarmClockInfo nextAlarmClock = alarmManager.getNextAlarmClock();
        Long val = null;
        if (nextAlarmClock != null) {
            long j = nextAlarmClock.getTriggerTime();
            val = new Long(j);
        }
        return val;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // Each call gets its own instance, so runs never share continuation state; the scope
        // argument is not used by the body.
        NextAlarmTimeContinuation cast = (NextAlarmTimeContinuation) create((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        return cast.invokeSuspend(unit);
    }
}
