package app.launcher;

/** A tip shown to the user; its action is invoked with this event and the clicked view. */
public final class ActionEvent {
    public final ScopedAction action;

    public ActionEvent(ScopedAction action) {
        this.action = action;
    }
}
