package app.launcher;

/** What a click on a dialog's content runs besides its own work (invoke(scope, view)): the tip's select action. */
public interface ClickSource extends ScopedAction {
}
