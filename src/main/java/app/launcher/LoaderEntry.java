package app.launcher;

/** An entry waiting in a LoaderRepository's loader queue. */
public interface LoaderEntry {
}
