package app.launcher;

import android.content.SharedPreferences;

/** The switch options that pass through a choice first: selector picks the branch, setEnabled stores the result. */
public final class ModuleE {
    public final SharedPreferences preferences;
    public final Client client;
    public final EventBus eventBus;
    public final AppGraph appGraph;
    public final PopupOrchestrator popupOrchestrator;
    public final PopupShowStrategy popupShowStrategy;
    public final AppScope scope;
    public final AccountSession accountSession;
    public final Selector selector = new Selector();

    public ModuleE(SharedPreferences preferences, Client client, EventBus eventBus, AppGraph appGraph,
            PopupOrchestrator popupOrchestrator, PopupShowStrategy popupShowStrategy, AppScope scope,
            AccountSession accountSession) {
        this.preferences = preferences;
        this.client = client;
        this.eventBus = eventBus;
        this.appGraph = appGraph;
        this.popupOrchestrator = popupOrchestrator;
        this.popupShowStrategy = popupShowStrategy;
        this.scope = scope;
        this.accountSession = accountSession;
    }

    /** Stores the option's new state under its key. */
    public final void setEnabled(ChoiceArgs args, boolean enabled) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(args.key, enabled);
        editor.apply();
    }

    public static final class Selector {
        /** Runs onChecked when the requested value is on, onCleared otherwise. */
        public final void select(Object value, UnaryFunction onChecked, UnaryFunction onCleared) {
            if (Boolean.TRUE.equals(value)) {
                onChecked.invoke(new ToggleEvent(true));
            } else {
                onCleared.invoke(new ToggleEvent(false));
            }
        }
    }
}
