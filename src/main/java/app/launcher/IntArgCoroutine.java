/*
 * A suspend lambda run as a state machine. invoke makes a fresh copy tied to the caller's
 * continuation and runs invokeSuspend. Step 0 asks the manager to update the one widget, using a
 * mapper that rebuilds its stored spec with the new id and flags. If that call suspends, the
 * coroutine returns the marker and later resumes at step 1.
 */
package app.launcher;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** A restored widget got a new widget id: its item is stored under that id with its new restore flags. */
public final class IntArgCoroutine extends SuspendLambda implements Function2 {
    public final WidgetHostManager manager;
    public final WeatherWidget widget;
    public final int widgetId;
    public final DayHolder flags;
    /**
     * Step of the state machine: 0 before the update call, 1 once it has been made.
     */
    public int label;

    public IntArgCoroutine(WidgetHostManager manager, WeatherWidget widget, int widgetId, DayHolder flags, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.widget = widget;
        this.widgetId = widgetId;
        this.flags = flags;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each run gets its own copy, so runs do not share label.
        return new IntArgCoroutine(this.manager, this.widget, this.widgetId, this.flags, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IntArgCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Set before the call so that a later resume goes to case 1.
                this.label = 1;
                Object result = this.manager.updateAll(Collections.singletonList(this.widget),
                        stored -> withIdAndFlags(stored.buildWidgetInfo(), this.widgetId, this.flags.counter), this);
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                // Rethrows a failure that updateAll resumed with.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    /** The spec with another widget id and flags; its label columns stay as they are. */
    public static WidgetSpec withIdAndFlags(WidgetSpec spec, int widgetId, int flags) {
        // Every constructor field except widgetId and the flags comes from spec.
        WidgetSpec moved = new WidgetSpec(spec.jobId, spec.packageName, spec.className, spec.userSerial, spec.refreshInterval,
                widgetId, spec.title, spec.owner, spec.providerName, spec.minWidth, spec.heightDp, flags);
        // These two are not constructor arguments, so they are copied afterwards.
        moved.sortLabel = spec.sortLabel;
        moved.workName = spec.workName;
        return moved;
    }
}
