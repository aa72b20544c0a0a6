package app.launcher;

/** A service type the container binds and hands on; its Java users call nothing on it. */
public interface PermissionHelper {
}
