package app.launcher;

import android.content.ComponentCallbacks;

import app.BatchViewModel;
import dralalio.launcher.niagarald.SessionManager;
import dralalio.launcher.util.SwitchCaseException;

import kotlin.jvm.functions.Function0;

/**
 * What an activity takes from the container when it is first needed (Koin's inject()); the kind
 * says what: 0 the account session, 1 the icon assistant (the icon pack to apply), 2 the batched notifications'
 * view model.
 */
public final class Lambda implements Function0<Object> {
    public final int kind;
    public final ComponentCallbacks owner;

    public Lambda(int kind, ComponentCallbacks owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        Injector injector = core.ServiceLocator.of(owner);
        switch (kind) {
            case 0:
                return injector.get(ProviderKeys.keyOf(SessionManager.class), null, null);
            case 1:
                return injector.get(ProviderKeys.keyOf(IconAssistant.class), null, null);
            case 2:
                return injector.get(ProviderKeys.keyOf(BatchViewModel.class), null, null);
            default:
                throw new SwitchCaseException(kind);
        }
    }
}
