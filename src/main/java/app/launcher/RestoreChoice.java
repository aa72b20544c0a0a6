package app.launcher;

/** The answer to the icon assistant's offer to restore custom icons: open the editor now or later. */
public enum RestoreChoice {
    OPEN_EDITOR,
    LATER
}
