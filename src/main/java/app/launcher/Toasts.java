package app.launcher;

/** The type the container binds the app icon size component under (AppIconSize). */
public interface Toasts {
}
