package app.launcher;

/** Key under which the dependency container hands out the Observer2 component; its users take it as given. */
public interface Observer2 {
}
