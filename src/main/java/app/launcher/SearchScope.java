package app.launcher;

/** The sources the search asks, as the container hands them out to the search text watcher. */
public interface SearchScope {
}
