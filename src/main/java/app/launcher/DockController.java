package app.launcher;

/** The dock of the home screen, working on its state. */
public final class DockController {
    public final DockState state;

    public DockController(DockState state) {
        this.state = state;
    }
}
