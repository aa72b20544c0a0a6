package app.launcher;

/** Key under which the dependency container hands out the SessionStore component (SessionDelegate is one); its users take it as given. */
public interface SessionStore {
}
