package app.launcher;

/** Key under which the dependency container hands out the IconGenerator component; its users take it as given. */
public interface IconGenerator {
}
