package app.launcher;

/**
 * The toolbar of the search screen; its context launches the toolbar's actions. The home screen's
 * ActivityLauncher2 is one: it launches them itself (launchAction).
 */
public class ToolbarHost {
    public final ActionLauncher context;

    /** Launches an action of the toolbar. */
    public interface ActionLauncher {
        void launch(ActionType action);
    }

    public ToolbarHost(ActionLauncher context) {
        this.context = context;
    }

    /** For a host that launches the actions itself: they go to its launchAction. */
    protected ToolbarHost() {
        this.context = this::launchAction;
    }

    protected void launchAction(ActionType action) {
        throw new UnsupportedOperationException("launchAction is not overridden by " + getClass().getName());
    }
}
