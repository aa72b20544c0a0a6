package app.launcher;

/**
 * Entries of the features settings: the usage breaker's switch (a Pro feature), and clicking smart
 * sorting, after which the app list is sorted again.
 */
public final class ToggleActionHandler implements OnChangeListener, ClickListener {
    public final FeaturesPrefs prefs;

    public ToggleActionHandler(FeaturesPrefs prefs) {
        this.prefs = prefs;
    }

    /**
     * The switch opens the usage breaker's sheet (UiActionLambda kind 16): its buttons (Pro only) or its Pro offer
     * decide, and the switch follows the setting (FeaturesPrefs.onSharedPreferenceChanged).
     */
    @Override
    public boolean onChange(boolean checked) {
        UiActionLambda sheet = new UiActionLambda(16, (UsageBreakerController) prefs.moduleAp);
        ((UsageRepository) prefs.payload.subSettingsDialogCreator.repository).startUsageFlow(sheet);
        return false;
    }

    @Override
    public void onClick(ActionEvent2 event) {
        ((AppList) prefs.body).repository.clearSortedCache();
    }
}
