package app.launcher;

/** What the batched notification cells are laid out with. */
public final class OrientationHandler {
    public final AlertDependencies cellDependencies;

    public OrientationHandler(AlertDependencies cellDependencies) {
        this.cellDependencies = cellDependencies;
    }
}
