package app.launcher;

/** A service the container hands to Scanner (through b.ServiceFactory); they call none of its members. */
public interface ExceptionHandler {
}
