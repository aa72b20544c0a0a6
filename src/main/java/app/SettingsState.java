package app;

import app.launcher.BaseScreen;

import java.util.ArrayList;

/**
 * The settings activity's page state (resolved from its ComponentScope for the activity): the pages opened on
 * top of the first one and the action that goes back from the one shown (null on the first page).
 */
public final class SettingsState {
    public final ComponentScope scope;
    public final Object owner;
    public final ArrayList<BaseScreen> pages;
    public ColorUtils navigator;
    /** Shows the page on top again when a page opens or closes (the activity's SettingsPages). */
    public Runnable onPagesChanged;

    public SettingsState(ComponentScope scope, Object owner) {
        this.scope = scope;
        this.owner = owner;
        this.pages = new ArrayList<>();
    }

    /** The page shown now, or null on the first page. */
    public final BaseScreen currentPage() {
        return this.pages.isEmpty() ? null : this.pages.get(this.pages.size() - 1);
    }

    /** Opens page above the one shown: it follows preference changes while the screen is started. */
    public final void open(BaseScreen page) {
        this.pages.add(page);
        if (this.scope.observing) {
            page.sharedPreferences.registerOnSharedPreferenceChangeListener(page);
        }
        this.navigator = new ColorUtils(this.scope, this, null, 22);
        pagesChanged();
    }

    /** Closes the page shown and goes back to the one below it. */
    public final void back() {
        if (this.pages.isEmpty()) {
            return;
        }
        BaseScreen page = this.pages.remove(this.pages.size() - 1);
        page.sharedPreferences.unregisterOnSharedPreferenceChangeListener(page);
        this.navigator = this.pages.isEmpty() ? null : new ColorUtils(this.scope, this, null, 22);
        pagesChanged();
    }

    private void pagesChanged() {
        if (this.onPagesChanged != null) {
            this.onPagesChanged.run();
        }
    }

    /** Closes every page (the activity is gone). */
    public final void clear() {
        while (!this.pages.isEmpty()) {
            back();
        }
    }
}
