package app.launcher;

/** The settings screen's model, made by the container from the account session, sentinel and action registry. */
public final class SettingsViewModel {
    public final AccountSession accountSession;
    public final Sentinel sentinel;
    public final ActionRegistry actions;

    public SettingsViewModel(AccountSession accountSession, Sentinel sentinel, ActionRegistry actions) {
        this.accountSession = accountSession;
        this.sentinel = sentinel;
        this.actions = actions;
    }
}
