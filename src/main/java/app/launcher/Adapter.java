package app.launcher;

/** Key under which the dependency container hands out the Adapter component; its users take it as given. */
public interface Adapter {
}
