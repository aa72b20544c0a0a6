/*
 * Hands out one of the activity's view-model pieces, chosen by a kind fixed at construction;
 * nothing is cached, so each invoke reads the activity again at the moment it is called.
 */
package app;

import dralalio.launcher.settings.SettingsActivity;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.jvm.functions.Function0;

/** The producers of the settings screen's ViewModelLazy, by kind: 0 the factory, 1 the store, 2 the creation extras. */
public final class SettingsProducer implements Function0<Object> {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsProducer(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            case 2:
                return this.activity.getDefaultViewModelCreationExtras();
            default:
                // Any kind outside 0 to 2 fails only when invoked, not when the producer is
                // constructed.
                throw new SwitchCaseException(this.kind);
        }
    }
}
