package app;

import app.launcher.BaseScreen;

import kotlin.jvm.functions.Function0;

/**
 * The settings activity's view model (made by ColorUtils kind 21 from the activity's scope and state): the page
 * state, and the back stack that runs the navigation actions.
 */
public final class SettingsViewModel {
    public final ComponentScope scope;
    public final SettingsState stateHolder;
    public final BackStack backStack;

    public SettingsViewModel(ComponentScope scope, SettingsState stateHolder) {
        this.scope = scope;
        this.stateHolder = stateHolder;
        this.backStack = new BackStack();
    }

    /** Opens page on top of the settings shown. */
    public final void showPage(BaseScreen page) {
        this.stateHolder.open(page);
    }

    /** The activity is destroyed: its pages are closed. */
    public final void dispose() {
        this.stateHolder.onPagesChanged = null;
        this.stateHolder.clear();
        this.scope.stopObserving(this.stateHolder);
    }

    /** Runs the navigation actions handed to it (the back press hands the shown page's back action). */
    public static final class BackStack {
        public final void push(Function0 action) {
            action.invoke();
        }
    }
}
