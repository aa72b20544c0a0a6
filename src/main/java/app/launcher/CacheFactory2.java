package app.launcher;

/** Key under which the dependency container hands out the CacheFactory2 component; its users take it as given. */
public interface CacheFactory2 {
}
