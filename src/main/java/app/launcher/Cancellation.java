package app.launcher;

/** A service the container hands to Workflow (through b.ServiceFactory); they call none of its members. */
public interface Cancellation {
}
