package app.launcher;

import dralalio.launcher.R;

/**
 * Entries of the features settings: switching the usage breaker (a Pro feature), and clicking smart
 * sorting, after which the app list is sorted again.
 */
public final class ToggleActionHandler implements OnChangeListener, ClickListener {
    public final FeaturesPrefs prefs;

    public ToggleActionHandler(FeaturesPrefs prefs) {
        this.prefs = prefs;
    }

    @Override
    public boolean onChange(boolean checked) {
        Callback8 takeIt = value -> Boolean.TRUE;
        return new ConfirmationToggleHandler(prefs, R.string.usage_breaker, R.string.usage_breaker_description, takeIt)
                .onChange(checked);
    }

    @Override
    public void onClick(ActionEvent2 event) {
        ((AppList) prefs.body).repository.clearSortedCache();
    }
}
