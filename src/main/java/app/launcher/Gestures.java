package app.launcher;

/** The shortcut side of the launcher (ShortcutCreator), as other components are handed it. */
public interface Gestures {
}
