package app.launcher;

/** What the floating action button shows: its icon resource (null for none) and content description. */
public final class FabState {
    public final Integer icon;
    public final String description;

    public FabState(Integer icon, String description) {
        this.icon = icon;
        this.description = description;
    }
}
