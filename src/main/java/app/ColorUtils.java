package app;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/** Factories and actions of the settings screen, by kind: 21 the screen's view model, 22 back from the page shown. */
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
                return new SettingsViewModel(this.scope, this.state);
            case 22:
                this.state.back();
                return kotlin.Unit.INSTANCE;
            default:
                throw new SwitchCaseException(this.kind);
        }
    }
}
