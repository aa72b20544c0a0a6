package app.launcher;

/**
 * A tip shown in a dialog: a title and a message (string resources) and the action it offers.
 * LaunchConfig reaches it as JobConfig (same shape: four ints, a flag, the action).
 */
public abstract class BaseEntry {
    public final int id;
    public final int titleRes;
    public final int messageRes;
    public final int iconRes;
    public final boolean enabled;
    public final Object action;

    protected BaseEntry() {
        this(0, 0, 0, 0, true, null);
    }

    protected BaseEntry(int id, int titleRes, int messageRes, int iconRes, boolean enabled, Object action) {
        this.id = id;
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.action = action;
    }
}
