package app.launcher;

/** Key under which the dependency container hands out the StyleSource component; its users take it as given. */
public interface StyleSource {
}
