package app.launcher;

/** The answer to the icon assistant's question about the custom icons of an icon-pack change. */
public enum CustomIconsAction {
    RESET_ALL,
    KEEP,
    REVIEW
}
