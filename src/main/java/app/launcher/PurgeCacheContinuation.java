package app.launcher;

import java.util.Collections;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** A widget waits to be configured (flag 4) but its provider has no configuration screen: the flag is cleared. */
public final class PurgeCacheContinuation extends SuspendLambda implements Function2 {
    public final WidgetHostManager manager;
    public final WeatherWidget widget;
    public int label;

    public PurgeCacheContinuation(WidgetHostManager manager, WeatherWidget widget, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.widget = widget;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PurgeCacheContinuation(this.manager, this.widget, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurgeCacheContinuation) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                Object result = this.manager.updateAll(Collections.singletonList(this.widget), stored -> {
                    WidgetSpec spec = stored.buildWidgetInfo();
                    return IntArgCoroutine.withIdAndFlags(spec, spec.widgetId, spec.flags & ~4);
                }, this);
                if (result == CoroutineState.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
