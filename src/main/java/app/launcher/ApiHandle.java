package app.launcher;

/** A handle held by {@link ValueHolder5}; its holder uses no members of it. */
public interface ApiHandle {
}
