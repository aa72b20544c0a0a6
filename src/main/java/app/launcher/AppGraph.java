package app.launcher;

/** The bridge to the host activity (ActivityLauncher2, the container's ImageProvider), as ModuleE is handed it; it calls none of its members. */
public interface AppGraph {
}
