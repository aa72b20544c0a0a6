package app.launcher;

/** Key under which the dependency container hands out the BottomBarBindings component; its users take it as given. */
public interface BottomBarBindings {
}
