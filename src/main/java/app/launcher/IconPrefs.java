package app.launcher;

/** The icon settings the floating button's icon follows. */
public interface IconPrefs {
}
