package app.launcher;

/** Coordinates the sync of settings between the launcher's stores. */
public final class SyncCoordinator {
    public final Account2 account2;
    public final UserProfileManager userProfileManager;
    public final Gate gate;

    public SyncCoordinator(Account2 account2, UserProfileManager userProfileManager, Gate gate) {
        this.account2 = account2;
        this.userProfileManager = userProfileManager;
        this.gate = gate;
    }
}
