package app.launcher;

/** The low-memory listener registry, as the container hands it out (CacheKeyProvider). */
public interface Batcher {
}
