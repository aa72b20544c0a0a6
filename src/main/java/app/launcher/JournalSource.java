package app.launcher;

/** A service the container hands to Journal (through b.ServiceFactory); they call none of its members. */
public interface JournalSource {
}
