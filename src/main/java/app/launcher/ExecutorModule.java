package app.launcher;

/** The executor the media services run their background work on, as the container hands it out. */
public interface ExecutorModule {
}
