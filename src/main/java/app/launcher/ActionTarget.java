package app.launcher;

/** An item that an action runs on (ShortcutAction2); the container binds one under this type. */
public interface ActionTarget {
}
