package app.launcher;

/** A type the container binds a component under (PrefsProvider, the haptics manager). */
public interface ActionRegistry {
}
