package app.launcher;

/** What a toggle hands its callbacks: the state it was switched to. */
public final class ToggleEvent {
    public final boolean checked;

    public ToggleEvent(boolean checked) {
        this.checked = checked;
    }
}
