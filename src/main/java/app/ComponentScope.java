package app;

import app.launcher.Injector;
import app.launcher.Linker;
import app.launcher.ProviderKeys;
import app.launcher.SettingsState;

/**
 * The container scope of the settings screen (kept by SettingsComponent across configuration changes): the
 * settings state and the screen's view model are resolved from it.
 */
public final class ComponentScope {
    public final Injector injector;

    public ComponentScope(Injector injector) {
        this.injector = injector;
    }

    /** The settings state for the screen that owner is. */
    public final SettingsState resolve(Object owner, Linker parameters) {
        return (SettingsState) this.injector.get(ProviderKeys.of(SettingsState.class), null, null);
    }

    /** The screen's view model, made by factory. */
    @SuppressWarnings("unchecked")
    public final <T> T resolveViewModel(Object owner, ColorUtils factory) {
        return (T) factory.invoke();
    }
}
