package app.launcher;

/** The toolbar of the search screen; its context launches the toolbar's actions. */
public final class ToolbarHost {
    public final ActionLauncher context;

    /** Launches an action of the toolbar. */
    public interface ActionLauncher {
        void launch(ActionType action);
    }

    public ToolbarHost(ActionLauncher context) {
        this.context = context;
    }
}
