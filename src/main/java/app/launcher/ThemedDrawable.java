package app.launcher;

/** An icon drawable the icon themes draw: whether it is ready to draw and whether it clips itself to its shape. */
public interface ThemedDrawable {
    default boolean isReady() {
        return true;
    }

    default boolean isClipped() {
        return false;
    }
}
