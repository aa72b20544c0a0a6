package app.launcher;

/** Key under which the dependency container hands out the MenuFactory component; its users take it as given. */
public interface MenuFactory {
}
