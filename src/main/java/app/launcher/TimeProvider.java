package app.launcher;

/** Key under which the dependency container hands out the TimeProvider component; its users take it as given. */
public interface TimeProvider {
}
