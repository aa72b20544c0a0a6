package app.launcher;

/** The container key of the details sheet's permissions (ObjectFactory kind 10 builds a {@link PermissionDetails}). */
public interface Layout2 {
}
