package app.launcher;

/** Key under which the dependency container hands out the TaskScheduler component; its users take it as given. */
public interface TaskScheduler {
}
