package app.launcher;

/** A yes/no answer that may still be open: TRUE, FALSE, or NEUTRAL when none was given. */
public enum DefaultResult {
    TRUE,
    FALSE,
    NEUTRAL
}
