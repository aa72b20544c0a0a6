package app.launcher;

/** A type the container binds a component under (SimilarAppsRepository); users cast to what they need. */
public interface Handler3 {
}
