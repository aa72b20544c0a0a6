package app.launcher;

/** The answer a dialog closes with: its positive or negative button, or neither (dismissed). */
public enum Decision {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
