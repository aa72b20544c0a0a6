package app.launcher;

/** Key under which the dependency container hands out the shortcut repository; its users take it as given. */
public interface ShortcutRepository {
}
