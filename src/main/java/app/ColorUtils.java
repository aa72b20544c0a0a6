package app;

import app.launcher.ProviderKeys;
import app.launcher.SettingsState;
import app.launcher.SettingsViewModel;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** Factories of the settings screen, by kind: 21 the screen's view model, from its scope. */
public final class ColorUtils implements Function0<Object> {
    public final ComponentScope scope;
    public final SettingsState state;
    public final int kind;

    public ColorUtils(ComponentScope scope, SettingsState state, Continuation continuation, int kind) {
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21:
                return (SettingsViewModel) this.scope.injector.get(ProviderKeys.of(SettingsViewModel.class), null, null);
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
