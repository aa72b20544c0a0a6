package app.launcher;

/** Posted to the settings state when a user's feeds were changed: the user, the context and the clock's time. */
public final class SettingsEvent {
    public final Object userId;
    public final Object context;
    public final Object clock;

    public SettingsEvent(Object userId, Object context, Object clock) {
        this.userId = userId;
        this.context = context;
        this.clock = clock;
    }
}
