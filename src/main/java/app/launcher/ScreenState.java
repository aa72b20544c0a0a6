package app.launcher;

/** Whether the user is at the screen (unlocked and on) or away from it, as SessionTracker's listeners are told. */
public enum ScreenState {
    ON,
    OFF
}
