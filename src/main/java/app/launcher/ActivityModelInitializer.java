/*
 * Creates one of the Pro purchase screen's models on demand. invoke maps the kind given at
 * construction to a model type and resolves that type from the dependency scope tied to the
 * activity.
 */
package app.launcher;

import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.jvm.functions.Function0;

/** The Pro screen's lazy banner models: each {@code kind} fetches one model from the container. */
public final class ActivityModelInitializer implements Function0<Object> {
    public final PurchaseProActivity activity;
    public final int kind;

    public ActivityModelInitializer(PurchaseProActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The plan sheets' states (0 billing not ready, 4 prices not loaded, 9 all plans) share the sheets' host (WeatherHolder)
        Class<?> type;
        switch (this.kind) {
            case 0: type = WeatherHolder.class; break;
            case 1: type = RetryStateModel.class; break;
            case 2: type = AccountErrorModel.class; break;
            case 3: type = UpdateStateModel.class; break;
            case 4: type = WeatherHolder.class; break;
            case 5: type = ChallengeStateModel.class; break;
            case 6: type = AuthStateModel.class; break;
            case 7: type = DeviceStateModel.class; break;
            case 8: type = StatusStateModel.class; break;
            case 9: type = WeatherHolder.class; break;
            case 10: type = BillingStateModel.class; break;
            case 11: type = NetworkStateModel.class; break;
            case 12: type = ConnectionStateModel.class; break;
            case 13: type = AccountStateModel.class; break;
            // Any kind outside 0 to 13 throws SwitchCaseException, so a new kind needs its own
            // case.
            default: throw new SwitchCaseException(this.kind);
        }
        // Kind 1, for example, yields the RetryStateModel bound in the activity's scope; kinds 0,
        // 4 and 9 all resolve the same WeatherHolder type.
        return Injection.scopeOf(this.activity).get(ProviderKeys.of(type), null, null);
    }
}
