package app.launcher;

/** Key under which the dependency container hands out the ImageProvider component; its users take it as given. */
public interface ImageProvider {
}
