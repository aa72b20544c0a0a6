package app.launcher;

/**
 * Three priority levels, with ordinals DEFAULT 0, VERY_LOW 1 and HIGHEST 2.
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
