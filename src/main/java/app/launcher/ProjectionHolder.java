package app.launcher;

/** Holds the projection that a sheet is showing, cleared once the sheet resets. */
public final class ProjectionHolder {
    public Object projection;
}
