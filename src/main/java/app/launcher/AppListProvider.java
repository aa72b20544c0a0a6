package app.launcher;

/** The app list as the launcher state is handed it; its Java users call nothing on it. */
public interface AppListProvider {
}
