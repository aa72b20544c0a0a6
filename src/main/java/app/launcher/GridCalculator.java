package app.launcher;

/** Calculates the home grid from the dimensions. */
public final class GridCalculator {
    public final DimensionsManager dimensionsManager;

    public GridCalculator(DimensionsManager dimensionsManager) {
        this.dimensionsManager = dimensionsManager;
    }
}
