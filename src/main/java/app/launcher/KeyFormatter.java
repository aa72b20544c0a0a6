package app.launcher;

/** Makes the memory-cache key of an image request's data, or null when it has none. */
public interface KeyFormatter {
    String format(Object data, PermitOwner owner);
}
