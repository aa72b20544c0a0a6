package app.launcher;

/**
 * Something that drops what it holds. The dispatcher calls reset(); implementors name their
 * override dispose() (FabIconController) or invalidate() (IconSizeManager).
 */
public interface Resettable {
    default void reset() {
        dispose();
    }

    default void dispose() {
        invalidate();
    }

    default void invalidate() {
    }
}
