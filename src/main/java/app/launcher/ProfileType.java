package app.launcher;

/** The kinds of additional user profile the launcher can show or hide. */
public enum ProfileType {
    PRIMARY,
    WORK,
    PRIVATE_SPACE
}
