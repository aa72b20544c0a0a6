package app.launcher;

/** Key under which the dependency container hands out the Provider4 component; its users take it as given. */
public interface Provider4 {
}
