package app.launcher;

/** The icon shape settings ({@link ReshapeSettings}) under the type callers take from the container. */
public interface AppSettings {
}
