/*
 * Handles clicks and change events for a FeaturesPrefs screen. The mode value fixed at
 * construction picks the click action. onChange compares the requested state with the morning mode
 * scheduler and starts a background job only when they differ.
 */
package app.launcher;

public final class TaskDispatcher3 implements ClickListener,
        OnChangeListener {

    public final int mode;
    public final FeaturesPrefs owner;

    public TaskDispatcher3(FeaturesPrefs owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void onClick(ActionEvent2 preference) {
        // Mode 0 starts the usage flow with a RetryTask built from the sub-settings toggle state.
        // Any other mode clears the recent feed and requests a usage refresh.
        switch (mode) {
            case 0:
                ToggleState toggleState = owner.payload.subSettingsDialogCreator;
                RetryTask startWork = new RetryTask(true, toggleState);
                ((UsageRepository) toggleState.repository).startUsageFlow(startWork);
                break;
            default:
                FeaturesPrefs prefs = owner;
                ((AppList)prefs.body).recentFeed.clear();
                ((UsageTracker) ((Injector) DelayHelper.getInstance().scopeRegistry.rootScope)
                        .get(ProviderKeys.keyOf(UsageTracker.class), null, null)).scheduleRefresh();
                break;
        }
    }

    @Override
    public boolean onChange(boolean enabled) {
        FeaturesPrefs prefs = owner;

        Boolean result = false;
        // True is returned only when the scheduler already matches the requested state. Otherwise
        // a StatsAwaitJob is launched in the preferences' scope and false is returned.
        if (prefs.morningModeScheduler.isEnabled() == enabled) {
            result = true;
        } else {
            StatsAwaitJob setWork = new StatsAwaitJob(prefs, null);
            CoroutineLauncher.launch(prefs.scope, null, 0, setWork, 3);
        }

        return result;
    }
}
