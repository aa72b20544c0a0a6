package app.launcher;

/** A widget being resized by its handle: the height in pixels the handle has dragged it to. */
public final class ResizeHandleWidgetHolder {
    public int currentHeight;
}
