package app.launcher;

/** A type the container binds a component under (WallpaperThemeManager); users cast to it. */
public interface AppComponent {
}
