package app.launcher;

/** A service the container hands to Controller (through b.ServiceFactory); they call none of its members. */
public interface PermissionsManager {
}
