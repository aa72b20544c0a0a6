package app.launcher;

/** Base of {@link SetBackedBase}; the subclasses keep their own storage. */
public abstract class AbstractContainer {
}
