package app.launcher;

/** The key under which the home layout (HomeLayoutManager) is bound in the dependency container. */
public interface LauncherBridge {
}
