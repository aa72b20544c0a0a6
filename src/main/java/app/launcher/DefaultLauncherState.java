package app.launcher;

/** Outcome of asking the user to make this app the default home app. */
public enum DefaultLauncherState {
    ALREADY_DEFAULT,
    NOW_DEFAULT,
    STILL_NOT_DEFAULT
}
