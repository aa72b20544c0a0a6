package app.launcher;

/** The clock the agenda is built with, as the container hands it out; the agenda calls nothing on it. */
public interface FileRuntime {
}
