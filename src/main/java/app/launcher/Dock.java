package app.launcher;

/** The dock of the home screen: the action queue, home layout and action registry it works with. */
public final class Dock implements WidgetPicker {
    public final ActionJobQueue jobQueue;
    public final LauncherBridge layout;
    public final ActionRegistry actions;

    public Dock(ActionJobQueue jobQueue, LauncherBridge layout, ActionRegistry actions) {
        this.jobQueue = jobQueue;
        this.layout = layout;
        this.actions = actions;
    }

    /** The container hands the dock out as the WidgetPicker too: the title rows it builds are handed its action queue. */
    @Override
    public final Object getPreferences() {
        return this.jobQueue;
    }
}
