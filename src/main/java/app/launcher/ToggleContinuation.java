/*
 * Coroutine body that reads the host repository's location source and, when the pro state's
 * context flag is true, sets flag 1024 to true on the location provider. create binds a fresh
 * instance to the same host, and invoke chains create with invokeSuspend to run the body once.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ToggleContinuation extends SuspendLambdaBase implements ScopedAction {
    public final WeatherRepository host;

    public ToggleContinuation(WeatherRepository weatherRepository, Continuation continuation) {
        super(2, continuation);
        this.host = weatherRepository;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ToggleContinuation(this.host, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ToggleContinuation) create((Continuation) obj2, (CoroutineScope2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure carried by the incoming result is rethrown here, before either provider is
        // touched.
        ResultChecks.throwOnFailure(obj);
        WeatherRepository weatherRepository = this.host;
        if (((ProBadgeController) weatherRepository.getLocationSource()).getProState().context) {
            ((OnboardingManager) weatherRepository.getLocationProvider()).setFlag(true, 1024L);
        }
        return Unit.INSTANCE;
    }
}
