package app.launcher;

/** Who may run a secret command. */
public enum CommandVisibility {
    PUBLIC,
    INTERNAL_ONLY
}
