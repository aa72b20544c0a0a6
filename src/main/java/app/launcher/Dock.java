package app.launcher;

/** The dock of the home screen: the action queue, home layout and action registry it works with. */
public final class Dock {
    public final ActionJobQueue jobQueue;
    public final LauncherBridge layout;
    public final ActionRegistry actions;

    public Dock(ActionJobQueue jobQueue, LauncherBridge layout, ActionRegistry actions) {
        this.jobQueue = jobQueue;
        this.layout = layout;
        this.actions = actions;
    }
}
