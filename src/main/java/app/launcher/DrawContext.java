package app.launcher;

/** Where a background is painted: the holder of the canvas. */
public final class DrawContext {
    public final TaskWrapper canvas;

    public DrawContext(TaskWrapper canvas) {
        this.canvas = canvas;
    }
}
