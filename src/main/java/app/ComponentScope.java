package app;

import app.launcher.Injector;
import app.launcher.Linker;
import app.launcher.BaseScreen;

import java.util.ArrayList;

/**
 * The container scope of the settings screen (kept by SettingsComponent across configuration changes): the
 * settings state and the screen's view model are resolved from it.
 */
public final class ComponentScope {
    public final Injector injector;
    /** The page states handed out, the activity of each their owner. */
    public final ArrayList<SettingsState> states;
    /** True while the settings activity is started: its pages follow preference changes. */
    public boolean observing;

    public ComponentScope(Injector injector) {
        this.injector = injector;
        this.states = new ArrayList<>();
    }

    /** The page state for the screen that owner is (a new one for each activity). */
    public final SettingsState resolve(Object owner, Linker parameters) {
        SettingsState state = new SettingsState(this, owner);
        this.states.add(state);
        return state;
    }

    /** The settings activity started: the open pages follow preference changes. */
    public final void startObserving() {
        if (this.observing) {
            return;
        }
        this.observing = true;
        for (SettingsState state : this.states) {
            for (BaseScreen page : state.pages) {
                page.sharedPreferences.registerOnSharedPreferenceChangeListener(page);
            }
        }
    }

    /** The activity of state is gone: its pages stop following preference changes and the state is let go. */
    public final void stopObserving(SettingsState state) {
        for (BaseScreen page : state.pages) {
            page.sharedPreferences.unregisterOnSharedPreferenceChangeListener(page);
        }
        this.states.remove(state);
        this.observing = false;
    }

    /** The screen's view model, made by factory. */
    @SuppressWarnings("unchecked")
    public final <T> T resolveViewModel(Object owner, ColorUtils factory) {
        return (T) factory.invoke();
    }
}
